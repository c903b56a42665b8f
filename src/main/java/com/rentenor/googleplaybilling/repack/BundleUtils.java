/*
 * Static helper, never instantiated, that turns the bundle from an in-app message request into an
 * InAppMessageResult.
 */
package com.rentenor.googleplaybilling.repack;

import android.os.Bundle;

import androidx.annotation.Nullable;

final class BundleUtils {
   private BundleUtils() {
   }

   /**
    * Reads the in-app message result the billing service sent. A missing bundle means no action
    * was needed.
    */
   static InAppMessageResult fromBundle(@Nullable Bundle bundle) {
      if (bundle == null) {
         return new InAppMessageResult(0, null);
      }
      // A bundle without the code key also gives 0, and a missing token key gives null.
      return new InAppMessageResult(bundle.getInt("IN_APP_MESSAGE_RESPONSE_CODE", 0), bundle.getString("IN_APP_MESSAGE_PURCHASE_TOKEN"));
   }
}
