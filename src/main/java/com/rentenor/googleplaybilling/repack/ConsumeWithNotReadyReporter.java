/*
 * Runnable that reports a not-ready billing client under the "ConsumeWith" tag, kept apart from
 * the "Consume" tag, by calling BillingServiceError.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class ConsumeWithNotReadyReporter implements Runnable {
    private final GooglePlayBilling billing;

    public ConsumeWithNotReadyReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("ConsumeWith", "Billing Client is not ready");
    }
}
