package com.rentenor.googleplaybilling.repack;

/**
 * Which purchase history to query: that of one product type.
 */
public final class QueryPurchaseHistoryParams {
   final String productType;

   public QueryPurchaseHistoryParams(Builder builder) {
      this.productType = builder.a;
   }

   public static final class Builder {
      // Product type
      public String a;

      public Builder(byte marker) {
      }
   }
}
