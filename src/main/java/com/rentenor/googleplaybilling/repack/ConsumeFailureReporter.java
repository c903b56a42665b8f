/*
 * Turns a failed consume into the ConsumeFailed event on GooglePlayBilling, carrying the token,
 * the numeric code from the result, and the status name and message prepared by whoever builds it.
 * ConsumeWithFailureReporter and AutoConsumeFailureReporter extend it.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/**
 * Reports a failed Consume with the token and the result's status; ConsumeWith and the automatic
 * consume report theirs the same way.
 */
class ConsumeFailureReporter implements Runnable {
    private final GooglePlayBilling billing;
    private final String purchaseToken;
    private final BillingResult billingResult;
    private final String statusName;
    private final String statusMessage;

    ConsumeFailureReporter(GooglePlayBilling googlePlayBilling, String purchaseToken, BillingResult billingResult, String statusName, String statusMessage) {
        this.billing = googlePlayBilling;
        this.purchaseToken = purchaseToken;
        this.billingResult = billingResult;
        this.statusName = statusName;
        this.statusMessage = statusMessage;
    }

    /**
     * Final, so the subclasses can't change what is reported; they differ only in type.
     */
    @Override
    public final void run() {
        this.billing.ConsumeFailed(this.purchaseToken, this.billingResult.responseCode, this.statusName, this.statusMessage);
    }
}
