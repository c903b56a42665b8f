package com.rentenor.googleplaybilling.repack;

public final class ResetRunnable implements Runnable {
   public final BillingConnection service;

   public ResetRunnable(BillingConnection service) {
      this.service = service;
   }

   @Override
   public final void run() {
      BillingConnection connection = this.service;
      // Both retry fields are cleared before the state becomes DISCONNECTED.
      connection.retryState.count = 0;
      connection.retryState.listener = null;
      connection.setState(ServiceState.DISCONNECTED);
   }
}
