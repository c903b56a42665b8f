/*
 * Runnable that reports under the "LaunchBillingFlowWith" tag that the given object is not a
 * ProductDetails, calling BillingServiceError once per run.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class LaunchFlowWithTypeReporter implements Runnable {
    private final GooglePlayBilling billing;

    public LaunchFlowWithTypeReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("LaunchBillingFlowWith", "Given productDetails is not instance of ProductDetails");
    }
}
