/*
 * Turns an owned-purchases response into one component event on the UI thread, and holds the
 * product lookup that both purchase queries share. queryPurchasedProducts builds a details request
 * from every product id in the purchases and sends it asynchronously through the component's
 * client. In that query's callback, detailLists lines the returned details up with the ids. The
 * caller's consumer runs exactly once: immediately when there are no products, otherwise from the
 * query callback.
 */
package com.rentenor.googleplaybilling.repack;

import com.android.billingclient.api.Purchase;
import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.googleplaybilling.GooglePlayBilling;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Fills the given list with the owned purchases, then raises QueryPurchasesSuccess with the details
 * of the purchased products, or QueryPurchasesFailed with the result's status.
 */
public final class QueryPurchasesResponseHandler implements PurchasesListener {
    private final GooglePlayBilling billing;
    /**
     * Supplied by the caller and only ever appended to here, so running the same handler twice
     * would list the earlier purchases again.
     */
    private final ArrayList purchases;

    public QueryPurchasesResponseHandler(GooglePlayBilling googlePlayBilling, ArrayList purchases) {
        this.billing = googlePlayBilling;
        this.purchases = purchases;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int code = billingResult.responseCode;
        // A code-0 result with a null list is treated as a failure too, and reports code 0.
        if (code != 0 || list == null) {
            this.billing.activity.runOnUiThread(() -> this.billing.QueryPurchasesFailed(code, BillingResponses.getStatusName(code), BillingResponses.getStatusMessage(code)));
            return;
        }
        this.purchases.addAll(list);
        // The details are looked up from this.purchases, not from the new list alone, so anything
        // already in the caller's list is included as well.
        queryPurchasedProducts(this.billing, this.purchases, lists -> this.billing.activity.runOnUiThread(
                () -> this.billing.QueryPurchasesSuccess(lists[0], lists[1], lists[2], lists[3], lists[4], lists[5], code)));
    }

    /**
     * Queries, through the component's client, the details of every product the purchases hold, as
     * either type, and hands on the ids, types, names, descriptions, formatted prices and currency
     * codes in the purchases' order. A product the query does not return keeps only its id.
     */
    static void queryPurchasedProducts(GooglePlayBilling billing, List purchases, Consumer<YailList[]> then) {
        List<String> productIds = new ArrayList<>();
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (Object item : purchases) {
            for (String productId : ((Purchase) item).getProducts()) {
                productIds.add(productId);
                // The purchase records no product type, so each id is requested as both types. One
                // purchased id therefore yields two Product entries; coins_100 becomes (coins_100,
                // inapp) and (coins_100, subs).
                for (String type : new String[] {"inapp", "subs"}) {
                    QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                    productBuilder.productId = productId;
                    productBuilder.productType = type;
                    products.add(productBuilder.build());
                }
            }
        }
        // With no products there is nothing to request, and build would throw on an empty list.
        // The consumer therefore gets six empty lists straight away.
        if (products.isEmpty()) {
            then.accept(detailLists(productIds, new ArrayList<>()));
            return;
        }
        // The status of the details query is ignored: a failed query with a null list just yields
        // the ids, with empty strings in every other list.
        billing.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (billingResult, list) -> then.accept(detailLists(productIds, list == null ? new ArrayList<>() : list)));
    }

    /**
     * Builds six parallel YailLists driven by productIds: a duplicate id repeats its row, and an
     * id missing from the details gets empty strings.
     */
    private static YailList[] detailLists(List<String> productIds, List details) {
        Map<String, ProductDetails> byId = new HashMap<>();
        for (Object item : details) {
            // A later details entry with the same productId replaces an earlier one, so only one
            // entry per id is kept.
            byId.put(((ProductDetails) item).productId, (ProductDetails) item);
        }
        List<List<String>> lists = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            lists.add(new ArrayList<>());
        }
        // Order and length follow productIds, not details. Example: ids [a, b] with details only
        // for b give types ["", type of b].
        for (String productId : productIds) {
            ProductDetails productDetails = byId.get(productId);
            boolean found = productDetails != null;
            lists.get(0).add(productId);
            lists.get(1).add(found ? productDetails.type : "");
            lists.get(2).add(found ? productDetails.name : "");
            lists.get(3).add(found ? productDetails.description : "");
            // The price goes through the component's formatter, the same one GotProductDetails
            // uses.
            lists.get(4).add(found ? GooglePlayBilling.getFormattedPrice(productDetails) : "");
            lists.get(5).add(found ? productDetails.currencyCode : "");
        }
        YailList[] yailLists = new YailList[6];
        for (int i = 0; i < 6; i++) {
            yailLists[i] = YailList.makeList(lists.get(i));
        }
        return yailLists;
    }
}
