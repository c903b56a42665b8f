// Stand-in for the package check extension the screen uses (its code is not to be had): tells
// whether a package is installed, from Android's PackageManager.
package io.extensions;

import android.content.pm.PackageManager;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class PackageCheck extends AndroidNonvisibleComponent {
  public PackageCheck(ComponentContainer container) {
    super(container.$form());
  }

  public boolean IsInstalled(String packageName) {
    try {
      form.getPackageManager().getPackageInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}
