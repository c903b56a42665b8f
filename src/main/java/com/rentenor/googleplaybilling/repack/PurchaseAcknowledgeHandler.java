/*
 * Acknowledge callback bound to one Purchase, used by PurchaseUpdateHandler for auto acknowledge.
 * It posts to the activity's UI thread. When the response code is 0 it posts
 * AcknowledgeSuccessNotifier with the purchase. Otherwise it posts AcknowledgeFailureReporter with
 * the purchase, the result, and a status name and message looked up from the code. Unlike
 * AcknowledgeTokenHandler, it keeps the whole Purchase rather than only a token.
 */
package com.rentenor.googleplaybilling.repack;

import com.android.billingclient.api.Purchase;
import com.rentenor.googleplaybilling.GooglePlayBilling;

public final class PurchaseAcknowledgeHandler implements AcknowledgeListener {
    private final GooglePlayBilling billing;
    private final Purchase purchase;

    public PurchaseAcknowledgeHandler(GooglePlayBilling googlePlayBilling, Purchase purchase) {
        this.billing = googlePlayBilling;
        this.purchase = purchase;
    }

    @Override
    public final void onAcknowledgeResponse(BillingResult billingResult) {
        if (billingResult.responseCode == 0) {
            billing.activity.runOnUiThread(new AcknowledgeSuccessNotifier(billing, purchase));
            return;
        }
        String statusName = BillingResponses.getStatusName(billingResult.responseCode);
        String statusMessage = BillingResponses.getStatusMessage(billingResult.responseCode);
        billing.activity.runOnUiThread(new AcknowledgeFailureReporter(billing, purchase, billingResult, statusName, statusMessage));
    }
}
