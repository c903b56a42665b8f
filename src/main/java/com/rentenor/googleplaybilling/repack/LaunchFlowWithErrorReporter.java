/*
 * Runnable that forwards a caught exception's message, possibly null, to BillingServiceError under
 * the "LaunchBillingFlowWith" tag rather than "LaunchBillingFlow".
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class LaunchFlowWithErrorReporter implements Runnable {
    private final GooglePlayBilling billing;
    private final Exception exc;

    public LaunchFlowWithErrorReporter(GooglePlayBilling googlePlayBilling, Exception exc) {
        this.billing = googlePlayBilling;
        this.exc = exc;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("LaunchBillingFlowWith", this.exc.getMessage());
    }
}
