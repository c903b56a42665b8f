/*
 * Read-only, index-based list. It is built by copying a collection or wrapping an array, and it
 * rejects every mutator. Subclasses supply size and get(i), while iteration, search, equality,
 * hashing and sub-lists here are all built on those two calls. Nulls are refused in copyOf, so
 * indexOf and hashCode rely on each element being non-null.
 */
package com.rentenor.googleplaybilling.repack;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
   /**
    * One iterator over the shared empty list, handed out for every empty list instead of creating
    * a new one each time.
    */
   private static final UnmodifiableListIterator emptyIterator;

   ImmutableList() {
   }

   /**
    * An ImmutableCollection input is turned into its list form and reused, so copying an immutable
    * list usually costs nothing.
    */
   public static ImmutableList copyOf(Collection elements) {
      if (elements instanceof ImmutableCollection) {
         ImmutableList list = ((ImmutableCollection)elements).asList();
         // A list that reports itself as a partial view is copied into a fresh array rather than
         // returned, so the result holds only its own elements.
         if (list.isPartialView()) {
            Object[] array = list.toArray();
            return createFromArray(array, array.length);
         }
         return list;
      } else {
         // Other collections are snapshotted with toArray first, so later changes to the source do
         // not reach the new list.
         Object[] array = elements.toArray();
         int length = array.length;

         // Null elements are rejected
         for(int i = 0; i < length; ++i) {
            if (array[i] == null) {
               throw new NullPointerException("at index " + i);
            }
         }

         return createFromArray(array, length);
      }
   }

   /**
    * Size 0 always maps to the shared EMPTY list. Otherwise the first size slots of the array
    * become the list.
    */
   private static ImmutableList createFromArray(Object[] asArray, int size) {
      return size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(asArray, size);
   }

   /**
    * Skips the null scan that copyOf performs, so the caller must already know the array holds no
    * nulls.
    */
   static ImmutableList createUnchecked(Object[] elements) {
      return createFromArray(elements, elements.length);
   }

   public static ImmutableList empty() {
      return RegularImmutableList.EMPTY;
   }

   @Override
   int copyIntoArray(Object[] dst) {
      // Fills dst from index 0 and returns the count written. dst must have at least size() slots.
      int size = this.size();

      for(int i = 0; i < size; ++i) {
         dst[i] = this.get(i);
      }

      return size;
   }

   /**
    * start may range from 0 to size() inclusive, and it is checked before any iterator is made.
    */
   public final UnmodifiableListIterator indexedIterator(int start) {
      Preconditions.checkPositionIndex(start, this.size());
      return this.isEmpty() ? emptyIterator : new IndexedListIterator(this, start);
   }

   /**
    * Works out a sub-list with three outcomes. On a 5-element list, (0,5) returns this list, (2,2)
    * returns the empty list, and (1,3) gives a SubList starting at 1 with length 2.
    */
   public ImmutableList createSubList(int fromIndex, int toIndex) {
      Preconditions.checkPositionIndexes(fromIndex, toIndex, this.size());
      int length = toIndex - fromIndex;
      return length == this.size() ? this : (length == 0 ? empty() : new SubList(this, fromIndex, length));
   }

   @Override
   @Deprecated
   public final void add(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final boolean addAll(int index, Collection newElements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean contains(@CheckForNull Object object) {
      return this.indexOf(object) >= 0;
   }

   /**
    * Equal to any List with the same elements in the same order, whatever its class.
    */
   @Override
   public final boolean equals(@CheckForNull Object object) {
      if (object == this) {
         return true;
      } else if (!(object instanceof List)) {
         return false;
      } else {
         List that = (List)object;
         int size = this.size();
         if (size != that.size()) {
            return false;
         } else if (that instanceof RandomAccess) {
            for(int i = 0; i < size; ++i) {
               if (!Equality.equal(this.get(i), that.get(i))) {
                  return false;
               }
            }

            return true;
         } else {
            Iterator thisIterator = this.iterator();
            Iterator<?> otherIterator = that.iterator();

            // Other lists are walked in step. The loop ends on the first unequal pair, and when
            // either side runs out, the lists are equal only if both ended together.
            do {
               if (!thisIterator.hasNext()) {
                  return !otherIterator.hasNext();
               }

               if (!otherIterator.hasNext()) {
                  return false;
               }
            } while(Equality.equal(thisIterator.next(), otherIterator.next()));

            return false;
         }
      }
   }

   @Override
   public final UnmodifiableIterator createIterator() {
      return this.indexedIterator(0);
   }

   @Override
   @Deprecated
   public final ImmutableList asList() {
      return this;
   }

   /**
    * Follows the List.hashCode rule, so equal lists of other types hash the same. For [x], the
    * result is 31 * 1 + x.hashCode().
    */
   @Override
   public final int hashCode() {
      int hashCode = 1;
      int i = 0;

      for(int n = this.size(); i < n; ++i) {
         hashCode = 31 * hashCode + this.get(i).hashCode();
      }

      return hashCode;
   }

   @Override
   public final int indexOf(@CheckForNull Object object) {
      // Null can never be an element, so it is answered at once without a scan.
      if (object == null) {
         return -1;
      }

      int size = this.size();
      for(int i = 0; i < size; ++i) {
         if (object.equals(this.get(i))) {
            return i;
         }
      }

      return -1;
   }

   @Override
   public final Iterator iterator() {
      return this.indexedIterator(0);
   }

   /**
    * Scans from the end, so the highest index of an equal element is returned, or -1 if there is
    * none.
    */
   @Override
   public final int lastIndexOf(@CheckForNull Object object) {
      if (object == null) {
         return -1;
      }

      for(int i = this.size() - 1; i >= 0; --i) {
         if (object.equals(this.get(i))) {
            return i;
         }
      }

      return -1;
   }

   @Override
   public final ListIterator listIterator() {
      return this.indexedIterator(0);
   }

   @Override
   public final ListIterator listIterator(int start) {
      return this.indexedIterator(start);
   }

   @Override
   @Deprecated
   public final Object remove(int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final Object set(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public List subList(int fromIndex, int toIndex) {
      return this.createSubList(fromIndex, toIndex);
   }

   static {
      // Runs after RegularImmutableList.EMPTY is available, because the shared empty iterator
      // wraps that list.
      emptyIterator = new IndexedListIterator(RegularImmutableList.EMPTY, 0);
   }
}
