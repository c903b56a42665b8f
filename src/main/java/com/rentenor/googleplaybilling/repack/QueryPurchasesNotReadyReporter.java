/*
 * Runnable that reports a not-ready billing client under the "QueryPurchases" tag by calling
 * BillingServiceError once each time it runs.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class QueryPurchasesNotReadyReporter implements Runnable {
    private final GooglePlayBilling billing;

    public QueryPurchasesNotReadyReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("QueryPurchases", "Billing Client is not ready");
    }
}
