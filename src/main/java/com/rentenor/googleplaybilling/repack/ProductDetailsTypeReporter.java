/*
 * Runnable that reports under the "LaunchBillingFlow" tag that the given object is not a
 * ProductDetails, through BillingServiceError once per run.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class ProductDetailsTypeReporter implements Runnable {
    private final GooglePlayBilling billing;

    public ProductDetailsTypeReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("LaunchBillingFlow", "Given productDetails is not instance of ProductDetails");
    }
}
