/*
 * Sets the connection's retry count back to zero, drops its retry listener and marks the
 * connection DISCONNECTED.
 */
package com.rentenor.googleplaybilling.repack;

public final class ResetRunnable implements Runnable {
   public final BillingConnection connection;

   public ResetRunnable(BillingConnection connection) {
      this.connection = connection;
   }

   @Override
   public final void run() {
      connection.retryState.count = 0;
      connection.retryState.listener = null;
      connection.setState(ServiceState.DISCONNECTED);
   }
}
