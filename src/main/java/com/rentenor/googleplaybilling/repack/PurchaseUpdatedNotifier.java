/*
 * A Runnable that passes one Purchase to the component's GotPurchase event, together with that
 * purchase's token.
 */
package com.rentenor.googleplaybilling.repack;

import com.android.billingclient.api.Purchase;
import com.rentenor.googleplaybilling.GooglePlayBilling;

/**
 * Hands one updated purchase to the app with its token. Only an update whose result code is 0
 * carries purchases, so that is the code reported.
 */
final class PurchaseUpdatedNotifier implements Runnable {
    private final GooglePlayBilling billing;
    private final Purchase purchase;

    PurchaseUpdatedNotifier(GooglePlayBilling googlePlayBilling, Purchase purchase) {
        this.billing = googlePlayBilling;
        this.purchase = purchase;
    }

    @Override
    public final void run() {
        // getPurchaseToken is called only when the task runs, not when it is built, and the code
        // argument is the constant 0 because this class keeps no result.
        this.billing.GotPurchase(this.purchase, this.purchase.getPurchaseToken(), 0);
    }
}
