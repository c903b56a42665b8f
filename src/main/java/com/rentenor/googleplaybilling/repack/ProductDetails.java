/*
 * Parses one product's JSON in the constructor and exposes it through final fields. Offers are
 * read into nested Price, SubscriptionOfferDetails and PricingPhases objects, and the first price
 * found is copied up into price and currencyCode so callers need not walk them. A JSONException
 * from any required key propagates, and BillingClientImpl turns it into code 6.
 */
package com.rentenor.googleplaybilling.repack;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The details of one product for sale, read from the JSON the billing service returns. An in-app
 * product has a one-time offer; a subscription has its offers, each with pricing phases.
 */
public final class ProductDetails {
   public final String productId;
   public final String type;
   public final String title;
   public final String name;
   public final String description;
   // Amount in micros and currency code of the first price: the one-time offer's, or the first
   // pricing phase of the first subscription offer
   public final long price;
   public final String currencyCode;
   // Subscription offers, empty for an in-app product
   public final List<SubscriptionOfferDetails> subscriptionOfferDetails = new ArrayList<>();
   @Nullable
   private final Price oneTimePurchaseOffer;

   public ProductDetails(String json) throws JSONException {
      JSONObject object = new JSONObject(json);
      // productId and type are required and throw JSONException when absent, while title, name and
      // description default to an empty string.
      this.productId = object.getString("productId");
      this.type = object.getString("type");
      this.title = object.optString("title");
      this.name = object.optString("name");
      this.description = object.optString("description");
      JSONObject oneTime = object.optJSONObject("oneTimePurchaseOfferDetails");
      this.oneTimePurchaseOffer = oneTime == null ? null : new Price(oneTime);
      JSONArray offers = object.optJSONArray("subscriptionOfferDetails");
      // Offers are read in JSON order, and a missing array leaves the list empty rather than null.
      for (int i = 0; offers != null && i < offers.length(); i++) {
         this.subscriptionOfferDetails.add(new SubscriptionOfferDetails(offers.getJSONObject(i)));
      }
      // The one-time offer wins over subscriptions. Example: a subscription whose first offer has
      // phases of 0 and 4990000 micros gets price 0 and the currency code of that first phase.
      Price first = oneTimePurchaseOffer != null ? oneTimePurchaseOffer
              : subscriptionOfferDetails.isEmpty() ? null : subscriptionOfferDetails.get(0).pricingPhases.pricingPhaseList.get(0);
      // With neither kind of offer, price is 0 and currencyCode is empty.
      this.price = first == null ? 0L : first.priceAmountMicros;
      this.currencyCode = first == null ? "" : first.priceCurrencyCode;
   }

   /**
    * The one-time purchase offer, null for a subscription.
    */
   @Nullable
   public Price getOneTimePurchaseOfferDetails() {
      return this.oneTimePurchaseOffer;
   }

   public static final class Price {
      public final String formattedPrice;
      public final long priceAmountMicros;
      public final String priceCurrencyCode;

      Price(JSONObject object) {
         // Missing fields read as an empty string or 0 rather than failing.
         this.formattedPrice = object.optString("formattedPrice");
         this.priceAmountMicros = object.optLong("priceAmountMicros");
         this.priceCurrencyCode = object.optString("priceCurrencyCode");
      }
   }

   public static final class SubscriptionOfferDetails {
      public final String offerToken;
      public final PricingPhases pricingPhases;

      SubscriptionOfferDetails(JSONObject object) throws JSONException {
         // Unlike a Price, an offer needs its token and its phases array, so a missing one fails
         // the whole product.
         this.offerToken = object.getString("offerToken");
         this.pricingPhases = new PricingPhases(object.getJSONArray("pricingPhases"));
      }
   }

   public static final class PricingPhases {
      // Phases in the order they are billed
      public final List<Price> pricingPhaseList = new ArrayList<>();

      PricingPhases(JSONArray phases) throws JSONException {
         for (int i = 0; i < phases.length(); i++) {
            this.pricingPhaseList.add(new Price(phases.getJSONObject(i)));
         }
      }
   }
}
