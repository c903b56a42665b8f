/*
 * A Callable that runs the owned-purchases query synchronously inside call and passes the status
 * and list to the listener on the executing thread; it always returns null.
 */
package com.rentenor.googleplaybilling.repack;

import java.util.concurrent.Callable;

final class QueryPurchasesTask implements Callable {
   final BillingClientImpl client;
   final String type;
   final PurchasesListener listener;

   QueryPurchasesTask(BillingClientImpl client, String type, PurchasesListener listener) {
      this.client = client;
      this.type = type;
      this.listener = listener;
   }

   @Override
   public final Object call() {
      PurchasesResult purchasesResult = BillingClientImpl.queryPurchases(this.client, this.type);
      // The purchase list is forwarded as is and may be null.
      this.listener.onQueryPurchasesResponse(purchasesResult.result, purchasesResult.purchases);
      // The outcome leaves only through the listener.
      return null;
   }
}
