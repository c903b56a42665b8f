// Stand-in for the Play Store's billing service (a billing service is not rebuilt): an in-memory
// store with a product catalog, the owned purchases and the purchase history. It answers unpaid:
// a billing flow ends USER_CANCELED unless a test has called payNextFlow first.
// The catalog is the JSON file the environment variable PLAY_CATALOG names, or catalog.json
// beside this class: a list of product details in Play's JSON form.
package com.android.vending.billing;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class BillingService {
  // Response codes, as BillingResponses names them
  private static final int OK = 0;
  private static final int USER_CANCELED = 1;
  private static final int FEATURE_NOT_SUPPORTED = -2;
  private static final int ERROR = 6;
  private static final int ITEM_UNAVAILABLE = 4;
  private static final int ITEM_ALREADY_OWNED = 7;
  private static final int ITEM_NOT_OWNED = 8;

  private final String packageName;
  private final List<JSONObject> catalog = new ArrayList<>();
  // Owned purchases by token, and the latest purchase record of each product
  private final Map<String, JSONObject> owned = new LinkedHashMap<>();
  private final Map<String, JSONObject> history = new LinkedHashMap<>();
  private Integer nextFlowPurchaseState;
  private int orders;

  public BillingService(Context context) {
    this.packageName = context.getPackageName();
    String path = System.getenv("PLAY_CATALOG");
    try (InputStream in = path != null && !path.isEmpty() ? new FileInputStream(path) : BillingService.class.getResourceAsStream("catalog.json")) {
      JSONArray products = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      for (int i = 0; i < products.length(); i++) {
        catalog.add(products.getJSONObject(i));
      }
    } catch (IOException | JSONException e) {
      throw new IllegalStateException("Cannot read the product catalog: " + e.getMessage(), e);
    }
  }

  public synchronized int connect() {
    return OK;
  }

  /**
   * Only subscriptions is reported as supported, and every other feature gets
   * FEATURE_NOT_SUPPORTED, whereas Play supports further features.
   */
  public synchronized int isFeatureSupported(String feature) {
    return "subscriptions".equals(feature) ? OK : FEATURE_NOT_SUPPORTED;
  }

  private JSONObject product(String productId) {
    for (JSONObject product : catalog) {
      if (product.optString("productId").equals(productId)) {
        return product;
      }
    }
    return null;
  }

  /** Adds to detailsOut the catalog entry of each id with its type; ITEM_UNAVAILABLE when none is. */
  public synchronized int queryProductDetails(List<String> productIds, List<String> productTypes, List<String> detailsOut) {
    for (int i = 0; i < productIds.size(); i++) {
      JSONObject product = product(productIds.get(i));
      if (product != null && product.optString("type").equalsIgnoreCase(productTypes.get(i)) && !detailsOut.contains(product.toString())) {
        detailsOut.add(product.toString());
      }
    }
    return detailsOut.isEmpty() ? ITEM_UNAVAILABLE : OK;
  }

  /** Whether a flow for these products can start: each must be in the catalog. */
  public synchronized int launchBillingFlow(List<String> productIds) {
    for (String productId : productIds) {
      if (product(productId) == null) {
        return ITEM_UNAVAILABLE;
      }
    }
    return OK;
  }

  /** Only a test calls this: the next flow ends in a purchase in the given state, not cancelled. */
  public synchronized void payNextFlow(int purchaseState) {
    nextFlowPurchaseState = purchaseState;
  }

  /** Ends a started flow; a purchase it makes is added to purchasesOut as JSON. */
  public synchronized int finishFlow(List<String> productIds, List<String> purchasesOut) {
    for (JSONObject purchase : owned.values()) {
      JSONArray ownedIds = purchase.optJSONArray("productIds");
      for (int i = 0; i < ownedIds.length(); i++) {
        if (productIds.contains(ownedIds.optString(i))) {
          return ITEM_ALREADY_OWNED;
        }
      }
    }
    if (nextFlowPurchaseState == null) {
      return USER_CANCELED;
    }
    JSONObject purchase = new JSONObject();
    try {
      purchase.put("orderId", "GPA.0000-" + (++orders));
      purchase.put("packageName", packageName);
      purchase.put("productIds", new JSONArray(productIds));
      purchase.put("type", product(productIds.get(0)).optString("type"));
      purchase.put("purchaseTime", System.currentTimeMillis());
      purchase.put("purchaseState", nextFlowPurchaseState);
      purchase.put("purchaseToken", UUID.randomUUID().toString());
      purchase.put("acknowledged", false);
      purchase.put("autoRenewing", "subs".equals(purchase.getString("type")));
    } catch (JSONException e) {
      return ERROR;
    }
    nextFlowPurchaseState = null;
    owned.put(purchase.optString("purchaseToken"), purchase);
    history.put(productIds.get(0), purchase);
    purchasesOut.add(purchase.toString());
    return OK;
  }

  public synchronized int consume(String purchaseToken) {
    return owned.remove(purchaseToken) != null ? OK : ITEM_NOT_OWNED;
  }

  /**
   * A purchase left unacknowledged stays owned here indefinitely; Play refunds and revokes such a
   * purchase after three days.
   */
  public synchronized int acknowledge(String purchaseToken) {
    JSONObject purchase = owned.get(purchaseToken);
    if (purchase == null) {
      return ITEM_NOT_OWNED;
    }
    try {
      purchase.put("acknowledged", true);
    } catch (JSONException e) {
      return ERROR;
    }
    return OK;
  }

  private static int ofType(Iterator<JSONObject> purchases, String productType, List<String> out) {
    while (purchases.hasNext()) {
      JSONObject purchase = purchases.next();
      if (purchase.optString("type").equalsIgnoreCase(productType)) {
        out.add(purchase.toString());
      }
    }
    return OK;
  }

  /** Adds the owned purchases of the type to purchasesOut as JSON. */
  public synchronized int queryPurchases(String productType, List<String> purchasesOut) {
    return ofType(owned.values().iterator(), productType, purchasesOut);
  }

  /** Adds the latest purchase of each product of the type, even consumed, to recordsOut as JSON. */
  public synchronized int queryPurchaseHistory(String productType, List<String> recordsOut) {
    return ofType(history.values().iterator(), productType, recordsOut);
  }

  /** There is never a message to show: the receiver gets "no action needed" and no token. */
  public void showInAppMessages(Set<Integer> categories, ResultReceiver receiver) {
    Bundle result = new Bundle();
    result.putInt("IN_APP_MESSAGE_RESPONSE_CODE", OK);
    receiver.send(OK, result);
  }
}
