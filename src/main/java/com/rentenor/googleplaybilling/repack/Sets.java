/*
 * A non-instantiable holder for one static Set helper.
 */
package com.rentenor.googleplaybilling.repack;

import java.util.Set;

final class Sets {
   private Sets() {
   }

   /**
    * The hash code every Set agrees on: the sum of its elements' hash codes.
    */
   static int hashCodeImpl(Set set) {
      // The sum wraps silently on int overflow. A null element adds 0, so a set holding null and x
      // hashes the same as one holding only x.
      int hashCode = 0;
      for (Object element : set) {
         hashCode += element != null ? element.hashCode() : 0;
      }
      return hashCode;
   }
}
