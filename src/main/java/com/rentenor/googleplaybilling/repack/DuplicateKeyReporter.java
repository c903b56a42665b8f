/*
 * Holds a key and the two values that were both offered for it, and turns them into an
 * IllegalArgumentException only when a caller asks for one.
 */
package com.rentenor.googleplaybilling.repack;

final class DuplicateKeyReporter {
   private final Object key;
   private final Object firstValue;
   private final Object secondValue;

   DuplicateKeyReporter(Object key, Object firstValue, Object secondValue) {
      this.key = key;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   /**
    * Builds the exception without throwing it, so the caller decides when to throw. For key "a"
    * with values 1 and 2, the message reads "Multiple entries with same key: a=1 and a=2".
    */
   final IllegalArgumentException createException() {
      String message = "Multiple entries with same key: " + this.key + "=" + this.firstValue + " and " + this.key + "=" + this.secondValue;
      return new IllegalArgumentException(message);
   }
}
