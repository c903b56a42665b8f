/*
 * Public consume callback that posts its outcome to the activity's UI thread. A response code of 0
 * calls ConsumeSuccess with the token the callback received rather than any stored one. Any other
 * code is looked up as a status name and message and given, with the token and result, to
 * ConsumeFailureReporter.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class ConsumeResultHandler implements ConsumeCallback {
    private final GooglePlayBilling billing;

    public ConsumeResultHandler(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (billingResult.responseCode == 0) {
            billing.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    billing.ConsumeSuccess(purchaseToken);
                }
            });
            return;
        }
        String statusName = BillingResponses.getStatusName(billingResult.responseCode);
        String statusMessage = BillingResponses.getStatusMessage(billingResult.responseCode);
        billing.activity.runOnUiThread(new ConsumeFailureReporter(billing, purchaseToken, billingResult, statusName, statusMessage));
    }
}
