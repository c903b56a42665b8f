/*
 * Background task that downloads the extension's licence list as CSV and loads its columns into
 * the owning LicenseManager. It then matches a user name taken from the app's package against that
 * list. A match leads to applyContactEntry and no match to markUnregistered, and on success the
 * UI-thread dialog is shown when the user is missing or expired. Network and parse failures set
 * the owner's failed flag and rewrite the stored state unchanged, so the download is tried again
 * on the next launch.
 */
package com.rentenor.googleplaybilling.repack;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

final class LicenseFetcher implements Runnable {
   private final LicenseManager owner;

   LicenseFetcher(LicenseManager owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      try {
         // The base address is kept Base64-encoded and decoded here. The extension name plus
         // ".csv" is then appended to pick this extension's list.
         String url = new String(Base64.getDecoder().decode("aHR0cHM6Ly9yYXcuZ2l0aHVidXNlcmNvbnRlbnQuY29tL2pld2Vsc2hram9ueS9QdWJsaWNGb2xkZXIvbWFpbi8="));
         url = url + this.owner.extensionName + ".csv";
         HttpURLConnection connection = (HttpURLConnection)(new URL(url)).openConnection();
         connection.setRequestProperty("User-Agent", "Mozilla/5.0");
         // Caching is switched off in three ways, so each launch reads the current list rather
         // than a stored copy.
         connection.setUseCaches(false);
         connection.setDefaultUseCaches(false);
         connection.setRequestProperty("Cache-Control", "no-cache");
         InputStream in = connection.getInputStream();
         BufferedReader br = new BufferedReader(new InputStreamReader(in));
         // The first line is the header row. If the response is empty, readLine returns null, the
         // split throws, and the generic catch handles it.
         this.owner.headers = new ArrayList<>(Arrays.asList(br.readLine().split(",")));

         // Each row: user name, expiry, extra column, contact link
         String line;
         while((line = br.readLine()) != null) {
            // Any row with fewer than four fields throws an index error, which lands in the
            // generic catch and marks the fetch failed.
            String[] data = line.split(",");
            this.owner.userNames.add(data[0]);
            this.owner.expiryDates.add(data[1]);
            this.owner.extraColumn.add(data[2]);
            this.owner.contactLinks.add(data[3]);
         }

         br.close();
         // loaded is set only after every row is read, so a part-read list never reaches the
         // matching step below.
         this.owner.loaded = true;
         // The user name comes from the package segments. App Inventor packages such as
         // "appinventor.ai_alice.App" use the second segment with "ai_" removed, which gives
         // "alice".
         String[] packLayers = this.owner.activity.getClass().getPackage().getName().split("\\.");
         String userName;
         // For other packages, for example "com.alice.app", the third segment is tried before the
         // second, both lowercased. Names in the list must therefore be lowercase to match.
         if (!packLayers[0].equalsIgnoreCase("appinventor") && !packLayers[2].equalsIgnoreCase("appinventor")) {
            if (this.owner.userNames.contains(packLayers[2].toLowerCase())) {
               this.owner.applyContactEntry(this.owner.userNames.indexOf(packLayers[2].toLowerCase()));
            } else if (this.owner.userNames.contains(packLayers[1].toLowerCase())) {
               this.owner.applyContactEntry(this.owner.userNames.indexOf(packLayers[1].toLowerCase()));
            } else {
               Log.e(this.owner.extensionName, "User is not in list. Maybe user name is: " + packLayers[2].toLowerCase() + " or " + packLayers[1].toLowerCase());
               this.owner.markUnregistered();
            }
         } else {
            userName = packLayers[1].replaceAll("ai_", "").toLowerCase();
            if (this.owner.userNames.contains(userName)) {
               this.owner.applyContactEntry(this.owner.userNames.indexOf(userName));
            } else {
               Log.e(this.owner.extensionName, "User is not in list. Maybe user name is: " + userName);
               this.owner.markUnregistered();
            }
         }
      } catch (UnknownHostException e) {
         Log.e(this.owner.extensionName, e.getMessage());
         this.owner.failed = true;
         this.owner.loaded = false;
         this.owner.saveState(this.owner.registered, this.owner.requested, "", 0L);
      } catch (Exception e) {
         Log.e(this.owner.extensionName, e.getMessage());
         this.owner.failed = true;
         this.owner.dialogMessage = e.getMessage();
         this.owner.dialogButtonText = "Exit";
         this.owner.cancellable = false;
         this.owner.saveState(this.owner.registered, this.owner.requested, "", 0L);
      } finally {
         // run executes off the UI thread, so the dialog is posted with runOnUiThread. It is shown
         // only after a full load, either for an unmatched user or for a matched user whose
         // validity has passed.
         if (!this.owner.failed && this.owner.loaded && !this.owner.matched) {
            this.owner.activity.runOnUiThread(() -> {
               this.owner.showDialog();
            });
         } else if (!this.owner.failed && this.owner.loaded && this.owner.matched && this.owner.expired) {
            this.owner.activity.runOnUiThread(() -> {
               this.owner.showDialog();
            });
         }

      }

   }
}
