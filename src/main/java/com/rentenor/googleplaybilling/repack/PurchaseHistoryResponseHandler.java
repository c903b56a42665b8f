/*
 * Turns a purchase history response into exactly one component event, always posted to the UI
 * thread through the component's activity. On success it first collects the purchase times, then
 * hands the product lookup to QueryPurchasesResponseHandler.queryPurchasedProducts, whose consumer
 * raises GotPurchasesHistory once the details are in.
 */
package com.rentenor.googleplaybilling.repack;

import com.android.billingclient.api.Purchase;
import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.googleplaybilling.GooglePlayBilling;

import java.util.ArrayList;
import java.util.List;

/**
 * Raises GotPurchasesHistory with the details of the products in the purchase records and each
 * record's purchase time, or PurchasesHistoryResponseFailed with the result's status.
 */
public final class PurchaseHistoryResponseHandler implements PurchaseHistoryListener {
    private final GooglePlayBilling billing;

    public PurchaseHistoryResponseHandler(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        int code = billingResult.responseCode;
        // Any non-zero code fails at once and the list is never read, so a failed response never
        // starts a details query.
        if (code != 0) {
            this.billing.activity.runOnUiThread(() -> this.billing.PurchasesHistoryResponseFailed(code, BillingResponses.getStatusName(code), BillingResponses.getStatusMessage(code)));
            return;
        }
        // One time per product, in the same order as the product lists
        List<Long> purchaseTimes = new ArrayList<>();
        // Example: purchase A holds products [x, y] and purchase B holds [z]; the times then read
        // [tA, tA, tB], matching the three ids.
        for (Object item : list) {
            for (String ignored : ((Purchase) item).getProducts()) {
                purchaseTimes.add(((Purchase) item).getPurchaseTime());
            }
        }
        // The consumer's array holds ids, types, names, descriptions, prices and currency codes in
        // that order, and the times list is appended as the seventh event argument.
        QueryPurchasesResponseHandler.queryPurchasedProducts(this.billing, list, lists -> this.billing.activity.runOnUiThread(
                () -> this.billing.GotPurchasesHistory(lists[0], lists[1], lists[2], lists[3], lists[4], lists[5], YailList.makeList(purchaseTimes))));
    }
}
