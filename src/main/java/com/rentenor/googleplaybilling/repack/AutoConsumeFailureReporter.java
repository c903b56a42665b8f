/*
 * Adds nothing to ConsumeFailureReporter, and because run is final there, this type raises
 * ConsumeFailed exactly as a plain Consume failure would; only the class itself differs.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/**
 * Reports a failed automatic consume with the token and the result's status.
 */
final class AutoConsumeFailureReporter extends ConsumeFailureReporter {
    AutoConsumeFailureReporter(GooglePlayBilling googlePlayBilling, String purchaseToken, BillingResult billingResult, String statusName, String statusMessage) {
        super(googlePlayBilling, purchaseToken, billingResult, statusName, statusMessage);
    }
}
