// Stand-in for App Inventor's Button (not served), with only the property the screen sets; no view.
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.annotations.SimpleProperty;

public class Button implements Component {
  private final Form form;
  private boolean enabled = true;

  public Button(ComponentContainer container) {
    this.form = container.$form();
  }

  @Override
  public Form getDispatchDelegate() {
    return form;
  }

  @SimpleProperty
  public boolean Enabled() {
    return enabled;
  }

  @SimpleProperty
  public void Enabled(boolean enabled) {
    this.enabled = enabled;
  }
}
