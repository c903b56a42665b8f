/*
 * Callback that BillingClientImpl calls on its worker thread after a consume call.
 */
package com.rentenor.googleplaybilling.repack;

/**
 * Receives the result of consuming the purchase with the given token.
 */
public interface ConsumeCallback {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
