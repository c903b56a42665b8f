// Stand-in for App Inventor's annotation of the same name (not served): marks a block of a component.
package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SimpleProperty {
  /**
   * App Inventor's annotation also has category and userVisible, which are absent here.
   */
  String description() default "";
}
