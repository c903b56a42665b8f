/*
 * Runnable that reports under the "Acknowledge" tag that auto acknowledge is enabled and the
 * purchase will be acknowledged automatically, through BillingServiceError on each run.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class AutoAcknowledgeEnabledReporter implements Runnable {
    private final GooglePlayBilling billing;

    public AutoAcknowledgeEnabledReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("Acknowledge", "Auto Acknowledge is enabled and purchased product will acknowledge automatically");
    }
}
