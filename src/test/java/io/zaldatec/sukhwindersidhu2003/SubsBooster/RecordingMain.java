/*
 * Extends Main for the tests and the start command by recording every dispatched event, as a
 * printed line and as raw arguments, before handing it on to Main. show and parse form a pair.
 * show prints values and numbers each other object as #N in the shared objects list, and parse
 * turns such text, #N included, back into values. settle, called by create and after, waits until
 * the billing worker and the main looper are both idle, so an action's events are recorded before
 * anything reads them.
 */
package io.zaldatec.sukhwindersidhu2003.SubsBooster;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.googleplaybilling.GooglePlayBilling;
import com.rentenor.googleplaybilling.repack.BillingClientImpl;

import org.robolectric.Robolectric;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Main as the start command and the tests run it: every event the screen gets is recorded in a
 * printed form, where each object an event hands over is shown as #N, numbered from 1.
 */
public class RecordingMain extends Main {
  /**
   * Holds the printed event lines. eventArgs keeps the arguments at the same index, and lastArgs
   * depends on the two staying in step.
   */
  public final List<String> events = new ArrayList<>();
  public final List<Object[]> eventArgs = new ArrayList<>();
  /**
   * Holds the objects shown so far. An object's number is its index plus one, and it never changes
   * because entries are only appended.
   */
  public final List<Object> objects = new ArrayList<>();
  /**
   * When set, each event line is also printed here. Start sets it before setup so that startup
   * events appear.
   */
  public PrintStream out;

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // The arguments are shown as one list with the outer brackets stripped. For example, args
    // {"x", 3} on Button1.Click print as Button1.Click("x", 3).
    String line = componentName + "." + eventName + "(" + show(Arrays.asList(args)).replaceAll("^\\[|\\]$", "") + ")";
    events.add(line);
    eventArgs.add(args);
    if (out != null) {
      out.println(line);
    }
    // Recording comes before Main handles the event, so events Main raises while handling it
    // appear after it.
    return super.dispatchEvent(component, componentName, eventName, args);
  }

  public interface Action {
    void run() throws Throwable;
  }

  /** A screen created as the app starts, with nothing left to run. */
  public static RecordingMain create() throws Exception {
    // setup runs the activity through create, start and resume, and settle then drains the work
    // that started.
    RecordingMain main = Robolectric.buildActivity(RecordingMain.class).setup().get();
    main.settle();
    return main;
  }

  public GooglePlayBilling billing() {
    return (GooglePlayBilling) lookupComponent("GooglePlayBilling1");
  }

  /** Runs the action, waits for the work it started and returns the events it brought. */
  public List<String> after(Action action) throws Throwable {
    // Events from this index on belong to the action. The copy keeps the returned list from
    // changing as later events arrive.
    int from = events.size();
    action.run();
    settle();
    return new ArrayList<>(events.subList(from, events.size()));
  }

  /** The arguments of the last event of that name. */
  public Object[] lastArgs(String eventName) {
    // Searches backwards so the most recent match wins, and only looks at GooglePlayBilling1
    // events.
    for (int i = events.size() - 1; i >= 0; i--) {
      if (events.get(i).startsWith("GooglePlayBilling1." + eventName + "(")) {
        return eventArgs.get(i);
      }
    }
    throw new AssertionError("no " + eventName + " in " + events);
  }

  public String show(Object value) {
    // null, numbers and booleans print as they are, so parse reads them back as the same kinds.
    if (value == null || value instanceof Number || value instanceof Boolean) {
      return String.valueOf(value);
    }
    if (value instanceof String) {
      // Backslashes are escaped before quotes so the backslashes added for quotes are not doubled.
      return "\"" + ((String) value).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
    if (value instanceof List) {
      List<String> items = new ArrayList<>();
      for (Object item : (List<?>) value) {
        items.add(show(item));
      }
      return "[" + String.join(", ", items) + "]";
    }
    // contains and indexOf use equals, so two equal objects share one number.
    if (!objects.contains(value)) {
      objects.add(value);
    }
    return "#" + (objects.indexOf(value) + 1);
  }

  /** The value an argument of the start command stands for. */
  public Object parse(String text) {
    // Checks run in order: booleans, whole numbers as Long, decimals as Double, #N references,
    // JSON lists, quoted strings, and anything else as plain text. For example, "12" gives 12L and
    // ".5" gives 0.5.
    if (text.equals("true") || text.equals("false")) {
      return Boolean.valueOf(text);
    }
    if (text.matches("-?\\d+")) {
      return Long.valueOf(text);
    }
    if (text.matches("-?\\d*\\.\\d+")) {
      return Double.valueOf(text);
    }
    if (text.matches("#\\d+")) {
      int number = Integer.parseInt(text.substring(1));
      // Numbers start at 1, so #0, or a number past the objects shown so far, is rejected.
      if (number < 1 || number > objects.size()) {
        throw new IllegalArgumentException("no object " + text + " has been handed over");
      }
      return objects.get(number - 1);
    }
    if (text.startsWith("[")) {
      try {
        // Bare #N inside the list are quoted first so the JSON parser accepts them, and fromJson
        // turns every "#N" string back into its object.
        return fromJson(new org.json.JSONArray(text.replaceAll("(?<!\")#(\\d+)", "\"#$1\"")));
      } catch (org.json.JSONException e) {
        throw new IllegalArgumentException("not a JSON list: " + text);
      }
    }
    // A lone quote character falls through and is returned as text.
    if (text.startsWith("\"") && text.endsWith("\"") && text.length() > 1) {
      return text.substring(1, text.length() - 1);
    }
    return text;
  }

  /**
   * Converts nested JSON arrays to nested YailLists. Strings of the form #N become the numbered
   * objects, and every other value stays as the parser gave it.
   */
  private Object fromJson(Object json) throws org.json.JSONException {
    if (json instanceof org.json.JSONArray) {
      List<Object> items = new ArrayList<>();
      for (int i = 0; i < ((org.json.JSONArray) json).length(); i++) {
        items.add(fromJson(((org.json.JSONArray) json).get(i)));
      }
      return YailList.makeList(items);
    }
    return json instanceof String && ((String) json).matches("#\\d+") ? parse((String) json) : json;
  }

  /** Waits until the billing client's worker and the main looper have nothing left to run. */
  public void settle() throws Exception {
    // Each round submits an empty task and waits for it, then runs the main looper until it is
    // idle. When the task count rose only by that empty task and the looper is still idle, nothing
    // new was scheduled, so the loop ends. Otherwise one side queued work for the other, and the
    // loop goes round again.
    ThreadPoolExecutor executor = ((BillingClientImpl) billing().billingClient).executor;
    while (true) {
      long scheduled = executor.getTaskCount();
      executor.submit(() -> { }).get();
      shadowOf(Looper.getMainLooper()).idle();
      if (executor.getTaskCount() == scheduled + 1 && shadowOf(Looper.getMainLooper()).isIdle()) {
        return;
      }
    }
  }
}
