/*
 * Keeps the set it is given by reference. The Builder has no build method and only holds a
 * separate, initially empty set.
 */
package com.rentenor.googleplaybilling.repack;

import java.util.HashSet;
import java.util.Set;

/**
 * The categories of in-app messages to show; 2 is the transactional category.
 */
public final class InAppMessageParams {
   final Set<Integer> categories;

   public InAppMessageParams(Set<Integer> categories) {
      this.categories = categories;
   }

   public static final class Builder {
      public final Set<Integer> categories = new HashSet<>();
   }
}
