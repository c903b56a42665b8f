/*
 * An immutable request built in two builder layers: Product.Builder checks each id and type, then
 * Builder checks that the list as a whole is non-empty. The list is kept by reference, not copied,
 * so later edits to the caller's list show through.
 */
package com.rentenor.googleplaybilling.repack;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The products whose details are queried, each an id with its product type.
 */
public final class QueryProductDetailsParams {
   /**
    * Read directly by code in this package; there is no getter.
    */
   final List<Product> productList;

   private QueryProductDetailsParams(List<Product> productList) {
      this.productList = productList;
   }

   @NonNull
   public static Builder newBuilder() {
      return new Builder();
   }

   public static final class Builder {
      private List<Product> productList;

      private Builder() {
      }

      @NonNull
      public Builder setProductList(List<Product> productList) {
         this.productList = productList;
         return this;
      }

      @NonNull
      public QueryProductDetailsParams build() {
         // Null and empty lists are both rejected before any query is sent. queryPurchasedProducts
         // avoids this throw by returning early when it has no products.
         if (productList == null || productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
         }
         return new QueryProductDetailsParams(productList);
      }
   }

   public static final class Product {
      final String productId;
      final String productType;

      private Product(String productId, String productType) {
         this.productId = productId;
         this.productType = productType;
      }

      @NonNull
      public static Product.Builder newBuilder() {
         return new Product.Builder();
      }

      public static final class Builder {
         /**
          * These fields are public and assigned directly, with no setters, which is how
          * queryPurchasedProducts fills them.
          */
         public String productId;
         public String productType;

         private Builder() {
         }

         @NonNull
         public Product build() {
            // Only null is rejected: an empty id or type passes and reaches the query unchanged.
            if (productId == null) {
               throw new IllegalArgumentException("Product id must be provided.");
            }
            if (productType == null) {
               throw new IllegalArgumentException("Product type must be provided.");
            }
            return new Product(productId, productType);
         }
      }
   }
}
