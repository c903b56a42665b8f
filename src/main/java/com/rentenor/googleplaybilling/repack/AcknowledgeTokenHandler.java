/*
 * Receives the result of an acknowledge request made for one purchase token and hands the outcome
 * back to the billing object on the activity's UI thread. A response code of 0 leads to
 * AcknowledgeSuccess with the stored token. Any other code is turned into a status name and
 * message, which are passed with the token and result to AcknowledgeWithFailureReporter.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class AcknowledgeTokenHandler implements AcknowledgeListener {
    private final GooglePlayBilling billing;
    private final String purchaseToken;

    public AcknowledgeTokenHandler(GooglePlayBilling googlePlayBilling, String purchaseToken) {
        this.billing = googlePlayBilling;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public final void onAcknowledgeResponse(BillingResult billingResult) {
        if (billingResult.responseCode == 0) {
            billing.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    billing.AcknowledgeSuccess(purchaseToken);
                }
            });
            return;
        }
        String statusName = BillingResponses.getStatusName(billingResult.responseCode);
        String statusMessage = BillingResponses.getStatusMessage(billingResult.responseCode);
        billing.activity.runOnUiThread(new AcknowledgeWithFailureReporter(billing, purchaseToken, billingResult, statusName, statusMessage));
    }
}
