package com.rentenor.googleplaybilling.repack;

import androidx.annotation.NonNull;

public final class ConsumeParams {
   String token;

   private ConsumeParams() {
   }

   /**
    * The byte argument is ignored; it only gives a package-visible constructor apart from the
    * private one.
    */
   ConsumeParams(byte marker) {
      this();
   }

   @NonNull
   public static ConsumeParams.Builder newBuilder() {
      return new ConsumeParams.Builder((byte) 0);
   }

   public static final class Builder {
      public String token;

      private Builder() {
      }

      Builder(byte marker) {
         this();
      }

      @NonNull
      public final ConsumeParams build() {
         // Only null is rejected, so every built ConsumeParams carries a token object; an empty
         // string still passes.
         if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
         } else {
            ConsumeParams params = new ConsumeParams((byte)0);
            params.token = this.token;
            return params;
         }
      }
   }
}
