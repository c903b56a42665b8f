/*
 * Package-private Runnable, posted by PurchaseUpdateHandler when an auto-acknowledge update is not
 * a Purchase, that reports this under the "AutoAcknowledge" tag.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

final class InvalidPurchaseReporter implements Runnable {
    private final GooglePlayBilling billing;

    InvalidPurchaseReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("AutoAcknowledge", "purchase is not an instance of Purchase");
    }
}
