/*
 * Runnable that reports under the "GetPurchaseDetails" tag that the supplied object is not a
 * Purchase, by calling BillingServiceError when run.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class PurchaseHistoryTypeReporter implements Runnable {
    private final GooglePlayBilling billing;

    public PurchaseHistoryTypeReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("GetPurchaseDetails", "purchase is not an instance of Purchase");
    }
}
