/*
 * Positive-button handler for the licence dialog that opens the owner's contact link with an
 * ACTION_VIEW intent.
 */
package com.rentenor.googleplaybilling.repack;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OpenContactLinkListener implements DialogInterface.OnClickListener {
   private final LicenseManager owner;

   OpenContactLinkListener(LicenseManager owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      // contactLink is read at click time, so it reflects any link set by applyContactEntry or
      // loaded from preferences before the dialog was shown.
      this.owner.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.owner.contactLink)));
   }
}
