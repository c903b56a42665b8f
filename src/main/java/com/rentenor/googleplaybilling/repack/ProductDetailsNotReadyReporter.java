/*
 * Runnable that reports a not-ready billing client under the "GetProductDetails" tag by calling
 * the billing object's BillingServiceError.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class ProductDetailsNotReadyReporter implements Runnable {
    private final GooglePlayBilling billing;

    public ProductDetailsNotReadyReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("GetProductDetails", "Billing Client is not ready");
    }
}
