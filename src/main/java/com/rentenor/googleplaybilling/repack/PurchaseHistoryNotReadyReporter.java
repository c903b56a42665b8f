/*
 * A Runnable that raises BillingServiceError tagged GetPurchasesHistory. The tag is the name of
 * the component function, which is the form the not-ready test expects from every function.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/**
 * Reports a GetPurchasesHistory error because the billing client is not ready.
 */
public final class PurchaseHistoryNotReadyReporter implements Runnable {
    private final GooglePlayBilling billing;

    public PurchaseHistoryNotReadyReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("GetPurchasesHistory", "Billing Client is not ready");
    }
}
