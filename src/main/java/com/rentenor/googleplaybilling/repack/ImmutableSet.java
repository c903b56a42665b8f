/*
 * Read-only Set base whose subclasses provide the iterator. It gives set equality and hashing, and
 * it lazily caches a list form of its elements, built from toArray.
 */
package com.rentenor.googleplaybilling.repack;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
   @CheckForNull
   private transient ImmutableList asListCache;

   ImmutableSet() {
   }

   /**
    * Wraps a snapshot of toArray without null checks, so it relies on the set holding no nulls.
    */
   ImmutableList createAsList() {
      return ImmutableList.createUnchecked(this.toArray());
   }

   @Override
   public final boolean equals(@CheckForNull Object object) {
      boolean result;

      // Identity gives true at once. Other sets must match in size and have every element
      // contained here.
      if (object != this) {
         if (object == this) {
            result = true;
         } else if (object instanceof Set) {
            Set<?> that = (Set)object;

            try {
               result = this.size() == that.size() && this.containsAll(that);
            } catch (NullPointerException | ClassCastException e) {
               result = false;
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public abstract UnmodifiableIterator createIterator();

   /**
    * The list form is built once and reused, so ImmutableList.copyOf on this set is cheap after
    * the first call.
    */
   @Override
   public ImmutableList asList() {
      ImmutableList result = this.asListCache;
      return result == null ? (this.asListCache = this.createAsList()) : result;
   }

   /**
    * Hashes this set's elements through Sets.hashCodeImpl, the same helper ImmutableMap applies to
    * its entry set.
    */
   @Override
   public final int hashCode() {
      return Sets.hashCodeImpl(this);
   }

   @Override
   public Iterator iterator() {
      return this.createIterator();
   }
}
