/*
 * Runnable that forwards a caught exception's message, which getMessage may return as null, to
 * BillingServiceError under the "LaunchBillingFlow" tag.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class LaunchFlowErrorReporter implements Runnable {
    private final GooglePlayBilling billing;
    private final Exception exc;

    public LaunchFlowErrorReporter(GooglePlayBilling googlePlayBilling, Exception exc) {
        this.billing = googlePlayBilling;
        this.exc = exc;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("LaunchBillingFlow", this.exc.getMessage());
    }
}
