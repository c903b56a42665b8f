/*
 * Callback contract for purchase history queries; QueryPurchaseHistoryTask swaps a null list for
 * an empty one before calling it.
 */
package com.rentenor.googleplaybilling.repack;

import java.util.List;

/**
 * Receives the result of a purchase history query and the purchase records, never null.
 */
public interface PurchaseHistoryListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List list);
}
