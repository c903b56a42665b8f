/*
 * A Callable that runs the history query synchronously inside call and hands the outcome to the
 * listener on whichever thread executes it. It returns nothing, so a Future wrapping it yields
 * null.
 */
package com.rentenor.googleplaybilling.repack;

import java.util.concurrent.Callable;

final class QueryPurchaseHistoryTask implements Callable {
   final BillingClientImpl client;
   final String productType;
   final PurchaseHistoryListener listener;

   QueryPurchaseHistoryTask(BillingClientImpl client, String productType, PurchaseHistoryListener listener) {
      this.client = client;
      this.productType = productType;
      this.listener = listener;
   }

   @Override
   public final Object call() {
      // The static call takes the client explicitly, and call makes exactly one query followed by
      // exactly one listener call.
      PurchasesResult historyResult = BillingClientImpl.queryPurchaseHistory(client, productType);
      // A null purchase list is swapped for an empty one, so the listener never receives null; the
      // result passes through unchanged.
      if (historyResult.purchases != null)  listener.onPurchaseHistoryResponse(historyResult.result, historyResult.purchases); else
         listener.onPurchaseHistoryResponse(historyResult.result, ImmutableList.empty());

      // The outcome goes out only through the listener.
      return null;
   }
}
