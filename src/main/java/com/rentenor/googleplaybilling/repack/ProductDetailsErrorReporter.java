/*
 * Runnable that forwards a caught exception's message, possibly null, to BillingServiceError under
 * the "GetProductDetails" tag each time it runs.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class ProductDetailsErrorReporter implements Runnable {
    private final GooglePlayBilling billing;
    private final Exception exc;

    public ProductDetailsErrorReporter(GooglePlayBilling googlePlayBilling, Exception exc) {
        this.billing = googlePlayBilling;
        this.exc = exc;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("GetProductDetails", this.exc.getMessage());
    }
}
