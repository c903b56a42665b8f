/*
 * Drives Main's procedures directly on a screen built before each test. The tests set globals
 * through the YAIL runtime and read them back to see what each procedure changed. The entry
 * searches, status loop, video error check, code makers and subscription flag are each tested with
 * normal input. The entry searches and status loop are also given input that makes the runtime
 * raise a YailRuntimeError, and the tests check that error's message or type.
 */
package io.zaldatec.sukhwindersidhu2003.SubsBooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;
import com.google.youngandroid.runtime;
import com.rentenor.googleplaybilling.GooglePlayBilling;
import com.rentenor.googleplaybilling.repack.BillingClientImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Main's procedures, each running its closure frames through the YAIL runtime. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
  /**
   * Built fresh for each test by create, so no startup work is still pending when a test begins.
   */
  private RecordingMain main;

  @Before
  public void create() throws Exception {
    main = RecordingMain.create();
  }

  /**
   * Wraps items in a YailList, the list type the procedures and globals use.
   */
  private static YailList list(Object... items) {
    return YailList.makeList(items);
  }

  /**
   * Replaces the global list the entry searches walk, where each entry is a list whose second item
   * is a package name.
   */
  private void entries(YailList entries) {
    runtime.addGlobalVarToCurrentFormEnvironment(Main.Lit228, entries);
  }

  /**
   * Reads the package set on ActivityStarter1, which is where a successful search leaves its pick.
   */
  private String activityPackage() {
    return ((ActivityStarter) main.lookupComponent("ActivityStarter1")).ActivityPackage();
  }

  @Test
  public void nextEntrySearchesChooseTheFirstPackageNeitherInstalledNorExcluded() throws Throwable {
    // Excluding com.a leaves com.b as the first candidate. The search returns true, sets
    // ActivityStarter1 to com.b and stores the whole entry ("B" "com.b") in the Lit229 global.
    entries(list(list("A", "com.a"), list("B", "com.b"), list("C", "com.c")));
    assertEquals(true, main.nextEntry1(list("com.a")));
    assertEquals("com.b", activityPackage());
    assertEquals(list("B", "com.b"), runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit229, null));
    // With every package excluded, the search returns false and leaves the earlier pick in place.
    assertEquals(false, main.nextEntry2(list("com.a", "com.b", "com.c")));
    assertEquals("com.b", activityPackage());

    // Installing com.a on the shadow package manager rules it out even with an empty exclusion
    // list, so the search still lands on com.b.
    PackageInfo installed = new PackageInfo();
    installed.packageName = "com.a";
    shadowOf(main.getPackageManager()).installPackage(installed);
    assertEquals(true, main.nextEntry2(list()));
    assertEquals("com.b", activityPackage());
    // With com.a installed and com.b excluded, only com.c remains.
    assertEquals(true, main.nextEntry1(list("com.b")));
    assertEquals("com.c", activityPackage());
  }

  @Test
  public void anEntryWithoutAPackageIsAListItemError() {
    // An entry of one item has no package, so the search fails when it selects item 2.
    entries(list(list("A")));
    YailRuntimeError error = assertThrows(YailRuntimeError.class, () -> main.nextEntry1(list()));
    assertEquals("Select list item: Attempt to get item number 2 of a list of length 1: (A)", error.getMessage());
    // An entry that is a string rather than a list fails with the bad-arguments error type
    // instead.
    entries(list("not a list"));
    error = assertThrows(YailRuntimeError.class, () -> main.nextEntry2(list()));
    assertEquals("Bad arguments to select list item", error.getErrorType());
  }

  @Test
  public void statusLoopEnablesTheButtonsUnlessChecked() throws Throwable {
    // These three buttons are the ones the status procedure toggles: true disables them and false
    // enables them.
    List<Button> buttons = List.of((Button) main.lookupComponent("#11"), (Button) main.lookupComponent("#12"), (Button) main.lookupComponent("#13"));
    main.setStatus(true);
    for (Button button : buttons) {
      assertFalse(button.Enabled());
    }
    main.setStatus(false);
    for (Button button : buttons) {
      assertTrue(button.Enabled());
    }
    // With Lit283 set to these values, the setter receives no component and fails on *nothing*. A
    // non-boolean status fails as well.
    runtime.addGlobalVarToCurrentFormEnvironment(Main.Lit283, list("1", "9"));
    YailRuntimeError error = assertThrows(YailRuntimeError.class, () -> main.setStatus(true));
    assertEquals("Property setter was expecting a Button component but got a *nothing* instead.", error.getMessage());
    assertThrows(YailRuntimeError.class, () -> main.setStatus("yes"));
  }

  @Test
  public void videoErrorIsEitherCode() throws Throwable {
    // Only the two exact codes match, so a trailing space is enough to give false.
    assertEquals(true, main.isVideoError("VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER"));
    assertEquals(true, main.isVideoError("VIDEO_NOT_FOUND"));
    assertEquals(false, main.isVideoError("VIDEO_NOT_FOUND "));
  }

  @Test
  public void codeMakersDrawFiveAndSixteenCharacters() throws Throwable {
    // With a two-letter alphabet in Lit161, every maker must return a 5-character first code and a
    // 16-character second code drawn only from those letters.
    runtime.addGlobalVarToCurrentFormEnvironment(Main.Lit161, "ab");
    for (Object codes : new Object[] {main.makeCode1(), main.makeCode2(), main.makeCode3()}) {
      assertTrue(((List<?>) codes).get(0).toString().matches("[ab]{5}"));
      assertTrue(((List<?>) codes).get(1).toString().matches("[ab]{16}"));
    }
    // With the 62-character alphabet, two calls returning identical pairs of codes is vanishingly
    // unlikely, so the results should differ.
    runtime.addGlobalVarToCurrentFormEnvironment(Main.Lit161, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789");
    assertNotEquals(main.makeCode1(), main.makeCode1());
  }

  @Test
  public void ownedSubscriptionsMakeTheUserSubscribed() throws Throwable {
    // Every step goes through after, so billing work and its events finish before the next
    // assertion. A query made before any purchase leaves the Lit2794 flag false.
    GooglePlayBilling billing = main.billing();
    main.after(billing::StartConnection);
    main.after(() -> billing.QueryPurchases("subs"));
    assertEquals(false, runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit2794, null));
    // Fetches the "year" product and prepares the service with payNextFlow(1). It then launches
    // the flow with argument 6 of the last GotProductDetails event.
    main.after(() -> billing.GetProductDetails("year", "subs"));
    ((BillingClientImpl) billing.billingClient).service.payNextFlow(1);
    main.after(() -> billing.LaunchBillingFlow(main.lastArgs("GotProductDetails")[6]));
    main.after(() -> billing.QueryPurchases("subs"));
    // After the purchase, the query sets the flag true.
    assertEquals(true, runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit2794, null));
    // A success event passed in by hand with these lists sets the flag back to false, so each
    // result replaces the one before rather than the flag staying set.
    main.GooglePlayBilling1$QueryPurchasesSuccess(list("coins_100", "months"), list(), list(), list(), list(), list(), 0);
    assertEquals(false, runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit2794, null));
  }
}
