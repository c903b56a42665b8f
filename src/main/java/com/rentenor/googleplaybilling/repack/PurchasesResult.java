package com.rentenor.googleplaybilling.repack;

import androidx.annotation.Nullable;

import java.util.List;

final class PurchasesResult {
   final List purchases;
   final BillingResult result;

   /**
    * purchases may be null; QueryPurchasesTask hands it on unchanged, QueryPurchaseHistoryTask
    * hands an empty list on in its place.
    */
   PurchasesResult(BillingResult result, @Nullable List purchases) {
      this.purchases = purchases;
      this.result = result;
   }
}
