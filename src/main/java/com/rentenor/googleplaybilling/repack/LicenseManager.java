/*
 * Checks at start-up whether the app using this extension is licensed, based on flags stored in
 * SharedPreferences under the extension's name. The first run starts a LicenseFetcher thread that
 * fills the list fields and calls back into applyContactEntry or markUnregistered. Later runs use
 * only the stored Registered, Requested, ExpireDate and ContactLink values. The dialog text,
 * button label and cancellable flag are shared state read by showDialog and by the exit listeners.
 * Nothing is checked when the form is the companion REPL form.
 */
package com.rentenor.googleplaybilling.repack;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.ReplForm;

import java.util.ArrayList;

public final class LicenseManager {
   /**
    * When false, cancelling or dismissing the dialog ends the process. When true, the dialog can
    * be closed and the app keeps running.
    */
   boolean cancellable;
   String dialogMessage;
   String dialogButtonText;
   /**
    * Read once from preferences in the constructor. Later saves by the fetcher change the stored
    * values but not these fields.
    */
   final boolean registered;
   final boolean requested;
   /**
    * Set by applyContactEntry during a fetch. The fetcher's finally block reads them to decide
    * whether to show the dialog.
    */
   boolean expired;
   boolean matched;
   private final String notRegisteredMessage = "You are not registered user! Please buy this extension from the developer.";
   private final String expiredMessage = "Extension validity expired! Please renew validity from the extension developer.";
   private final String namespacePrefix = "appinventor";
   private final String renewLabel = "Renew";
   private final String buyLabel = "Buy";
   final String extensionName;
   final Activity activity;
   private final Context context;
   private final boolean isReplForm;
   /**
    * The default link opened by the dialog's positive button. applyContactEntry replaces it, and
    * so does the stored ContactLink on later launches.
    */
   String contactLink = "https://t.me/exampledeveloper";
   /**
    * loaded means the whole CSV was read, and failed means the fetch hit an error. Both are
    * written by the fetcher thread.
    */
   boolean loaded = false;
   boolean failed = false;
   /**
    * Parallel lists with one entry per CSV row. The same index in each refers to the same user.
    */
   ArrayList<String> headers = new ArrayList<>();
   ArrayList<String> userNames = new ArrayList<>();
   ArrayList<String> expiryDates = new ArrayList<>();
   ArrayList<String> extraColumn = new ArrayList<>();
   ArrayList<String> contactLinks = new ArrayList<>();

   /**
    * The activity and the context are both taken from container.$context(), so that value must be
    * an Activity.
    */
   public LicenseManager(ComponentContainer container, String extName) {
      this.activity = container.$context();
      this.context = container.$context();
      this.isReplForm = container.$form() instanceof ReplForm;
      this.extensionName = extName;
      SharedPreferences sharedPrefs = this.context.getSharedPreferences(this.extensionName, 0);
      this.registered = sharedPrefs.getBoolean("Registered", false);
      this.requested = sharedPrefs.getBoolean("Requested", false);
      // Nothing is checked inside the companion (REPL) form
      if (!this.isReplForm && !this.requested) {
         Log.d(this.extensionName, "Requesting user list for the first time.");
         LicenseFetcher licenseFetcher = new LicenseFetcher(this);
         (new Thread(licenseFetcher)).start();
      } else if (!this.isReplForm && this.registered) {
         this.contactLink = sharedPrefs.getString("ContactLink", "https://t.me/exampledeveloper/");
         long ms = sharedPrefs.getLong("ExpireDate", 0L);
         // Integer division truncates toward zero, so 12 hours past expiry still gives 0 days and
         // only a full day past gives a negative value. For example, 36 hours past gives -1.
         int days = (int)((ms - System.currentTimeMillis()) / 86400000L);
         if (days < 0) {
            Log.e(this.extensionName, "User has no more validity, need to renew.");
            this.cancellable = true;
            this.dialogMessage = "Extension validity expired! Please renew validity from the extension developer.";
            this.dialogButtonText = "Renew";
            this.showDialog();
         } else {
            Log.d(this.extensionName, "User is verified");
         }
      } else if (!this.isReplForm && this.requested && !this.registered) {
         Log.e(this.extensionName, "User is not in list.");
         this.cancellable = false;
         this.dialogMessage = "You are not registered user! Please buy this extension from the developer.";
         this.dialogButtonText = "Buy";
         this.showDialog();
      }

   }

   /**
    * Stores Requested but not Registered, with an empty link so that ExpireDate and ContactLink
    * are left as they were. It then prepares the blocking Buy dialog.
    */
   final void markUnregistered() {
      this.saveState(false, true, "", 0L);
      this.matched = false;
      this.cancellable = false;
      this.dialogMessage = "You are not registered user! Please buy this extension from the developer.";
      this.dialogButtonText = "Buy";
   }

   /**
    * userIdx indexes the parallel lists filled by LicenseFetcher. Marking matched and cancellable
    * first means an expired user gets a dialog they can close.
    */
   final void applyContactEntry(int userIdx) {
      this.matched = true;
      this.cancellable = true;
      this.contactLink = "https://" + this.contactLinks.get(userIdx);
      Log.d(this.extensionName, "Got contact link is: " + this.contactLink);
      // Expiry is stored as epoch milliseconds
      long ms = Long.valueOf(this.expiryDates.get(userIdx));
      int days = (int)((ms - System.currentTimeMillis()) / 86400000L);
      Log.d(this.extensionName, "Got validity is: " + String.valueOf(ms));
      Log.d(this.extensionName, "Remain days: " + String.valueOf(days));
      // The state is saved before the expiry check, so later launches can run the offline check in
      // the constructor even when the user has already expired.
      this.saveState(true, true, this.contactLink, ms);
      if (days < 0) {
         Log.e(this.extensionName, "User has no more validity, need to renew");
         this.expired = true;
         this.dialogMessage = "Extension validity expired! Please renew validity from the extension developer.";
         this.dialogButtonText = "Renew";
      } else {
         Log.d(this.extensionName, "User is verified");
         this.expired = false;
      }

   }

   final void saveState(boolean registered, boolean requested, String cLink, long validity) {
      SharedPreferences sharedPrefs = this.context.getSharedPreferences(this.extensionName, 0);
      SharedPreferences.Editor editor = sharedPrefs.edit();
      editor.putBoolean("Registered", registered);
      editor.putBoolean("Requested", requested);
      // An empty cLink means no expiry or link is known, so the stored ExpireDate and ContactLink
      // are kept.
      if (!cLink.isEmpty()) {
         editor.putLong("ExpireDate", validity);
         editor.putString("ContactLink", cLink);
      }

      // commit writes synchronously before returning. Its success flag is not checked.
      editor.commit();
   }

   /**
    * The title, message, positive label and cancellable flag all come from the fields set just
    * before this call, so those fields must be filled in first.
    */
   final void showDialog() {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.context, 5);
      AlertDialog dialog = builder.create();
      dialog.setTitle(this.extensionName + " Extension");
      dialog.setMessage(this.dialogMessage);
      dialog.setCancelable(this.cancellable);
      // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE. Exit always ends the
      // app, while the positive button opens the contact link and then goes through the dismiss
      // listener.
      dialog.setButton(-2, "Exit", new ExitOnClickListener(this));
      dialog.setButton(-1, this.dialogButtonText, new OpenContactLinkListener(this));
      dialog.setOnDismissListener(new ExitOnDismissListener(this));
      dialog.setOnCancelListener(new ExitOnCancelListener(this));
      dialog.show();
   }
}
