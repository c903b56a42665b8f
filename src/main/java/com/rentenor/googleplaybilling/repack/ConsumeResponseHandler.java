/*
 * Package-private consume callback that PurchaseUpdateHandler passes to consumeAsync during auto
 * consume. It moves the result onto the activity's UI thread. A response code of 0 calls
 * ConsumeSuccess with the returned token. Any other code is mapped to a status name and message
 * and handed, with the token and result, to AutoConsumeFailureReporter.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

final class ConsumeResponseHandler implements ConsumeCallback {
    private final GooglePlayBilling billing;

    ConsumeResponseHandler(GooglePlayBilling googlePlayBilling) {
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
        billing.activity.runOnUiThread(new AutoConsumeFailureReporter(billing, purchaseToken, billingResult, statusName, statusMessage));
    }
}
