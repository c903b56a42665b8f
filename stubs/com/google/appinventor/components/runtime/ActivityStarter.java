// Stand-in for App Inventor's ActivityStarter (not served), with only the property the screen sets.
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.annotations.SimpleProperty;

public class ActivityStarter extends AndroidNonvisibleComponent {
  private String activityPackage = "";

  public ActivityStarter(ComponentContainer container) {
    super(container.$form());
  }

  @SimpleProperty
  public String ActivityPackage() {
    return activityPackage;
  }

  @SimpleProperty
  public void ActivityPackage(String packageName) {
    activityPackage = packageName;
  }
}
