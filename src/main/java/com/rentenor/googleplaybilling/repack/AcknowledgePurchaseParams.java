/*
 * Holds the purchase token for an acknowledge call, and can only be made through newBuilder, since
 * both constructors are private.
 */
package com.rentenor.googleplaybilling.repack;

import androidx.annotation.NonNull;

public final class AcknowledgePurchaseParams {
   String token;

   private AcknowledgePurchaseParams() {
   }

   @NonNull
   public static AcknowledgePurchaseParams.Builder newBuilder() {
      return new AcknowledgePurchaseParams.Builder();
   }

   public static final class Builder {
      public String token;

      private Builder() {
      }

      @NonNull
      public final AcknowledgePurchaseParams build() {
         // As in ConsumeParams, only a null token is rejected.
         if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
         }
         AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
         // The token is copied at build time, so setting the builder's field afterwards leaves
         // already built params unchanged.
         params.token = this.token;
         return params;
      }
   }
}
