/*
 * Holds the purchase token for a consume call, set through a builder that refuses to build without
 * one.
 */
package com.rentenor.googleplaybilling.repack;

import androidx.annotation.NonNull;

public final class ConsumeParams {
   String token;

   private ConsumeParams() {
   }

   @NonNull
   public static ConsumeParams.Builder newBuilder() {
      return new ConsumeParams.Builder();
   }

   public static final class Builder {
      public String token;

      private Builder() {
      }

      @NonNull
      public final ConsumeParams build() {
         // A missing token fails here at build time, so no ConsumeParams exists without one.
         if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
         } else {
            ConsumeParams params = new ConsumeParams();
            // Later changes to the builder's token do not reach a ConsumeParams that has already
            // been built.
            params.token = this.token;
            return params;
         }
      }
   }
}
