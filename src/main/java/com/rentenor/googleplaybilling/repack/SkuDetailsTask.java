package com.rentenor.googleplaybilling.repack;

import java.util.concurrent.Callable;

final class SkuDetailsTask implements Callable {
   final BillingClientImpl client;
   final String purchaseToken;
   final SkuDetailsListener listener;

   SkuDetailsTask(BillingClientImpl client, String purchaseToken, SkuDetailsListener listener) {
      this.client = client;
      this.purchaseToken = purchaseToken;
      this.listener = listener;
   }

   @Override
   public final Object call() {
      PurchaseQuery purchaseQuery = BillingClientImpl.queryPurchaseQuery(client, purchaseToken);
      // A null purchase list is swapped for an empty one, so the listener never receives null; the
      // result passes through unchanged.
      if (purchaseQuery.purchases != null)  listener.onSkuDetailsResponse(purchaseQuery.result, purchaseQuery.purchases); else
         listener.onSkuDetailsResponse(purchaseQuery.result, ImmutableList.empty());

      // The outcome goes out only through the listener.
      return null;
   }
}
