/*
 * Null-tolerant equality: true when both values are null or the same object, and otherwise
 * whatever a.equals(b) says.
 */
package com.rentenor.googleplaybilling.repack;

import javax.annotation.CheckForNull;

final class Equality {
   private Equality() {
   }

   static boolean equal(@CheckForNull Object a, @CheckForNull Object b) {
      return a == b || (a != null && a.equals(b));
   }
}
