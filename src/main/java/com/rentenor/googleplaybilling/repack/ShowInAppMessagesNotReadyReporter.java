/*
 * A Runnable that raises BillingServiceError tagged ShowInAppMessages. The tag is the name of the
 * component function, which is the form the not-ready test expects from every function.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/**
 * Reports a ShowInAppMessages error because the billing client is not ready.
 */
public final class ShowInAppMessagesNotReadyReporter implements Runnable {
    private final GooglePlayBilling billing;

    public ShowInAppMessagesNotReadyReporter(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void run() {
        this.billing.BillingServiceError("ShowInAppMessages", "Billing Client is not ready");
    }
}
