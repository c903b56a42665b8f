/*
 * Package-private Runnable, posted by PurchaseUpdateHandler to the UI thread, that reports under
 * the "AutoAcknowledge" tag that a purchase was already acknowledged.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

final class AlreadyAcknowledgedReporter implements Runnable {
    private final GooglePlayBilling billing;

    AlreadyAcknowledgedReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("AutoAcknowledge", "purchase is already acknowledged!");
    }
}
