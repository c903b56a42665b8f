/*
 * Flattens a multi-product details response into parallel lists, then reorders them to follow the
 * requested ids. Every list comes from the caller and is filled in place, so the UI-thread
 * notifier later reads these same objects. On a response code of 0 the raw lists are filled, the
 * match lists are built, and MultipleProductDetailsNotifier is posted to the activity's UI thread.
 * Any other code posts MultipleProductDetailsFailureReporter with the result and leaves every list
 * untouched.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultipleProductDetailsResponseHandler implements ProductDetailsListener {
    private final GooglePlayBilling billing;
    /**
     * Raw lists: index i of productDetails, productTitle, productType, productId,
     * productDescription, productPrice and productPriceFormatted describe one product, which holds
     * only if they arrive with equal lengths.
     */
    private final ArrayList productDetails;
    private final ArrayList productTitle;
    private final ArrayList productType;
    private final ArrayList productId;
    private final ArrayList productDescription;
    private final ArrayList productPrice;
    private final ArrayList productPriceFormatted;
    /**
     * Requested product ids, only read here to set the order of the match lists.
     */
    private final List productSKUs;
    /**
     * Match lists, appended in request order; one index across all of them again refers to one
     * product.
     */
    private final ArrayList matchProductTitle;
    private final ArrayList matchProductType;
    private final ArrayList matchProductId;
    private final ArrayList matchProductDescription;
    private final ArrayList matchProductPrice;
    private final ArrayList matchProductPriceFormatted;
    private final ArrayList matchProductDetails;

    public MultipleProductDetailsResponseHandler(GooglePlayBilling googlePlayBilling, ArrayList productDetails, ArrayList productTitle, ArrayList productType, ArrayList productId, ArrayList productDescription, ArrayList productPrice, ArrayList productPriceFormatted, List productSKUs, ArrayList matchProductTitle, ArrayList matchProductType, ArrayList matchProductId, ArrayList matchProductDescription, ArrayList matchProductPrice, ArrayList matchProductPriceFormatted, ArrayList matchProductDetails) {
        this.billing = googlePlayBilling;
        this.productDetails = productDetails;
        this.productTitle = productTitle;
        this.productType = productType;
        this.productId = productId;
        this.productDescription = productDescription;
        this.productPrice = productPrice;
        this.productPriceFormatted = productPriceFormatted;
        this.productSKUs = productSKUs;
        this.matchProductTitle = matchProductTitle;
        this.matchProductType = matchProductType;
        this.matchProductId = matchProductId;
        this.matchProductDescription = matchProductDescription;
        this.matchProductPrice = matchProductPrice;
        this.matchProductPriceFormatted = matchProductPriceFormatted;
        this.matchProductDetails = matchProductDetails;
    }

    @Override
    public final void onProductDetails(BillingResult billingResult, List list) {
        if (billingResult.responseCode == 0) {
            // The whole batch is appended first so that productDetails lines up with the per-field
            // lists filled below in the same iteration order.
            productDetails.addAll(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ProductDetails details = (ProductDetails) it.next();
                productTitle.add(details.title);
                productType.add(details.type);
                productId.add(details.productId);
                productDescription.add(details.description);
                productPrice.add(details.price);
                productPriceFormatted.add(GooglePlayBilling.getFormattedPrice(details));
            }
            // Collect the returned details in the order of the requested product ids
            for (int index = 0; index < productSKUs.size(); index++) {
                // Every requested id is looked at; one the client did not return is skipped, so
                // the match lists can be shorter than the request.
                if (productId.contains(productSKUs.get(index))) {
                    // indexOf gives the first match, so for a duplicated returned id the earlier
                    // entry wins, and an id requested twice is added twice. Example with empty
                    // lists: request [a, b, c] and response [c, a] give productId [c, a]; a maps
                    // to 1, b is skipped, c maps to 0, so the match lists read [a, c].
                    int indexOf = productId.indexOf(productSKUs.get(index));
                    matchProductTitle.add(productTitle.get(indexOf));
                    matchProductType.add(productType.get(indexOf));
                    matchProductId.add(productId.get(indexOf));
                    matchProductDescription.add(productDescription.get(indexOf));
                    matchProductPrice.add(productPrice.get(indexOf));
                    matchProductPriceFormatted.add(productPriceFormatted.get(indexOf));
                    matchProductDetails.add(productDetails.get(indexOf));
                }
            }
            // The notifier runs later on the UI thread and reads these same list objects, so they
            // should not be changed before it runs.
            billing.activity.runOnUiThread(new MultipleProductDetailsNotifier(billing, matchProductTitle, matchProductType, matchProductId, matchProductDescription, matchProductPrice, matchProductPriceFormatted, matchProductDetails));
            return;
        }
        billing.activity.runOnUiThread(new MultipleProductDetailsFailureReporter(billing, billingResult));
    }
}
