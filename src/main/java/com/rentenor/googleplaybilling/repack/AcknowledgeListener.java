/*
 * Callback that BillingClientImpl calls on its worker thread once an acknowledge call finishes.
 */
package com.rentenor.googleplaybilling.repack;

/**
 * Receives the result of acknowledging a purchase.
 */
public interface AcknowledgeListener {
    void onAcknowledgeResponse(BillingResult billingResult);
}
