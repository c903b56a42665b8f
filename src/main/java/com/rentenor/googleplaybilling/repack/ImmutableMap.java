/*
 * Read-only Map base whose subclasses supply get, size and three factory methods for entry, key
 * and value views. Each view is built on first use and cached on the instance, and equality,
 * hashing, containsValue and toString all go through these cached views. Every mutator throws
 * UnsupportedOperationException.
 */
package com.rentenor.googleplaybilling.repack;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableMap implements Serializable, Map {
   /**
    * The three view caches are transient, so they are not serialized and are rebuilt on first use
    * after deserialization.
    */
   @CheckForNull
   private transient ImmutableSet entrySetCache;
   @CheckForNull
   private transient ImmutableSet keySetCache;
   @CheckForNull
   private transient ImmutableCollection valuesCache;

   ImmutableMap() {
   }

   @Override
   @Deprecated
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   /**
    * A null result from get means absent, so this only works because no key maps to a null value.
    */
   @Override
   public final boolean containsKey(@CheckForNull Object key) {
      return this.get(key) != null;
   }

   @Override
   public final boolean containsValue(@CheckForNull Object value) {
      return this.cachedValues().contains(value);
   }

   @Override
   public final Set entrySet() {
      return this.cachedEntrySet();
   }

   /**
    * Compares entry sets, so any Map with the same key-value pairs is equal whatever its class.
    */
   @Override
   public final boolean equals(@CheckForNull Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof Map)) {
         return false;
      } else {
         Map<?, ?> that = (Map)object;
         return this.entrySet().equals(that.entrySet());
      }
   }

   @Override
   @CheckForNull
   public abstract Object get(@CheckForNull Object key);

   /**
    * The default is used only when get returns null, the same case containsKey treats as absent.
    */
   @Override
   @CheckForNull
   public final Object getOrDefault(@CheckForNull Object key, @CheckForNull Object defaultValue) {
      Object result = this.get(key);
      return result != null ? result : defaultValue;
   }

   /**
    * Uses the cached entry set, so repeated hashing does not rebuild the view.
    */
   @Override
   public final int hashCode() {
      return Sets.hashCodeImpl(this.cachedEntrySet());
   }

   @Override
   public final boolean isEmpty() {
      return this.size() == 0;
   }

   @Override
   public final Set keySet() {
      ImmutableSet result = this.keySetCache;
      // The first call builds and stores the key set, and later calls return that same instance.
      return result == null ? (this.keySetCache = this.createKeySet()) : result;
   }

   @Override
   @Deprecated
   @CheckForNull
   public final Object put(Object key, Object value) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final void putAll(Map map) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   @CheckForNull
   public final Object remove(@CheckForNull Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final String toString() {
      int size = this.size();
      // Guards against a subclass reporting a negative size before that size is used for the
      // buffer capacity.
      if (size < 0) {
         throw new IllegalArgumentException("size cannot be negative but was: " + size);
      } else{
		   // Starts the buffer at 8 characters per entry, capped at 2^30. For example, 3 entries
		   // start with a capacity of 24.
		   StringBuilder result = new StringBuilder((int)Math.min(size * 8L, 1073741824L));
		   result.append('{');
		   boolean first = true;

		   Map.Entry entry;
		   // The loop update appends key=value after each pass, so ", " is added before every
		   // entry except the first. Entries a→1 and b→2 give {a=1, b=2}.
		   for(Iterator iterator = this.entrySet().iterator(); iterator.hasNext(); result.append(entry.getKey()).append('=').append(entry.getValue())) {
				entry = (Map.Entry)iterator.next();
				if (!first) {
				result.append(", ");
				}

				first = false;
		   }

		   result.append('}');
		   return result.toString();
	   }
   }

   @Override
   public final Collection values() {
      return this.cachedValues();
   }

   /**
    * Lazily creates and caches the values view, which backs both values() and containsValue.
    */
   private ImmutableCollection cachedValues() {
      ImmutableCollection result = this.valuesCache;
      return result == null ? (this.valuesCache = this.createValues()) : result;
   }

   private ImmutableSet cachedEntrySet() {
      ImmutableSet result = this.entrySetCache;
      return result == null ? (this.entrySetCache = this.createEntrySet()) : result;
   }

   /**
    * Subclasses build the three views here. Each one is called at most once per instance while its
    * cache holds.
    */
   abstract ImmutableSet createEntrySet();

   abstract ImmutableSet createKeySet();

   abstract ImmutableCollection createValues();
}
