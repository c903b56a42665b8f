/*
 * Raises GotMultipleProductDetails on GooglePlayBilling from lists the caller has already put in
 * matching order. The product details list supplies two more lists built here, the names and the
 * currency codes, so index i of every list refers to the same product.
 */
package com.rentenor.googleplaybilling.repack;

import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.googleplaybilling.GooglePlayBilling;

import java.util.ArrayList;
import java.util.List;

/**
 * Raises GotMultipleProductDetails with the reordered lists. Names and currency codes are read from
 * the product details themselves; the prices are the formatted ones, so the amounts in micros are
 * not reported.
 */
final class MultipleProductDetailsNotifier implements Runnable {
    private final GooglePlayBilling billing;
    private final List productTitle;
    private final List productType;
    private final List productId;
    private final List productDescription;
    private final List productPriceFormatted;
    private final List productDetails;

    MultipleProductDetailsNotifier(GooglePlayBilling googlePlayBilling, List productTitle, List productType, List productId, List productDescription, List productPrice, List productPriceFormatted, List productDetails) {
        this.billing = googlePlayBilling;
        this.productTitle = productTitle;
        this.productType = productType;
        this.productId = productId;
        this.productDescription = productDescription;
        this.productPriceFormatted = productPriceFormatted;
        this.productDetails = productDetails;
    }

    @Override
    public final void run() {
        List<String> names = new ArrayList<>();
        List<String> currencies = new ArrayList<>();
        // Every entry must be a ProductDetails, or the cast throws ClassCastException; a product
        // whose details had no priced offer gives an empty currency code.
        for (Object item : this.productDetails) {
            names.add(((ProductDetails) item).name);
            currencies.add(((ProductDetails) item).currencyCode);
        }
        // The event takes its arguments in the order ID, title, type, name, description, formatted
        // price, currency, and mixing them up would not fail, since all of them are lists.
        this.billing.GotMultipleProductDetails(YailList.makeList(this.productId), YailList.makeList(this.productTitle), YailList.makeList(this.productType), YailList.makeList(names), YailList.makeList(this.productDescription), YailList.makeList(this.productPriceFormatted), YailList.makeList(currencies));
    }
}
