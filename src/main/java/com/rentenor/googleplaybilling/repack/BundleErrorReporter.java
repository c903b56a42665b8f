/*
 * Runnable that forwards a caught exception's message to BillingServiceError under the
 * "LaunchBundleBillingFlow" tag; the text is whatever getMessage returns, which may be null.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class BundleErrorReporter implements Runnable {
    private final GooglePlayBilling billing;
    private final Exception exc;

    public BundleErrorReporter(GooglePlayBilling googlePlayBilling, Exception exc) {
        this.billing = googlePlayBilling;
        this.exc = exc;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("LaunchBundleBillingFlow", this.exc.getMessage());
    }
}
