/*
 * Callback contract for billing-flow outcomes; implementers get an untyped List and must handle
 * both null and empty.
 */
package com.rentenor.googleplaybilling.repack;

import java.util.List;

/**
 * Receives the outcome of a billing flow: its result and the purchases it made, or null.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List list);
}
