/*
 * Declares the calls a billing client offers, with BillingClientImpl as the implementation shown
 * here. Calls that take a listener return at once and hand their outcome to it later, while
 * launchBillingFlow and isFeatureSupported answer with a BillingResult straight away.
 */
package com.rentenor.googleplaybilling.repack;

import android.app.Activity;
import android.content.Context;

/**
 * The billing client's calls. Results of the asynchronous ones reach their listeners on the
 * client's worker threads.
 */
public abstract class BillingClient {

   /**
    * Only gathers settings in public fields: the context is required by the constructor, while the
    * listener and the pending purchases flag default to null and false.
    */
   public static final class Builder {
      public boolean pendingPurchasesEnabled;
      public Context context;
      public PurchasesUpdatedListener listener;

      public Builder(Context context) {
         this.context = context;
      }
   }

   public abstract void startConnection(BillingClientStateListener listener);

   public abstract void endConnection();

   public abstract boolean isReady();

   public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

   public abstract void consumeAsync(ConsumeParams params, ConsumeCallback listener);

   public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgeListener listener);

   public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsListener listener);

   public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesListener listener);

   public abstract void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryListener listener);

   public abstract void showInAppMessages(Activity activity, InAppMessageParams params, ResultCallback listener);

   public abstract BillingResult isFeatureSupported(String feature);
}
