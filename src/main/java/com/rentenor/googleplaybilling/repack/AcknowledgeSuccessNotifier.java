/*
 * Raises the AcknowledgeSuccess event on GooglePlayBilling with the token of the purchase that was
 * acknowledged.
 */
package com.rentenor.googleplaybilling.repack;

import com.android.billingclient.api.Purchase;
import com.rentenor.googleplaybilling.GooglePlayBilling;

/**
 * Reports the purchase's token as acknowledged.
 */
final class AcknowledgeSuccessNotifier implements Runnable {
    private final GooglePlayBilling billing;
    private final Purchase purchase;

    AcknowledgeSuccessNotifier(GooglePlayBilling googlePlayBilling, Purchase purchase) {
        this.billing = googlePlayBilling;
        this.purchase = purchase;
    }

    @Override
    public final void run() {
        // The token is taken from the Purchase when run executes, not when the notifier is built.
        this.billing.AcknowledgeSuccess(this.purchase.getPurchaseToken());
    }
}
