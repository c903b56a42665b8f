/*
 * Cancel callback for the licence dialog that ends the app only when the owning LicenseManager
 * marked the dialog as not cancellable.
 */
package com.rentenor.googleplaybilling.repack;

import android.content.DialogInterface;

final class ExitOnCancelListener implements DialogInterface.OnCancelListener {

    private final LicenseManager owner;

    ExitOnCancelListener(LicenseManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // cancellable is read when the cancel happens, not when the listener is built, so the
        // outcome follows the owner's latest state.
        if (!this.owner.cancellable) {
            this.owner.activity.finish();
            System.exit(0);
        }
    }
}
