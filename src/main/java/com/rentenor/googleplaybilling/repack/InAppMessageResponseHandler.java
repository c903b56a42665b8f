/*
 * Receives in-app message results, which may arrive on a worker thread, and posts the event to the
 * activity's UI thread so the app's handler runs there.
 */
package com.rentenor.googleplaybilling.repack;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/**
 * Raises InAppMessageResponse with the in-app message result's token, which may be null, and code.
 */
public final class InAppMessageResponseHandler implements ResultCallback {
    private final GooglePlayBilling billing;

    public InAppMessageResponseHandler(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void onResult(InAppMessageResult result) {
        this.billing.activity.runOnUiThread(() -> this.billing.InAppMessageResponse(result.purchaseToken, result.responseCode));
    }
}
