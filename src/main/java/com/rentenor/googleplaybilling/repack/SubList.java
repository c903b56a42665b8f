/*
 * An ImmutableList window onto a parent list: index i here maps to index i + offset in the parent.
 */
package com.rentenor.googleplaybilling.repack;

/**
 * A range of a parent list, viewed without copying.
 */
final class SubList extends ImmutableList {
   private final ImmutableList parent;
   private final int offset;
   private final int length;

   SubList(ImmutableList parent, int offset, int length) {
      this.parent = parent;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public Object get(int index) {
      // The index is checked against length first. With offset 2 and length 3, get(3) fails here
      // even if the parent has a sixth element.
      Preconditions.checkElementIndex(index, this.length);
      return this.parent.get(index + this.offset);
   }

   @Override
   public int size() {
      return this.length;
   }

   @Override
   boolean isPartialView() {
      return true;
   }
}
