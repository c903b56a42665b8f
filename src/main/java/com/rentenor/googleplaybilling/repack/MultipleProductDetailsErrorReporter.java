/*
 * Runnable that forwards a caught exception's message, which may be null, to BillingServiceError
 * under the "GetMultipleProductDetails" tag when it is run.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class MultipleProductDetailsErrorReporter implements Runnable {
    private final GooglePlayBilling billing;
    private final Exception exc;

    public MultipleProductDetailsErrorReporter(GooglePlayBilling googlePlayBilling, Exception exc) {
        this.billing = googlePlayBilling;
        this.exc = exc;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("GetMultipleProductDetails", this.exc.getMessage());
    }
}
