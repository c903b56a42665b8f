/*
 * Index checks that throw IndexOutOfBoundsException with the offending values in the message.
 */
package com.rentenor.googleplaybilling.repack;

final class Preconditions {
   private Preconditions() {
   }

   /**
    * For size 3, indexes 0 to 2 pass and 3 throws; checkPositionIndex also accepts 3, since a
    * position may sit after the last element.
    */
   static void checkElementIndex(int index, int size) {
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
      }
   }

   static void checkPositionIndex(int index, int size) {
      if (index < 0 || index > size) {
         throw new IndexOutOfBoundsException("index (" + index + ") must not be greater than size (" + size + ")");
      }
   }

   /**
    * A start equal to end is an empty range and passes.
    */
   static void checkPositionIndexes(int start, int end, int size) {
      if (start < 0 || end < start || end > size) {
         throw new IndexOutOfBoundsException("start (" + start + ") and end (" + end + ") must lie within size (" + size + ")");
      }
   }
}
