/*
 * Holds one product type, copied from a builder whose public field is set directly; nothing is
 * checked, so the type may be null.
 */
package com.rentenor.googleplaybilling.repack;

/**
 * Which owned purchases to query: those of one product type.
 */
public final class QueryPurchasesParams {
   final String productType;

   public QueryPurchasesParams(Builder builder) {
      this.productType = builder.productType;
   }

   public static final class Builder {
      public String productType;
   }
}
