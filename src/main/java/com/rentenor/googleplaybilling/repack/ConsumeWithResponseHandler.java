package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/**
 * Follows the same flow as ConsumeResponseHandler, but failures go to ConsumeWithFailureReporter.
 */
public final class ConsumeWithResponseHandler implements ConsumeCallback {
    private final GooglePlayBilling billing;

    public ConsumeWithResponseHandler(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        GooglePlayBilling googlePlayBilling = this.billing;
        // Code 0 reports the token as consumed; any other code is reported with its status name
        // and message.
        if (billingResult.responseCode == 0) {
            googlePlayBilling.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    billing.ConsumeSuccess(purchaseToken);
                }
            });
            return;
        }
        new BillingResponses();
        String statusName = BillingResponses.getStatusName(billingResult.responseCode);
        new BillingResponses();
        String statusMessage = BillingResponses.getStatusMessage(billingResult.responseCode);
        googlePlayBilling.activity.runOnUiThread(new ConsumeWithFailureReporter(googlePlayBilling, purchaseToken, billingResult, statusName, statusMessage));
    }
}
