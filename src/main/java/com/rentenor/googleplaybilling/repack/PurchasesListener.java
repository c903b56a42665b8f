/*
 * Callback contract for owned-purchase queries; QueryPurchasesTask forwards a null list unchanged,
 * so implementers must check for it.
 */
package com.rentenor.googleplaybilling.repack;

import java.util.List;

/**
 * Receives the result of a purchases query and the owned purchases, which may be null.
 */
public interface PurchasesListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List list);
}
