/*
 * Checks the licence dialog that appears when Main is created, based on the state stored
 * beforehand in the "GooglePlayBilling" preferences. Each test first writes that state with
 * stored. It then builds a fresh screen through RecordingMain.create and inspects the latest
 * dialog Robolectric recorded. The order matters, because the state has to be in place before the
 * screen is created.
 */
package com.rentenor.googleplaybilling.repack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import io.zaldatec.sukhwindersidhu2003.SubsBooster.RecordingMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The licence check the component runs when Main creates it, from the state it stored before. */
@RunWith(RobolectricTestRunner.class)
public class LicenseCheckTest {
    /**
     * Writes every key in one commit, with Requested always true. It uses commit rather than apply
     * so the write has finished before the screen is built.
     */
    private static void stored(boolean registered, long expireDate) {
        RuntimeEnvironment.getApplication().getSharedPreferences("GooglePlayBilling", 0).edit()
                .putBoolean("Registered", registered).putBoolean("Requested", true)
                .putLong("ExpireDate", expireDate).putString("ContactLink", "https://t.me/someone").commit();
    }

    /**
     * Creates a screen and returns the latest dialog Robolectric recorded, which is null when none
     * was shown.
     */
    private static AlertDialog dialog() throws Exception {
        RecordingMain.create();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void aUserNotRegisteredGetsABuyDialogThatCannotBeCancelled() throws Exception {
        stored(false, 0L);
        AlertDialog dialog = dialog();
        assertTrue(dialog.isShowing());
        assertEquals("You are not registered user! Please buy this extension from the developer.", shadowOf(dialog).getMessage());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Buy", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
    }

    @Test
    public void anExpiredValidityGetsARenewDialog() throws Exception {
        // 2 * 86400000 ms is two days, so the stored expiry lies two days in the past.
        stored(true, System.currentTimeMillis() - 2 * 86400000L);
        AlertDialog dialog = dialog();
        assertEquals("Extension validity expired! Please renew validity from the extension developer.", shadowOf(dialog).getMessage());
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals("Renew", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
    }

    @Test
    public void aValidUserAndTheFirstRunShowNoDialog() throws Exception {
        // An expiry thirty days ahead counts as still valid.
        stored(true, System.currentTimeMillis() + 30 * 86400000L);
        assertNull(dialog());
        // Clearing the preferences simulates the first run, with no stored state at all, and that
        // must show no dialog either.
        RuntimeEnvironment.getApplication().getSharedPreferences("GooglePlayBilling", 0).edit().clear().commit();
        assertNull(dialog());
    }
}
