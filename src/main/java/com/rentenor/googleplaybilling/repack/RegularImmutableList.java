/*
 * An ImmutableList over the first size slots of a backing array, plus one shared empty instance.
 */
package com.rentenor.googleplaybilling.repack;

final class RegularImmutableList extends ImmutableList {
   static final ImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
   private final Object[] array;
   private final int size;

   RegularImmutableList(Object[] array, int size) {
      this.array = array;
      this.size = size;
   }

   @Override
   public Object get(int index) {
      // Bounds are checked against size, not against the array's length, so slots past size are
      // never returned.
      Preconditions.checkElementIndex(index, this.size);
      return this.array[index];
   }

   @Override
   public int size() {
      return this.size;
   }

   @Override
   boolean isPartialView() {
      return false;
   }
}
