/*
 * Runnable that reports, under the "Acknowledge" tag, that the given object was not a Purchase, by
 * calling the billing object's BillingServiceError once per run.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class AcknowledgeInvalidPurchaseReporter implements Runnable {
    private final GooglePlayBilling billing;

    public AcknowledgeInvalidPurchaseReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("Acknowledge", "purchase is not an instance of Purchase");
    }
}
