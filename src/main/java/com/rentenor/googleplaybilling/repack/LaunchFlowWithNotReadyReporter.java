/*
 * Runnable that reports a not-ready billing client under the "LaunchBillingFlowWith" tag through
 * BillingServiceError each time it runs.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class LaunchFlowWithNotReadyReporter implements Runnable {
    private final GooglePlayBilling billing;

    public LaunchFlowWithNotReadyReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("LaunchBillingFlowWith", "Billing Client is not ready");
    }
}
