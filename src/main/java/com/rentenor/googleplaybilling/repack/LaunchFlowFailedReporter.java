/*
 * Raises PurchaseFailed on GooglePlayBilling with the numeric code from the result and the status
 * name and message it was given. No token is involved, since a refused or failed flow has no
 * purchase, and the subclasses only change the type.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/**
 * Reports a LaunchBillingFlow launch that the billing client refused as a failed purchase; the other
 * launches and a purchase update that ended in an error report theirs the same way.
 */
public class LaunchFlowFailedReporter implements Runnable {
    private final GooglePlayBilling billing;
    private final BillingResult billingResult;
    private final String statusName;
    private final String statusMessage;

    public LaunchFlowFailedReporter(GooglePlayBilling googlePlayBilling, BillingResult billingResult, String statusName, String statusMessage) {
        this.billing = googlePlayBilling;
        this.billingResult = billingResult;
        this.statusName = statusName;
        this.statusMessage = statusMessage;
    }

    /**
     * Final, so the subclasses can't alter the event they raise.
     */
    @Override
    public final void run() {
        this.billing.PurchaseFailed(this.billingResult.responseCode, this.statusName, this.statusMessage);
    }
}
