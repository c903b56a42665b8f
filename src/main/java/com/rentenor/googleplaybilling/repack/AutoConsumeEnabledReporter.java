/*
 * Runnable that reports under the "Consume" tag that auto consume is enabled and the purchased
 * product will be consumed automatically, through BillingServiceError on each run.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class AutoConsumeEnabledReporter implements Runnable {
    private final GooglePlayBilling billing;

    public AutoConsumeEnabledReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("Consume", "AutoConsume is enabled, purchased product will be consuming automatically");
    }
}
