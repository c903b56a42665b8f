package com.rentenor.googleplaybilling.repack;

import com.android.billingclient.api.Purchase;
import com.rentenor.googleplaybilling.GooglePlayBilling;

import java.util.Iterator;
import java.util.List;

/**
 * Routes purchase updates from the billing client. Each purchase goes through the auto-consume or
 * the auto-acknowledge path, and every callback is posted to the activity's UI thread.
 */
public final class PurchaseUpdateHandler implements PurchasesUpdatedListener {
    private final GooglePlayBilling billing;

    public PurchaseUpdateHandler(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        GooglePlayBilling googlePlayBilling = this.billing;
        // Purchases are walked only for code 0 with a non-empty list. Code 0 with a null or empty
        // list falls through to the generic error branch at the end.
        if (billingResult.responseCode == 0 && list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Every purchase is reported first, before any automatic consume or acknowledge
                // starts for it.
                googlePlayBilling.activity.runOnUiThread(new PurchaseUpdatedNotifier(googlePlayBilling, (Purchase) next));
                // With neither auto mode on, the purchase is only reported and is left for the
                // caller to consume or acknowledge.
                if (!googlePlayBilling.autoConsumeEnabled && !googlePlayBilling.autoAcknowledgeEnabled) {
                    continue;
                }
                // Auto-consume wins over auto-acknowledge, but only for product type "inapp" (case
                // ignored). For any other type, auto-acknowledge runs if it is enabled.
                if (googlePlayBilling.autoConsumeEnabled && googlePlayBilling.productType.equalsIgnoreCase("inapp")) {
                    if (next instanceof Purchase) {
                        Purchase purchase = (Purchase) next;
                        // Purchase states: 2 pending, 0 unspecified, 1 purchased
                        if (purchase.getPurchaseState() == 2) {
                            googlePlayBilling.activity.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    billing.PurchaseStatePending();
                                }
                            });
                        } else if (purchase.getPurchaseState() == 0) {
                            googlePlayBilling.activity.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    billing.PurchaseStateUnspecified();
                                }
                            });
                        } else if (purchase.getPurchaseState() == 1) {
                            // Only the purchased state reaches this point. A purchase that is
                            // already acknowledged is reported as already consumed and is not sent
                            // to consumeAsync.
                            if (!purchase.isAcknowledged()) {
                                ConsumeParams.Builder newBuilder = ConsumeParams.newBuilder();
                                String purchaseToken = purchase.getPurchaseToken();
                                ConsumeParams.Builder builder = newBuilder;
                                builder.token = purchaseToken;
                                // ConsumeResponseHandler reports the outcome, success with the
                                // token or failure with the status.
                                googlePlayBilling.billingClient.consumeAsync(newBuilder.build(), new ConsumeResponseHandler(googlePlayBilling));
                            } else {
                                googlePlayBilling.activity.runOnUiThread(new AutoConsumeAlreadyConsumedReporter(googlePlayBilling));
                            }
                        }
                    } else {
                        googlePlayBilling.activity.runOnUiThread(new AutoConsumeInvalidPurchaseReporter(googlePlayBilling));
                    }
                } else if (googlePlayBilling.autoAcknowledgeEnabled) {
                    if (next instanceof Purchase) {
                        Purchase purchase = (Purchase) next;
                        if (purchase.getPurchaseState() == 2) {
                            googlePlayBilling.activity.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    billing.PurchaseStatePending();
                                }
                            });
                        } else if (purchase.getPurchaseState() == 0) {
                            googlePlayBilling.activity.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    billing.PurchaseStateUnspecified();
                                }
                            });
                        } else if (purchase.getPurchaseState() == 1) {
                            // This is the same state gate as the consume path: pending and
                            // unspecified are only reported.
                            if (!purchase.isAcknowledged()) {
                                AcknowledgePurchaseParams.Builder newBuilder = AcknowledgePurchaseParams.newBuilder();
                                String purchaseToken = purchase.getPurchaseToken();
                                AcknowledgePurchaseParams.Builder builder = newBuilder;
                                builder.token = purchaseToken;
                                // The whole purchase goes to the handler so its result callback
                                // can report that purchase.
                                googlePlayBilling.billingClient.acknowledgePurchase(newBuilder.build(), new PurchaseAcknowledgeHandler(googlePlayBilling, purchase));
                            } else {
                                googlePlayBilling.activity.runOnUiThread(new AlreadyAcknowledgedReporter(googlePlayBilling));
                            }
                        }
                    } else {
                        googlePlayBilling.activity.runOnUiThread(new InvalidPurchaseReporter(googlePlayBilling));
                    }
                }
            }
        } else if (billingResult.responseCode == 1) {
            googlePlayBilling.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    billing.PurchaseCancelled();
                }
            });
        } else {
            // Any other code, including 0 with a null or empty list, is reported with its name and
            // message from BillingResponses.
            new BillingResponses();
            String statusName = BillingResponses.getStatusName(billingResult.responseCode);
            new BillingResponses();
            String statusMessage = BillingResponses.getStatusMessage(billingResult.responseCode);
            googlePlayBilling.activity.runOnUiThread(new PurchaseUpdateErrorReporter(googlePlayBilling, billingResult, statusName, statusMessage));
        }
    }
}
