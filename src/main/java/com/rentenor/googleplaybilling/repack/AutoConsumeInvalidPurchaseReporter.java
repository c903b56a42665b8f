/*
 * Raises BillingServiceError with the fixed source "AutoConsume" and a fixed message; it carries
 * no token or code, since an entry that isn't a Purchase has neither to give.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/**
 * Reports under AutoConsume that an update entry was not a Purchase.
 */
final class AutoConsumeInvalidPurchaseReporter implements Runnable {
    private final GooglePlayBilling billing;

    AutoConsumeInvalidPurchaseReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("AutoConsume", "purchase is not an instance of Purchase");
    }
}
