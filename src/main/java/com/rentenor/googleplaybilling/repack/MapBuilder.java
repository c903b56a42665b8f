/*
 * Mutable map builder state, made of an entry array that starts with 8 slots, a count, and a slot
 * for a duplicate-key conflict.
 */
package com.rentenor.googleplaybilling.repack;

public final class MapBuilder {
   Object[] entries;
   int size;
   DuplicateKeyReporter conflict;

   public MapBuilder() {
      this.entries = new Object[8];
      this.size = 0;
   }
}
