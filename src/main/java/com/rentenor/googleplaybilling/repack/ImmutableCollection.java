/*
 * Base for the immutable collections here: subclasses supply the iterator, the list view and the
 * partial-view flag, while toArray is built on iteration.
 */
package com.rentenor.googleplaybilling.repack;

import java.io.Serializable;
import java.util.AbstractCollection;

/**
 * A collection whose contents never change; every mutator throws, through its unmodifiable
 * iterator.
 */
public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
   ImmutableCollection() {
   }

   public abstract UnmodifiableIterator createIterator();

   public abstract ImmutableList asList();

   /**
    * True when this is a view of a larger array that a copy should not keep alive.
    */
   abstract boolean isPartialView();

   /**
    * Writes the elements from index 0 in iteration order and returns how many it wrote; dst must
    * have room for size() of them or the write throws.
    */
   int copyIntoArray(Object[] dst) {
      int size = 0;
      for (Object element : this) {
         dst[size++] = element;
      }
      return size;
   }

   @Override
   public final Object[] toArray() {
      Object[] array = new Object[size()];
      copyIntoArray(array);
      return array;
   }
}
