// Stand-in for Play's com.android.billingclient.api.Purchase (not on Maven Central): a purchase
// read from the JSON the billing service keeps for it.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
  private final String originalJson;
  private final JSONObject parsedJson;

  /**
   * Takes only the JSON; the Play Billing Purchase constructor also takes the signature, which
   * this stub neither keeps nor returns through a getSignature method.
   */
  public Purchase(String originalJson) throws JSONException {
    this.originalJson = originalJson;
    this.parsedJson = new JSONObject(originalJson);
  }

  /** 0 unspecified, 1 purchased, 2 pending. */
  public int getPurchaseState() {
    return parsedJson.optInt("purchaseState", 1);
  }

  public String getPurchaseToken() {
    return parsedJson.optString("purchaseToken");
  }

  public boolean isAcknowledged() {
    return parsedJson.optBoolean("acknowledged", true);
  }

  public long getPurchaseTime() {
    return parsedJson.optLong("purchaseTime");
  }

  public String getOrderId() {
    return parsedJson.optString("orderId");
  }

  public List<String> getProducts() {
    List<String> products = new ArrayList<>();
    JSONArray ids = parsedJson.optJSONArray("productIds");
    for (int i = 0; ids != null && i < ids.length(); i++) {
      products.add(ids.optString(i));
    }
    return products;
  }

  public String getOriginalJson() {
    return originalJson;
  }

  public boolean isAutoRenewing() {
    return parsedJson.optBoolean("autoRenewing");
  }
}
