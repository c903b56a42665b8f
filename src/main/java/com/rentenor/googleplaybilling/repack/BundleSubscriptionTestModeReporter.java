/*
 * Runnable that reports under the "LaunchBundleBillingFlow" tag that subscriptions are not
 * supported in test mode, through the billing object's BillingServiceError.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class BundleSubscriptionTestModeReporter implements Runnable {
    private final GooglePlayBilling billing;

    public BundleSubscriptionTestModeReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("LaunchBundleBillingFlow", "Subscription not supported in test mode!");
    }
}
