/*
 * Handler for the dialog's Exit button that always finishes the activity and stops the process,
 * whatever the owner's state.
 */
package com.rentenor.googleplaybilling.repack;

import android.content.DialogInterface;

final class ExitOnClickListener implements DialogInterface.OnClickListener {

    private final LicenseManager owner;

    ExitOnClickListener(LicenseManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // finish() runs before System.exit(0), so the activity gets its teardown call before the
        // process ends.
        this.owner.activity.finish();
        System.exit(0);
    }
}
