// Stand-in for App Inventor's EventDispatcher (not served): hands a component's event to the
// screen's handler, and logs each event with its arguments under the tag EventDispatcher.
package com.google.appinventor.components.runtime;

import android.util.Log;

import java.util.Arrays;

public final class EventDispatcher {
  private EventDispatcher() {
  }

  /**
   * No handler needs to be registered first; App Inventor's dispatcher passes on only events the
   * screen has registered.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    Form form = component.getDispatchDelegate();
    String componentName = form.nameOf(component);
    String list = Arrays.deepToString(args);
    Log.i("EventDispatcher", componentName + "." + eventName + "(" + list.substring(1, list.length() - 1) + ")");
    return form.dispatchEvent(component, componentName, eventName, args);
  }
}
