/*
 * Dismiss callback that ends the app when the owner's dialog is not cancellable, so any way of
 * closing a blocking dialog still exits.
 */
package com.rentenor.googleplaybilling.repack;

import android.content.DialogInterface;

final class ExitOnDismissListener implements DialogInterface.OnDismissListener {

    private final LicenseManager owner;

    ExitOnDismissListener(LicenseManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // A button click dismisses the dialog too, so after "Buy" opens the contact link, a
        // non-cancellable dialog still exits here.
        if (!this.owner.cancellable) {
            this.owner.activity.finish();
            System.exit(0);
        }
    }
}
