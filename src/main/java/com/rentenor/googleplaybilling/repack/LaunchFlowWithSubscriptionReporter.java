/*
 * Runnable that reports under the "LaunchBillingFlowWith" tag that subscriptions are not supported
 * in test mode, through the billing object's BillingServiceError.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class LaunchFlowWithSubscriptionReporter implements Runnable {
    private final GooglePlayBilling billing;

    public LaunchFlowWithSubscriptionReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("LaunchBillingFlowWith", "Subscription not supported in test mode!");
    }
}
