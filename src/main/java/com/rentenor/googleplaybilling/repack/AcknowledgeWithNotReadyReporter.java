/*
 * Runnable that reports a not-ready billing client under the "AcknowledgeWith" tag, kept apart
 * from the plain "Acknowledge" tag, by calling BillingServiceError when run.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class AcknowledgeWithNotReadyReporter implements Runnable {
    private final GooglePlayBilling billing;

    public AcknowledgeWithNotReadyReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("AcknowledgeWith", "Billing Client is not ready");
    }
}
