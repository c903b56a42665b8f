/*
 * Runnable that reports a not-ready billing client under the "Acknowledge" tag through
 * BillingServiceError each time it runs, holding only the billing reference.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class AcknowledgeNotReadyReporter implements Runnable {
    private final GooglePlayBilling billing;

    public AcknowledgeNotReadyReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("Acknowledge", "Billing Client is not ready");
    }
}
