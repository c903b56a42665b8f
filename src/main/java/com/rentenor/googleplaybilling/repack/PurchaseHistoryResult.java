package com.rentenor.googleplaybilling.repack;

import androidx.annotation.Nullable;

import java.util.List;

final class PurchaseHistoryResult {
   final List purchases;
   final BillingResult result;

   /**
    * purchases may be null; QueryPurchaseHistoryTask hands an empty list on in its place.
    */
   PurchaseHistoryResult(BillingResult result, @Nullable List purchases) {
      this.purchases = purchases;
      this.result = result;
   }
}
