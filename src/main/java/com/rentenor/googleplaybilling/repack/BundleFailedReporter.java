/*
 * Adds nothing to LaunchFlowFailedReporter; its final run raises the same PurchaseFailed event
 * with the code, status name and message it was given.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/**
 * Reports a LaunchBundleBillingFlow launch that the billing client refused as a failed purchase.
 */
public final class BundleFailedReporter extends LaunchFlowFailedReporter {
    public BundleFailedReporter(GooglePlayBilling googlePlayBilling, BillingResult billingResult, String statusName, String statusMessage) {
        super(googlePlayBilling, billingResult, statusName, statusMessage);
    }
}
