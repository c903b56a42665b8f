/*
 * Holds one product type, copied from a builder whose public field is set directly; nothing is
 * checked, so the type may be null.
 */
package com.rentenor.googleplaybilling.repack;

/**
 * Which purchase history to query: that of one product type.
 */
public final class QueryPurchaseHistoryParams {
   final String productType;

   public QueryPurchaseHistoryParams(Builder builder) {
      this.productType = builder.productType;
   }

   public static final class Builder {
      public String productType;
   }
}
