/*
 * Adds nothing to LaunchFlowFailedReporter; its final run raises the same PurchaseFailed event, so
 * only the class marks which launch failed.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/**
 * Reports a LaunchBillingFlowWith launch that the billing client refused as a failed purchase.
 */
public final class LaunchFlowWithFailedReporter extends LaunchFlowFailedReporter {
    public LaunchFlowWithFailedReporter(GooglePlayBilling googlePlayBilling, BillingResult billingResult, String statusName, String statusMessage) {
        super(googlePlayBilling, billingResult, statusName, statusMessage);
    }
}
