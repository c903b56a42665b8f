/*
 * Runnable that reports a not-ready billing client under the "LaunchBundleBillingFlow" tag by
 * calling BillingServiceError once each time it runs.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class BundleNotReadyReporter implements Runnable {
    private final GooglePlayBilling billing;

    public BundleNotReadyReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("LaunchBundleBillingFlow", "Billing Client is not ready");
    }
}
