/*
 * Runnable that reports under the "Consume" tag that the supplied object is not a Purchase,
 * calling BillingServiceError once per run.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class ConsumeInvalidPurchaseReporter implements Runnable {
    private final GooglePlayBilling billing;

    public ConsumeInvalidPurchaseReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("Consume", "purchase is not an instance of Purchase");
    }
}
