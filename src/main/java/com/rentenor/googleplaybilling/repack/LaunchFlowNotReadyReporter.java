/*
 * Runnable that reports a not-ready billing client under the "LaunchBillingFlow" tag with one
 * BillingServiceError call on each run.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class LaunchFlowNotReadyReporter implements Runnable {
    private final GooglePlayBilling billing;

    public LaunchFlowNotReadyReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("LaunchBillingFlow", "Billing Client is not ready");
    }
}
