/*
 * $define registers four components and five globals, then one Button per item of status_items,
 * and the procedures read and write those globals by symbol. Each procedure copies its arguments
 * into a fresh frame object and passes that frame's lambdas to runtime helpers. Loop bodies
 * therefore share state through frame fields, and a procedure returns what its frame holds once
 * the helpers finish. Billing results arrive through the GooglePlayBilling1$QueryPurchasesSuccess
 * handler, which redefines the subscribed global.
 */
package io.zaldatec.sukhwindersidhu2003.SubsBooster;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailList;
import com.google.youngandroid.runtime;
import com.rentenor.googleplaybilling.GooglePlayBilling;

import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;

import io.extensions.ComponentLookup;
import io.extensions.PackageCheck;

import kawa.lang.Continuation;

/**
 * The app's screen, compiled from its blocks. It creates its components and globals, and its
 * procedures create the closure frames and run them through the YAIL runtime.
 */
public class Main extends Form
{
  /**
   * Both the start and the step of every counted loop below, since YAIL lists index from 1.
   */
  static final Integer Lit22 = 1;
  static final SimpleSymbol Lit57 = SimpleSymbol.valueOf("Enabled");
  static final SimpleSymbol Lit58 = SimpleSymbol.valueOf("boolean");
  static final SimpleSymbol Lit100 = SimpleSymbol.valueOf("text");
  static final SimpleSymbol Lit101 = SimpleSymbol.valueOf("number");
  static final SimpleSymbol Lit102 = SimpleSymbol.valueOf("list");
  static final SimpleSymbol Lit103 = SimpleSymbol.valueOf("any");
  static final SimpleSymbol Lit161 = SimpleSymbol.valueOf("characters");
  /**
   * Symbol of the entries global, the list both searches scan.
   */
  static final SimpleSymbol Lit228 = SimpleSymbol.valueOf("entries");
  /**
   * Symbol of the chosen_entry global, which starts as an empty string.
   */
  static final SimpleSymbol Lit229 = SimpleSymbol.valueOf("chosen_entry");
  static final SimpleSymbol Lit233 = SimpleSymbol.valueOf("packages_installed");
  static final SimpleSymbol Lit242 = SimpleSymbol.valueOf("PackageCheck1");
  static final SimpleSymbol Lit243 = SimpleSymbol.valueOf("IsInstalled");
  static final SimpleSymbol Lit244 = SimpleSymbol.valueOf("number");
  /**
   * LLists like this one name argument types for runtime primitive calls; lengthOfList passes
   * Lit260 for its single list argument.
   */
  static final LList Lit245 = LList.list2(Lit102, Lit101);
  static final Integer Lit246 = 2;
  static final LList Lit247 = LList.list2(Lit102, Lit101);
  static final LList Lit248 = LList.list1(Lit100);
  static final LList Lit249 = LList.list1(Lit58);
  static final LList Lit250 = LList.list2(Lit102, Lit101);
  static final LList Lit251 = LList.list2(Lit102, Lit101);
  static final LList Lit252 = LList.list2(Lit103, Lit102);
  static final LList Lit253 = LList.list1(Lit58);
  static final SimpleSymbol Lit254 = SimpleSymbol.valueOf("ActivityStarter1");
  static final SimpleSymbol Lit255 = SimpleSymbol.valueOf("ActivityPackage");
  static final LList Lit256 = LList.list2(Lit102, Lit101);
  static final Integer Lit257 = 2;
  static final LList Lit258 = LList.list2(Lit102, Lit101);
  static final LList Lit259 = LList.list2(Lit102, Lit101);
  static final LList Lit260 = LList.list1(Lit102);
  static final LList Lit264 = LList.list2(Lit102, Lit101);
  static final LList Lit265 = LList.list2(Lit102, Lit101);
  static final LList Lit266 = LList.list1(Lit100);
  static final LList Lit267 = LList.list1(Lit58);
  static final LList Lit268 = LList.list2(Lit102, Lit101);
  static final LList Lit269 = LList.list2(Lit102, Lit101);
  static final LList Lit270 = LList.list2(Lit103, Lit102);
  static final LList Lit271 = LList.list1(Lit58);
  static final LList Lit272 = LList.list2(Lit102, Lit101);
  static final LList Lit273 = LList.list2(Lit102, Lit101);
  static final LList Lit274 = LList.list2(Lit102, Lit101);
  /**
   * Symbol of the status_items global, which drives both Button registration and setStatus.
   */
  static final SimpleSymbol Lit283 = SimpleSymbol.valueOf("status_items");
  static final SimpleSymbol Lit285 = SimpleSymbol.valueOf("ComponentLookup1");
  static final SimpleSymbol Lit291 = SimpleSymbol.valueOf("GetComponent");
  static final SimpleSymbol Lit294 = SimpleSymbol.valueOf("Button");
  static final SimpleSymbol Lit1296 = SimpleSymbol.valueOf("isChecked");
  static final LList Lit1395 = LList.list2(Lit102, Lit101);
  static final LList Lit1396 = LList.list2(Lit100, Lit100);
  static final LList Lit1397 = LList.list1(Lit100);
  static final LList Lit1398 = LList.list1(Lit58);
  static final SimpleSymbol Lit1651 = SimpleSymbol.valueOf("error");
  static final LList Lit1652 = LList.list2(Lit103, Lit103);
  static final LList Lit1653 = LList.list2(Lit103, Lit103);
  static final SimpleSymbol Lit2669 = SimpleSymbol.valueOf("five");
  static final LList Lit2670 = LList.list1(Lit100);
  static final LList Lit2671 = LList.list2(Lit101, Lit101);
  static final LList Lit2672 = LList.list3(Lit100, Lit101, Lit101);
  static final LList Lit2673 = LList.list2(Lit100, Lit100);
  static final SimpleSymbol Lit2674 = SimpleSymbol.valueOf("sixteen");
  static final LList Lit2675 = LList.list1(Lit100);
  static final LList Lit2676 = LList.list2(Lit101, Lit101);
  static final LList Lit2677 = LList.list3(Lit100, Lit101, Lit101);
  static final LList Lit2678 = LList.list2(Lit100, Lit100);
  /**
   * The loop ends for makeCode's two codes: 5 iterations for five and 16 for sixteen.
   */
  static final Integer Lit2679 = 5;
  static final Integer Lit2680 = 16;
  static final SimpleSymbol Lit2790 = SimpleSymbol.valueOf("productIds");
  static final LList Lit2791 = LList.list2(Lit103, Lit102);
  static final LList Lit2792 = LList.list2(Lit103, Lit102);
  static final LList Lit2793 = LList.list2(Lit103, Lit102);
  static final SimpleSymbol Lit2794 = SimpleSymbol.valueOf("subscribed");
  static final LList Lit2807 = LList.list1(Lit100);
  static final LList Lit2808 = LList.list2(Lit101, Lit101);
  static final LList Lit2809 = LList.list3(Lit100, Lit101, Lit101);
  static final LList Lit2810 = LList.list2(Lit100, Lit100);
  static final LList Lit2811 = LList.list1(Lit100);
  static final LList Lit2812 = LList.list2(Lit101, Lit101);
  static final LList Lit2813 = LList.list3(Lit100, Lit101, Lit101);
  static final LList Lit2814 = LList.list2(Lit100, Lit100);
  static final LList Lit2835 = LList.list1(Lit100);
  static final LList Lit2836 = LList.list2(Lit101, Lit101);
  static final LList Lit2837 = LList.list3(Lit100, Lit101, Lit101);
  static final LList Lit2838 = LList.list2(Lit100, Lit100);
  static final LList Lit2839 = LList.list1(Lit100);
  static final LList Lit2840 = LList.list2(Lit101, Lit101);
  static final LList Lit2841 = LList.list3(Lit100, Lit101, Lit101);
  static final LList Lit2842 = LList.list2(Lit100, Lit100);
  /**
   * Registers the components by name and sets the globals to their starting values.
   */
  @Override
  protected void $define()
  {
    // Registered under this name so its events reach this form as methods named
    // GooglePlayBilling1$ followed by the event, like the QueryPurchasesSuccess handler below.
    addToComponents("GooglePlayBilling1", new GooglePlayBilling(this));
    addToComponents(Lit242.getName(), new PackageCheck(this));
    addToComponents(Lit254.getName(), new ActivityStarter(this));
    addToComponents(Lit285.getName(), new ComponentLookup(this));
    // The alphabet the code generators draw from: 26 upper-case letters, 26 lower-case letters and
    // 10 digits, 62 characters in all.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit161, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789");
    runtime.addGlobalVarToCurrentFormEnvironment(Lit228, YailList.makeList(new Object[0]));
    runtime.addGlobalVarToCurrentFormEnvironment(Lit229, "");
    runtime.addGlobalVarToCurrentFormEnvironment(Lit283, YailList.makeList(new Object[] {"1", "2", "3"}));
    // Starts false, and in this class only the QueryPurchasesSuccess handler sets it again.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit2794, Boolean.FALSE);
    // The status loop reaches each Button as "#1" joined to its status item.
    for (Object item : (YailList) runtime.lookupGlobalVarInCurrentFormEnvironment(Lit283, runtime.$Stthe$Mnnull$Mnvalue$St)) {
      // This must run after status_items is defined above, because the cast relies on that global
      // holding a YailList. With items 1, 2 and 3 the Buttons are named #11, #12 and #13, and
      // every item added to the global adds one more Button.
      addToComponents("#1" + item, new Button(this));
    }
  }

  /**
   * Looks up a global list by its symbol and returns its length through the yail-list-length
   * primitive, with Lit260 as its argument types and "length of list" as the block name.
   */
  static Object lengthOfList(SimpleSymbol global)
    throws Throwable
  {
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(global, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit260, "length of list");
  }

  /**
   * Chooses the first entry whose package is neither installed nor in packages_installed: sets
   * ActivityStarter1's package to it, keeps the entry as chosen and returns true; false if none.
   */
  public Object nextEntry1(Object $packages_installed)
    throws Throwable
  {
    // The argument and found live in this frame, so the loop lambda, held in a second frame linked
    // back through staticLink, can read both and set found.
    Main$frame0 $heapFrame = new Main$frame0();
    $heapFrame.$packages_installed = $packages_installed;
    $heapFrame.$found = Boolean.FALSE;
    Main$frame1 loop = new Main$frame1();
    loop.staticLink = $heapFrame;
    // A fresh Continuation is made for every call; the loop then runs inside its run.
    loop.$Styail$Mnbreak$St = new Continuation();
    // The loop goes from 1 to the length of entries in steps of 1, and that length is read once
    // before the loop starts. An empty entries list gives the range 1 to 0, so no iteration runs
    // and found stays false.
    loop.$Styail$Mnbreak$St.run(() -> runtime.yailForRange(loop.lambda$Fn74, Lit22, lengthOfList(Lit228), Lit22));
    // Returns the frame's found, which only the loop body can have changed.
    return $heapFrame.$found;
  }

  /**
   * The same search as nextEntry1, from its own blocks.
   */
  public Object nextEntry2(Object $packages_installed)
    throws Throwable
  {
    // Uses its own frame classes and lambda, so editing one search's blocks leaves the other
    // search unchanged.
    Main$frame3 $heapFrame = new Main$frame3();
    $heapFrame.$packages_installed = $packages_installed;
    $heapFrame.$found = Boolean.FALSE;
    Main$frame4 loop = new Main$frame4();
    loop.staticLink = $heapFrame;
    loop.$Styail$Mnbreak$St = new Continuation();
    loop.$Styail$Mnbreak$St.run(() -> runtime.yailForRange(loop.lambda$Fn79, Lit22, lengthOfList(Lit228), Lit22));
    return $heapFrame.$found;
  }

  /**
   * Each Button reached through the status items gets Enabled = not isChecked.
   */
  public Object setStatus(Object $isChecked)
    throws Throwable
  {
    // No Continuation here: the loop always visits every status item, and the result is whatever
    // yailForRange returns.
    Main$frame6 $heapFrame = new Main$frame6();
    $heapFrame.$isChecked = $isChecked;
    // With the three starting items, the body runs for indices 1, 2 and 3.
    return runtime.yailForRange($heapFrame.lambda$Fn450, Lit22, lengthOfList(Lit283), Lit22);
  }

  /**
   * True when the player's error code means the video can't be played here.
   */
  public Object isVideoError(Object $error)
    throws Throwable
  {
    // The error argument is stored in the frame, where both test lambdas read it.
    Main$frame7 $heapFrame = new Main$frame7();
    $heapFrame.$error = $error;
    // processOrDelayed$V runs the lambdas in order, as the or block does. It returns the first
    // true result, so the second test is skipped when the first holds.
    return runtime.processOrDelayed$V(new Object[] {$heapFrame.lambda$Fn563, $heapFrame.lambda$Fn564});
  }

  /**
   * Returns a 5-character and a 16-character code drawn from the characters global.
   */
  public Object makeCode1()
    throws Throwable
  {
    // five and sixteen start empty and live in the frame, so each loop body can append to them.
    Main$frame8 $heapFrame = new Main$frame8();
    $heapFrame.$five = "";
    $heapFrame.$sixteen = "";
    // Runs from 1 to 5 in steps of 1, once per character of five.
    runtime.yailForRange($heapFrame.lambda$Fn937, Lit22, Lit2679, Lit22);
    // The same loop with Lit2680, so 16 iterations build sixteen.
    runtime.yailForRange($heapFrame.lambda$Fn938, Lit22, Lit2680, Lit22);
    // Returns a two-item list with five first and sixteen second.
    return YailList.makeList(new Object[] {$heapFrame.$five, $heapFrame.$sixteen});
  }

  /**
   * Repeats makeCode1's steps with its own frame and lambdas, and returns a list of the same
   * shape.
   */
  public Object makeCode2()
    throws Throwable
  {
    Main$frame10 $heapFrame = new Main$frame10();
    $heapFrame.$five = "";
    $heapFrame.$sixteen = "";
    runtime.yailForRange($heapFrame.lambda$Fn955, Lit22, Lit2679, Lit22);
    runtime.yailForRange($heapFrame.lambda$Fn956, Lit22, Lit2680, Lit22);
    return YailList.makeList(new Object[] {$heapFrame.$five, $heapFrame.$sixteen});
  }

  /**
   * Repeats makeCode1's steps with its own frame and lambdas, and returns a list of the same
   * shape.
   */
  public Object makeCode3()
    throws Throwable
  {
    Main$frame11 $heapFrame = new Main$frame11();
    $heapFrame.$five = "";
    $heapFrame.$sixteen = "";
    runtime.yailForRange($heapFrame.lambda$Fn959, Lit22, Lit2679, Lit22);
    runtime.yailForRange($heapFrame.lambda$Fn960, Lit22, Lit2680, Lit22);
    return YailList.makeList(new Object[] {$heapFrame.$five, $heapFrame.$sixteen});
  }

  /**
   * The user is subscribed when the owned products include month, quarter or year.
   */
  public void GooglePlayBilling1$QueryPurchasesSuccess(Object $productIds, Object $productTypes, Object $productNames, Object $productDescriptions, Object $productPrices, Object $productCurrencies, Object $responseCode)
    throws Throwable
  {
    // Only productIds is stored; the other six arguments and the response code are never read.
    Main$frame9 $heapFrame = new Main$frame9();
    $heapFrame.$productIds = $productIds;
    // subscribed becomes the value of an or over three lambdas, each checked in order: the first
    // true result, or false if none holds. The result redefines the global rather than being
    // returned.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit2794, runtime.processOrDelayed$V(new Object[] {$heapFrame.lambda$Fn952, $heapFrame.lambda$Fn953, $heapFrame.lambda$Fn954}));
  }
}
