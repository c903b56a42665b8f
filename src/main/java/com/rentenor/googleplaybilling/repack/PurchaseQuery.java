package com.rentenor.googleplaybilling.repack;

import androidx.annotation.Nullable;

import java.util.List;

final class PurchaseQuery {
   final List purchases;
   final BillingResult result;

   /**
    * purchases may be null; SkuDetailsTask hands an empty list on in its place.
    */
   PurchaseQuery(BillingResult result, @Nullable List purchases) {
      this.purchases = purchases;
      this.result = result;
   }
}
