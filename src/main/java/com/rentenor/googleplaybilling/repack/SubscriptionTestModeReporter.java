/*
 * Runnable that reports under the "LaunchBillingFlow" tag that subscriptions are not supported in
 * test mode, through the billing object's BillingServiceError.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class SubscriptionTestModeReporter implements Runnable {
    private final GooglePlayBilling billing;

    public SubscriptionTestModeReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("LaunchBillingFlow", "Subscription not supported in test mode!");
    }
}
