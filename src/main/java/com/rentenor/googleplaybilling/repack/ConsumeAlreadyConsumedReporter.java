/*
 * Runnable that reports under the "Consume" tag that the purchase is already consumed, with one
 * BillingServiceError call each time it runs.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class ConsumeAlreadyConsumedReporter implements Runnable {
    private final GooglePlayBilling billing;

    public ConsumeAlreadyConsumedReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("Consume", "purchase is already consumed!");
    }
}
