/*
 * Adds no behaviour: every argument goes straight to LaunchFlowFailedReporter, so a failed update
 * raises the same PurchaseFailed event as a failed launch.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/**
 * Reports a purchase update that ended in an error as a failed purchase.
 */
final class PurchaseUpdateErrorReporter extends LaunchFlowFailedReporter {
    PurchaseUpdateErrorReporter(GooglePlayBilling googlePlayBilling, BillingResult billingResult, String statusName, String statusMessage) {
        super(googlePlayBilling, billingResult, statusName, statusMessage);
    }
}
