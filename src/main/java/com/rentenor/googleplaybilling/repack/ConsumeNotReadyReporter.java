/*
 * Runnable that reports a not-ready billing client under the "Consume" tag through
 * BillingServiceError whenever it is run.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class ConsumeNotReadyReporter implements Runnable {
    private final GooglePlayBilling billing;

    public ConsumeNotReadyReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("Consume", "Billing Client is not ready");
    }
}
