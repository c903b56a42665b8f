/*
 * Holds validated, read-only parameters for a billing flow, built in two layers: each
 * ProductDetailsParams wraps one ProductDetails and an optional offer token, and the outer builder
 * takes the list of them. Both builders check only at build time, and throw
 * IllegalArgumentException for what is missing.
 */
package com.rentenor.googleplaybilling.repack;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * What a billing flow buys: one entry per product, each with its offer token.
 */
public final class BillingFlowParams {
   final List<ProductDetailsParams> productDetailsParamsList;
   final boolean personalizedPrice;

   private BillingFlowParams(List<ProductDetailsParams> productDetailsParamsList, boolean personalizedPrice) {
      this.productDetailsParamsList = productDetailsParamsList;
      this.personalizedPrice = personalizedPrice;
   }

   @NonNull
   public static Builder newBuilder() {
      return new Builder();
   }

   public static final class Builder {
      /**
       * Defaults to false when the public field isn't set.
       */
      public boolean personalizedPrice;
      private List<ProductDetailsParams> productDetailsParamsList;

      private Builder() {
      }

      @NonNull
      public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
         // The list is kept by reference, not copied, so changes the caller makes to it later show
         // up in the built params.
         this.productDetailsParamsList = productDetailsParamsList;
         return this;
      }

      @NonNull
      public BillingFlowParams build() {
         // Null and empty lists are both refused, so a built flow always names at least one
         // product.
         if (productDetailsParamsList == null || productDetailsParamsList.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
         }
         return new BillingFlowParams(productDetailsParamsList, personalizedPrice);
      }
   }

   public static final class ProductDetailsParams {
      final ProductDetails productDetails;
      final String offerToken;

      private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
         this.productDetails = productDetails;
         this.offerToken = offerToken;
      }

      @NonNull
      public static ProductDetailsParams.Builder newBuilder() {
         return new ProductDetailsParams.Builder();
      }

      public static final class Builder {
         private ProductDetails productDetails;
         /**
          * The offer token is optional: build accepts null and stores it as is.
          */
         public String offerToken;

         private Builder() {
         }

         @NonNull
         public Builder setProductDetails(ProductDetails productDetails) {
            this.productDetails = productDetails;
            return this;
         }

         @NonNull
         public ProductDetailsParams build() {
            // ProductDetails is the one required field of an entry; its productId is what
            // BillingClientImpl sends to the service.
            if (productDetails == null) {
               throw new IllegalArgumentException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            return new ProductDetailsParams(productDetails, offerToken);
         }
      }
   }
}
