/*
 * Lets a caller such as an executor run the connection's runAction step as a Callable.
 */
package com.rentenor.googleplaybilling.repack;

import java.util.concurrent.Callable;

public final class ActionCallable implements Callable {
   public final BillingConnection connection;

   public ActionCallable(BillingConnection connection) {
      this.connection = connection;
   }

   @Override
   public final Object call() {
      this.connection.runAction();
      // Always returns null, so a Future built from this yields no value.
      return null;
   }
}
