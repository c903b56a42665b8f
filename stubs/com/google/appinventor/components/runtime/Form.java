// Stand-in for App Inventor's Form (not served): the screen, an Activity that holds its components
// and global variables by name, calls its destroy listeners, and runs the handler of an event.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Form extends Activity implements ComponentContainer {
  private static Form activeForm;
  private final Map<String, Component> components = new LinkedHashMap<>();
  private final Map<String, Object> globals = new HashMap<>();
  private final List<OnDestroyListener> onDestroyListeners = new ArrayList<>();

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    $define();
  }

  /** Creates the screen's components and globals; the compiled screen fills it in. */
  protected void $define() {
  }

  public void addToComponents(String name, Component component) {
    components.put(name, component);
  }

  public Component lookupComponent(String name) {
    return components.get(name);
  }

  public String nameOf(Component component) {
    for (Map.Entry<String, Component> entry : components.entrySet()) {
      if (entry.getValue() == component) {
        return entry.getKey();
      }
    }
    return component.getClass().getSimpleName();
  }

  public boolean isGlobalBound(String name) {
    return globals.containsKey(name);
  }

  public Object lookupGlobal(String name) {
    return globals.get(name);
  }

  public void addGlobal(String name, Object value) {
    globals.put(name, value);
  }

  public void registerForOnDestroy(OnDestroyListener listener) {
    onDestroyListeners.add(listener);
  }

  @Override
  protected void onDestroy() {
    for (OnDestroyListener listener : onDestroyListeners) {
      listener.onDestroy();
    }
    super.onDestroy();
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  /**
   * Runs the screen's handler for the event, the public method named component$Event with one
   * parameter per argument. Returns false when the screen has no such handler.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    for (Method method : getClass().getMethods()) {
      if (method.getName().equals(componentName + "$" + eventName) && method.getParameterCount() == args.length) {
        try {
          method.invoke(this, args);
        } catch (InvocationTargetException e) {
          if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
          }
          throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
        return true;
      }
    }
    return false;
  }
}
