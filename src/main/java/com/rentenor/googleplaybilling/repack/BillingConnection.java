/*
 * Tracks whether the client is connected and makes one connection attempt per runAction call.
 * BillingClientImpl sets the listener and CONNECTING, then queues the attempt; runAction records
 * the outcome and calls the listener.
 */
package com.rentenor.googleplaybilling.repack;

import com.android.vending.billing.BillingService;

/**
 * The client's connection to the billing service: its state, and the listener waiting for the
 * setup result with the number of tries made for it.
 */
public final class BillingConnection {
   static final class RetryState {
      int count;
      BillingClientStateListener listener;
   }

   final RetryState retryState = new RetryState();
   private final BillingService service;
   /**
    * Volatile because runAction writes it on the worker while isReady reads it on the caller's
    * thread.
    */
   private volatile ServiceState state = ServiceState.DISCONNECTED;

   BillingConnection(BillingService service) {
      this.service = service;
   }

   final ServiceState getState() {
      return this.state;
   }

   final void setState(ServiceState state) {
      this.state = state;
   }

   /**
    * Connects to the billing service and reports the setup result to the waiting listener.
    */
   final void runAction() {
      this.retryState.count++;
      int code = this.service.connect();
      // The state is updated before the listener runs, so isReady inside onBillingSetupFinished
      // already matches the code; any nonzero code leaves the client DISCONNECTED.
      setState(code == 0 ? ServiceState.CONNECTED : ServiceState.DISCONNECTED);
      BillingClientStateListener listener = this.retryState.listener;
      if (listener != null) {
         listener.onBillingSetupFinished(new BillingResult(code));
      }
   }
}
