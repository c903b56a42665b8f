/*
 * Package-private Runnable, posted by PurchaseUpdateHandler when an auto-consume purchase is
 * already acknowledged, that reports "already consumed" under the "AutoConsume" tag.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

final class AutoConsumeAlreadyConsumedReporter implements Runnable {
    private final GooglePlayBilling billing;

    AutoConsumeAlreadyConsumedReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("AutoConsume", "purchase is already consumed!");
    }
}
