package com.rentenor.googleplaybilling.repack;

import java.util.concurrent.Callable;

public final class ActionCallable implements Callable {
   public final BillingConnection task;

   public ActionCallable(BillingConnection task) {
      this.task = task;
   }

   /**
    * Always returns null; runAction's side effects are the only result.
    */
   @Override
   public final Object call() {
      this.task.runAction();
      return null;
   }
}
