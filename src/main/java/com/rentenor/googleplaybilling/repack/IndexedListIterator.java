/*
 * Keeps position as the index that next would return, with previous returning the one below it.
 * The hasNext and hasPrevious checks keep reads between 0 and the list size, but the start
 * position isn't checked here.
 */
package com.rentenor.googleplaybilling.repack;

import java.util.NoSuchElementException;

/**
 * Walks a list by index, both ways, from a start position.
 */
final class IndexedListIterator extends UnmodifiableListIterator {
   private final ImmutableList list;
   private int position;

   IndexedListIterator(ImmutableList list, int position) {
      this.list = list;
      this.position = position;
   }

   @Override
   public boolean hasNext() {
      return this.position < this.list.size();
   }

   @Override
   public Object next() {
      if (!hasNext()) {
         throw new NoSuchElementException();
      }
      return this.list.get(this.position++);
   }

   @Override
   public boolean hasPrevious() {
      return this.position > 0;
   }

   @Override
   public Object previous() {
      if (!hasPrevious()) {
         throw new NoSuchElementException();
      }
      // The decrement happens before the read. Example: in a list of size 3 at position 3,
      // previous returns element 2 and leaves position at 2, so next would return that element
      // again.
      return this.list.get(--this.position);
   }

   @Override
   public int nextIndex() {
      return this.position;
   }

   @Override
   public int previousIndex() {
      return this.position - 1;
   }
}
