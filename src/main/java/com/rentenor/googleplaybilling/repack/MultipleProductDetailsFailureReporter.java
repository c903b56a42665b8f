/*
 * Raises ProductDetailsResponseFailed for a failed multi-product query. Unlike the other failure
 * reporters, it takes no status strings and derives both from the code through BillingResponses
 * when run executes.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/**
 * Reports a failed GetMultipleProductDetails query with the result's status.
 */
final class MultipleProductDetailsFailureReporter implements Runnable {
    private final GooglePlayBilling billing;
    private final BillingResult billingResult;

    MultipleProductDetailsFailureReporter(GooglePlayBilling googlePlayBilling, BillingResult billingResult) {
        this.billing = googlePlayBilling;
        this.billingResult = billingResult;
    }

    @Override
    public final void run() {
        int code = this.billingResult.responseCode;
        this.billing.ProductDetailsResponseFailed(code, BillingResponses.getStatusName(code), BillingResponses.getStatusMessage(code));
    }
}
