/*
 * Adds no state or behaviour to ConsumeFailureReporter; since its run is final, this type raises
 * ConsumeFailed exactly as the base does.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/**
 * Reports a failed ConsumeWith with the token and the result's status.
 */
final class ConsumeWithFailureReporter extends ConsumeFailureReporter {
    ConsumeWithFailureReporter(GooglePlayBilling googlePlayBilling, String purchaseToken, BillingResult billingResult, String statusName, String statusMessage) {
        super(googlePlayBilling, purchaseToken, billingResult, statusName, statusMessage);
    }
}
