// Stand-in for the component lookup extension the screen uses (its code is not to be had): answers
// with the screen's component registered under the given text, or null.
package io.extensions;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class ComponentLookup extends AndroidNonvisibleComponent {
  public ComponentLookup(ComponentContainer container) {
    super(container.$form());
  }

  public Object GetComponent(String name) {
    return form.lookupComponent(name);
  }
}
