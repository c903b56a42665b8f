/*
 * Carries a failed acknowledgement to GooglePlayBilling as its AcknowledgeFailed event, with the
 * purchase token, the numeric response code, and the status name and message that the caller
 * supplies.
 */
package com.rentenor.googleplaybilling.repack;

import com.android.billingclient.api.Purchase;
import com.rentenor.googleplaybilling.GooglePlayBilling;

/**
 * Reports a failed Acknowledge with the purchase's token and the result's status.
 */
final class AcknowledgeFailureReporter implements Runnable {
    private final GooglePlayBilling billing;
    private final Purchase purchase;
    private final BillingResult billingResult;
    private final String statusName;
    private final String statusMessage;

    AcknowledgeFailureReporter(GooglePlayBilling googlePlayBilling, Purchase purchase, BillingResult billingResult, String statusName, String statusMessage) {
        this.billing = googlePlayBilling;
        this.purchase = purchase;
        this.billingResult = billingResult;
        this.statusName = statusName;
        this.statusMessage = statusMessage;
    }

    @Override
    public final void run() {
        // The token is read from the Purchase only when run executes, not when the reporter is
        // built.
        this.billing.AcknowledgeFailed(this.purchase.getPurchaseToken(), this.billingResult.responseCode, this.statusName, this.statusMessage);
    }
}
