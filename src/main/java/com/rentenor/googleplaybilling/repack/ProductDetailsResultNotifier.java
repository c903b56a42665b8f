/*
 * Turns one product details result into component events: one GotProductDetails per product on
 * success, or a single ProductDetailsResponseFailed otherwise. The component, result and list are
 * captured at construction and read once when run executes.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

import java.util.List;

/**
 * Raises GotProductDetails for each product returned, handing the app the ProductDetails itself.
 * A failed or empty result raises ProductDetailsResponseFailed with its status.
 */
final class ProductDetailsResultNotifier implements Runnable {
    private final GooglePlayBilling billing;
    private final BillingResult billingResult;
    private final List list;

    ProductDetailsResultNotifier(GooglePlayBilling googlePlayBilling, BillingResult billingResult, List list) {
        this.billing = googlePlayBilling;
        this.billingResult = billingResult;
        this.list = list;
    }

    @Override
    public final void run() {
        // All three conditions must hold. A code of 0 with a null or empty list still falls
        // through to the failure event, which then reports code 0 with its status name and
        // message.
        if (this.billingResult.responseCode == 0 && this.list != null && !this.list.isEmpty()) {
            for (Object item : this.list) {
                // Every element must be a ProductDetails; any other element makes this cast throw
                // ClassCastException.
                ProductDetails details = (ProductDetails) item;
                // The ProductDetails object goes last, so app blocks can pass it back later, for
                // example to LaunchBillingFlow.
                this.billing.GotProductDetails(details.productId, details.title, details.type, details.name, details.description, GooglePlayBilling.getFormattedPrice(details), details);
            }
            return;
        }
        int code = this.billingResult.responseCode;
        this.billing.ProductDetailsResponseFailed(code, BillingResponses.getStatusName(code), BillingResponses.getStatusMessage(code));
    }
}
