/*
 * Implements BillingClient over BillingService. Work that talks to the service is queued on one
 * worker thread, so it runs one task at a time in the order of the calls, and the listeners are
 * called there. The start of a billing flow and isFeatureSupported instead answer on the caller's
 * thread, and give -1 without asking the service when not connected. BillingConnection holds the
 * connection state. JSON from the service is parsed here, and an unreadable entry turns the whole
 * result into code 6.
 */
package com.rentenor.googleplaybilling.repack;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.vending.billing.BillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The billing client over the Play Store's billing service. Its asynchronous work runs in order on
 * one worker thread, and its results reach the listeners there.
 */
public final class BillingClientImpl extends BillingClient {
   /**
    * One thread and an unbounded queue: tasks never overlap, and a task that blocks holds back
    * every task queued after it.
    */
   public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new BillingThreadFactory());
   public final BillingService service;
   private final BillingConnection connection;
   @Nullable
   private final PurchasesUpdatedListener purchasesUpdatedListener;

   public BillingClientImpl(boolean enablePendingPurchases, Context context, @Nullable PurchasesUpdatedListener listener) {
      this.service = new BillingService(context);
      this.connection = new BillingConnection(this.service);
      this.purchasesUpdatedListener = listener;
   }

   public BillingClientImpl(boolean enablePendingPurchases, Context context) {
      this(enablePendingPurchases, context, null);
   }

   @Override
   public void startConnection(BillingClientStateListener listener) {
      // When already connected, the listener gets 0 at once on the caller's thread and no attempt
      // is queued.
      if (isReady()) {
         listener.onBillingSetupFinished(new BillingResult(0));
         return;
      }
      // Stored before queuing so the worker finds it; a call made while CONNECTING replaces the
      // waiting listener and queues a further attempt.
      this.connection.retryState.listener = listener;
      // Keeps isReady false until the worker records the outcome.
      this.connection.setState(ServiceState.CONNECTING);
      this.executor.submit(new ActionCallable(this.connection));
   }

   @Override
   public void endConnection() {
      new ResetRunnable(this.connection).run();
   }

   @Override
   public boolean isReady() {
      return this.connection.getState() == ServiceState.CONNECTED;
   }

   /**
    * Starts the flow and returns whether it started; the purchases it makes, or why it ended
    * without any, reach the purchases updated listener.
    */
   @Override
   public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
      if (!isReady()) {
         return new BillingResult(-1);
      }
      List<String> productIds = new ArrayList<>();
      for (BillingFlowParams.ProductDetailsParams productParams : params.productDetailsParamsList) {
         productIds.add(productParams.productDetails.productId);
      }
      int code = this.service.launchBillingFlow(productIds);
      // Only a started flow, code 0, gets a worker task; on any other code the purchases updated
      // listener isn't called, and the returned result is the only report.
      if (code == 0) {
         this.executor.submit(() -> {
            List<String> purchases = new ArrayList<>();
            int flowCode = this.service.finishFlow(productIds, purchases);
            PurchasesResult result = toPurchases(flowCode, purchases);
            if (this.purchasesUpdatedListener != null) {
               // finishFlow's code, not the parsed one, decides whether a list is passed. Example:
               // code 1 gives null, and code 0 with one unreadable entry gives code 6 and null,
               // because toPurchases returns no list then.
               this.purchasesUpdatedListener.onPurchasesUpdated(result.result, flowCode == 0 ? result.purchases : null);
            }
         });
      }
      return new BillingResult(code);
   }

   @Override
   public void consumeAsync(ConsumeParams params, ConsumeCallback listener) {
      // The params' token comes back with the result, so one callback can tell queued consumes
      // apart.
      this.executor.submit(() -> listener.onConsumeResponse(new BillingResult(this.service.consume(params.token)), params.token));
   }

   @Override
   public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgeListener listener) {
      this.executor.submit(() -> listener.onAcknowledgeResponse(new BillingResult(this.service.acknowledge(params.token))));
   }

   @Override
   public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsListener listener) {
      this.executor.submit(() -> {
         List<String> productIds = new ArrayList<>();
         List<String> productTypes = new ArrayList<>();
         for (QueryProductDetailsParams.Product product : params.productList) {
            productIds.add(product.productId);
            productTypes.add(product.productType);
         }
         List<String> found = new ArrayList<>();
         int code = this.service.queryProductDetails(productIds, productTypes, found);
         List<ProductDetails> details = new ArrayList<>();
         try {
            for (String json : found) {
               details.add(new ProductDetails(json));
            }
         } catch (JSONException e) {
            // One unreadable entry discards all parsed details and overrides even an OK code.
            // Example: three entries with the third one bad give code 6 and an empty list.
            code = 6;
            details.clear();
         }
         listener.onProductDetails(new BillingResult(code), details);
      });
   }

   @Override
   public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesListener listener) {
      this.executor.submit(new QueryPurchasesTask(this, params.productType, listener));
   }

   @Override
   public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryListener listener) {
      this.executor.submit(new QueryPurchaseHistoryTask(this, params.productType, listener));
   }

   /**
    * The billing service sends its result to a receiver with no handler, so it arrives on the
    * worker thread.
    */
   @Override
   public void showInAppMessages(Activity activity, InAppMessageParams params, ResultCallback listener) {
      this.executor.submit(() -> this.service.showInAppMessages(params.categories, new BundleResultReceiver(null, listener)));
   }

   @Override
   public BillingResult isFeatureSupported(String feature) {
      // Answered on the caller's thread; without a connection the service isn't asked.
      return new BillingResult(isReady() ? this.service.isFeatureSupported(feature) : -1);
   }

   /**
    * Calls the service directly on the caller's thread, unlike the public query methods, which
    * queue tasks.
    */
   static PurchasesResult queryPurchases(BillingClientImpl client, String productType) {
      List<String> purchases = new ArrayList<>();
      return toPurchases(client.service.queryPurchases(productType, purchases), purchases);
   }

   static PurchasesResult queryPurchaseHistory(BillingClientImpl client, String productType) {
      List<String> records = new ArrayList<>();
      return toPurchases(client.service.queryPurchaseHistory(productType, records), records);
   }

   /**
    * Reads the purchases' JSON; one that can't be read makes the result an ERROR with no list.
    */
   private static PurchasesResult toPurchases(int code, List<String> jsons) {
      List<Purchase> purchases = new ArrayList<>();
      try {
         for (String json : jsons) {
            purchases.add(new Purchase(json));
         }
      } catch (JSONException e) {
         // The service's code is discarded along with the entries already parsed. Example: two
         // entries with the second one bad give code 6 and null even after the service answered 0,
         // while no entries with code 0 give OK and an empty list.
         return new PurchasesResult(new BillingResult(6), null);
      }
      return new PurchasesResult(new BillingResult(code), purchases);
   }
}
