/*
 * Notifies the billing object of each updated purchase and, when enabled, consumes or acknowledges
 * it. With response code 0 and a non-empty list, each item is first posted to
 * PurchaseUpdatedNotifier and then routed by the billing object's flags. Auto consume takes
 * precedence when productType is "inapp"; otherwise auto acknowledge runs if it is enabled. Code 1
 * posts PurchaseCancelled, and any other outcome posts PurchaseUpdateErrorReporter. All reports go
 * through the activity's UI thread, while consume and acknowledge requests go straight to
 * billingClient.
 */
package com.rentenor.googleplaybilling.repack;

import com.android.billingclient.api.Purchase;
import com.rentenor.googleplaybilling.GooglePlayBilling;

import java.util.Iterator;
import java.util.List;

public final class PurchaseUpdateHandler implements PurchasesUpdatedListener {
    private final GooglePlayBilling billing;

    public PurchaseUpdateHandler(GooglePlayBilling googlePlayBilling) {
        this.billing = googlePlayBilling;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        // A code of 0 with a null or empty list fails this test and also skips the code 1 branch,
        // so it reaches the error reporter at the end.
        if (billingResult.responseCode == 0 && list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Posted before the flag checks, so each item is reported even when neither auto
                // option is on.
                billing.activity.runOnUiThread(new PurchaseUpdatedNotifier(billing, (Purchase) next));
                if (!billing.autoConsumeEnabled && !billing.autoAcknowledgeEnabled) {
                    continue;
                }
                // If auto consume is on but productType is not "inapp" (compared ignoring case),
                // control falls to the auto acknowledge branch, and nothing more happens if that
                // flag is off.
                if (billing.autoConsumeEnabled && billing.productType.equalsIgnoreCase("inapp")) {
                    if (next instanceof Purchase) {
                        Purchase purchase = (Purchase) next;
                        // Purchase states: 2 pending, 0 unspecified, 1 purchased
                        if (purchase.getPurchaseState() == 2) {
                            billing.activity.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    billing.PurchaseStatePending();
                                }
                            });
                        } else if (purchase.getPurchaseState() == 0) {
                            billing.activity.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    billing.PurchaseStateUnspecified();
                                }
                            });
                        } else if (purchase.getPurchaseState() == 1) {
                            // In this branch an unacknowledged purchase is consumed through
                            // consumeAsync and answered by ConsumeResponseHandler; an acknowledged
                            // one is reported as already consumed.
                            if (!purchase.isAcknowledged()) {
                                ConsumeParams.Builder builder = ConsumeParams.newBuilder();
                                builder.token = purchase.getPurchaseToken();
                                billing.billingClient.consumeAsync(builder.build(), new ConsumeResponseHandler(billing));
                            } else {
                                billing.activity.runOnUiThread(new AutoConsumeAlreadyConsumedReporter(billing));
                            }
                        }
                    } else {
                        billing.activity.runOnUiThread(new AutoConsumeInvalidPurchaseReporter(billing));
                    }
                } else if (billing.autoAcknowledgeEnabled) {
                    if (next instanceof Purchase) {
                        Purchase purchase = (Purchase) next;
                        // Purchase states other than these three fall through every check, here
                        // and in the consume branch, so only the update notice is posted for them.
                        if (purchase.getPurchaseState() == 2) {
                            billing.activity.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    billing.PurchaseStatePending();
                                }
                            });
                        } else if (purchase.getPurchaseState() == 0) {
                            billing.activity.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    billing.PurchaseStateUnspecified();
                                }
                            });
                        } else if (purchase.getPurchaseState() == 1) {
                            // Only a purchased, unacknowledged item triggers acknowledgePurchase;
                            // the handler keeps the Purchase so that success and failure reports
                            // can carry it.
                            if (!purchase.isAcknowledged()) {
                                AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
                                builder.token = purchase.getPurchaseToken();
                                billing.billingClient.acknowledgePurchase(builder.build(), new PurchaseAcknowledgeHandler(billing, purchase));
                            } else {
                                billing.activity.runOnUiThread(new AlreadyAcknowledgedReporter(billing));
                            }
                        }
                    } else {
                        billing.activity.runOnUiThread(new InvalidPurchaseReporter(billing));
                    }
                }
            }
        } else if (billingResult.responseCode == 1) {
            billing.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    billing.PurchaseCancelled();
                }
            });
        } else {
            // The code is turned into a status name and message before posting, so the reporter
            // receives both along with the raw result.
            String statusName = BillingResponses.getStatusName(billingResult.responseCode);
            String statusMessage = BillingResponses.getStatusMessage(billingResult.responseCode);
            billing.activity.runOnUiThread(new PurchaseUpdateErrorReporter(billing, billingResult, statusName, statusMessage));
        }
    }
}
