/*
 * Runnable that reports a not-ready billing client under the "GetMultipleProductDetails" tag by
 * calling the billing object's BillingServiceError on each run.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class MultipleProductDetailsNotReadyReporter implements Runnable {
    private final GooglePlayBilling billing;

    public MultipleProductDetailsNotReadyReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("GetMultipleProductDetails", "Billing Client is not ready");
    }
}
