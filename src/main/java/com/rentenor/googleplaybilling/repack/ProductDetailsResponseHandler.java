/*
 * Product details callback that does no checking itself: whatever the response code, it passes the
 * result and list to ProductDetailsResultNotifier on the activity's UI thread.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

import java.util.List;

public final class ProductDetailsResponseHandler implements ProductDetailsListener {
    private final GooglePlayBilling billing;

    public ProductDetailsResponseHandler(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void onProductDetails(BillingResult billingResult, List list) {
        billing.activity.runOnUiThread(new ProductDetailsResultNotifier(billing, billingResult, list));
    }
}
