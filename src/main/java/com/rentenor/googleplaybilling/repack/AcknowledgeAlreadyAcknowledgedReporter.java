/*
 * Runnable that, when run, passes the billing object one error under the "Acknowledge" tag saying
 * the purchase was already acknowledged; it keeps no other state.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class AcknowledgeAlreadyAcknowledgedReporter implements Runnable {
    private final GooglePlayBilling billing;

    public AcknowledgeAlreadyAcknowledgedReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("Acknowledge", "purchase is already acknowledged!");
    }
}
