/*
 * Base for iterators that refuse removal; subclasses supply hasNext and next, and remove always
 * throws.
 */
package com.rentenor.googleplaybilling.repack;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {
   UnmodifiableIterator() {
   }

   @Override
   @Deprecated
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
