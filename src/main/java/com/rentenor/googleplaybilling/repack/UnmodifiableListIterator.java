/*
 * Extends the no-remove iterator to list iterators, so add and set throw as well; subclasses
 * implement only the navigation methods.
 */
package com.rentenor.googleplaybilling.repack;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator extends UnmodifiableIterator implements ListIterator {
   UnmodifiableListIterator() {
   }

   @Override
   @Deprecated
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
