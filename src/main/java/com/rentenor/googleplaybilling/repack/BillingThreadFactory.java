/*
 * Builds threads from the default factory and gives each one a numbered name.
 */
package com.rentenor.googleplaybilling.repack;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class BillingThreadFactory implements ThreadFactory {
   private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
   /**
    * Starts at 1, so the first thread is named PlayBillingLibrary-1.
    */
   private final AtomicInteger threadCount = new AtomicInteger(1);

   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = this.defaultFactory.newThread(runnable);
      // getAndIncrement is atomic, so threads made at the same time still get different numbers.
      thread.setName("PlayBillingLibrary-" + this.threadCount.getAndIncrement());
      return thread;
   }
}
