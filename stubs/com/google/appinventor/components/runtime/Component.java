// Stand-in for App Inventor's Component (not served): a part of a screen, whose events go to the
// screen that dispatches them.
package com.google.appinventor.components.runtime;

public interface Component {
  /**
   * App Inventor's returns HandlesEventDispatching, which this stub narrows to Form.
   */
  Form getDispatchDelegate();
}
