/*
 * Robolectric tests that drive the billing component through RecordingMain, which records every
 * event the component raises as text and numbers each object it passes as #n. Each test takes a
 * fresh component, runs calls inside main.after and compares the events raised during that call.
 * connect must come first for any call that needs a ready client. Purchases either come from the
 * test BillingService, which cancels every flow unless payNextFlow was called first, or are built
 * from JSON for state checks that never reach the store.
 */
package com.rentenor.googleplaybilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.Purchase;
import com.android.vending.billing.BillingService;
import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.googleplaybilling.repack.BillingClientImpl;
import com.rentenor.googleplaybilling.repack.BillingResult;
import com.rentenor.googleplaybilling.repack.ProductDetails;
import com.rentenor.googleplaybilling.repack.PurchaseUpdateHandler;

import io.zaldatec.sukhwindersidhu2003.SubsBooster.RecordingMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The component's functions and events, with the component as Main creates it and the unpaid Play Store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GooglePlayBillingTest {
    /**
     * The exact text RecordingMain records for these events; an unpaid flow raises both, in this
     * order.
     */
    private static final String LAUNCHED = "GooglePlayBilling1.BillingFlowLaunched()";
    private static final String CANCELLED = "GooglePlayBilling1.PurchaseCancelled()";
    /**
     * Recreated before every test, so the event list and the #n object numbers start fresh in each
     * test.
     */
    private RecordingMain main;
    private GooglePlayBilling billing;

    @Before
    public void create() throws Exception {
        main = RecordingMain.create();
        billing = main.billing();
    }

    private void connect() throws Throwable {
        // Runs inside after so the connection event is recorded and the client is ready before the
        // test goes on.
        main.after(billing::StartConnection);
    }

    private BillingService store() {
        // Reaches the BillingService behind the client through a cast to BillingClientImpl; the
        // tests use it to control payment.
        return ((BillingClientImpl) billing.billingClient).service;
    }

    private ProductDetails details(String productId, String type) throws Throwable {
        main.after(() -> billing.GetProductDetails(productId, type));
        // Index 6 is GotProductDetails' seventh argument, the ProductDetails object itself.
        return (ProductDetails) main.lastArgs("GotProductDetails")[6];
    }

    /** Pays for the next flow, as only a test may, and launches it. */
    private Purchase buy(ProductDetails details) throws Throwable {
        // Without this call the store cancels the flow, as eachLaunchEndsCancelledWhileUnpaid
        // shows.
        store().payNextFlow(1);
        main.after(() -> billing.LaunchBillingFlow(details));
        // GotPurchase's first argument is the Purchase itself.
        return (Purchase) main.lastArgs("GotPurchase")[0];
    }

    private static Purchase purchase(int state, boolean acknowledged, String token) throws Exception {
        // Builds a Purchase from JSON with order id GPA.1, product coins_100 and purchase time 5.
        // Per the events asserted below, state 1 is a purchased record, 2 is pending and 0 is
        // unspecified.
        return new Purchase("{\"orderId\":\"GPA.1\",\"productIds\":[\"coins_100\"],\"purchaseTime\":5,\"purchaseState\":" + state
                + ",\"purchaseToken\":\"" + token + "\",\"acknowledged\":" + acknowledged + "}");
    }

    private static ProductDetails product(String productId, String type) throws Exception {
        // Details built locally with only an id and a type; launchesOfProductsNotForSaleFail
        // relies on the store not selling an id like gone.
        return new ProductDetails("{\"productId\":\"" + productId + "\",\"type\":\"" + type + "\"}");
    }

    private static String error(String tag, String message) {
        // Formats a BillingServiceError event the way RecordingMain records it, with both
        // arguments quoted.
        return "GooglePlayBilling1.BillingServiceError(\"" + tag + "\", \"" + message + "\")";
    }

    @Test
    public void connectsReportsReadyAndEndsAlsoOnDestroy() throws Throwable {
        // Before StartConnection, both checks report false.
        assertFalse(billing.IsReady());
        assertFalse(billing.IsSubscriptionSupported());
        assertEquals(List.of("GooglePlayBilling1.BillingServiceConnected()"), main.after(billing::StartConnection));
        assertTrue(billing.IsReady());
        // The store supports subscriptions, so this turns true once the client is connected.
        assertTrue(billing.IsSubscriptionSupported());
        billing.EndConnection();
        assertFalse(billing.IsReady());

        // A second activity goes through the full lifecycle to check that destroying it ends its
        // own component's connection.
        ActivityController<RecordingMain> controller = Robolectric.buildActivity(RecordingMain.class).setup();
        GooglePlayBilling other = controller.get().billing();
        controller.get().after(other::StartConnection);
        controller.pause().stop().destroy();
        assertFalse(other.IsReady());
    }

    @Test
    public void productTypesAndTestModeQueryTheTestItem() throws Throwable {
        assertEquals("inapp", billing.InApp());
        assertEquals("subs", billing.Subs());
        assertEquals("android.test.purchased", billing.TestInAppItem());
        connect();
        billing.TestMode(true);
        assertTrue(billing.TestMode());
        // In test mode an inapp query returns the test item, whatever id was asked for.
        assertEquals("android.test.purchased", details("coins_100", "inapp").productId);
    }

    @Test
    public void getProductDetailsHandsOverTheDetailsOrFails() throws Throwable {
        connect();
        // Spaces are removed from the id before the query, so " mon th " finds month. #1 is the
        // first object recorded in this test, the ProductDetails.
        assertEquals(List.of("GooglePlayBilling1.GotProductDetails(\"month\", \"Monthly Boost\", \"subs\", \"Month\", \"Boost for one month.\", \"$2.99\", #1)"),
                main.after(() -> billing.GetProductDetails(" mon th ", "subs")));
        assertEquals("month", ((ProductDetails) main.objects.get(0)).productId);
        // month exists only as subs, so asking for it as inapp fails with code 4.
        assertEquals(List.of("GooglePlayBilling1.ProductDetailsResponseFailed(4, \"ITEM_UNAVAILABLE\", \"Requested product is not available for purchase.\")"),
                main.after(() -> billing.GetProductDetails("month", "inapp")));
    }

    @Test
    public void multipleProductDetailsFollowTheRequestWithAnUnknownIdFirst() throws Throwable {
        connect();
        // The unknown id nope is dropped, the rest come back in request order, and coins_100 is
        // found even with an empty type.
        List<String> events = main.after(() -> billing.GetMultipleProductDetails(
                YailList.makeList(new Object[] {"nope", "year", "coins_100", "month"}), YailList.makeList(new Object[] {"subs", "subs", "", "subs"})));
        assertEquals(List.of("GooglePlayBilling1.GotMultipleProductDetails([\"year\", \"coins_100\", \"month\"], [\"Yearly Boost\", \"100 Coins\", \"Monthly Boost\"], "
                + "[\"subs\", \"inapp\", \"subs\"], [\"Year\", \"Coins\", \"Month\"], [\"Boost for one year.\", \"A pack of 100 coins.\", \"Boost for one month.\"], "
                + "[\"$24.99\", \"$1.49\", \"$2.99\"], [\"USD\", \"USD\", \"USD\"])"), events);
        // The second id has no type, and the message of the resulting index exception is reported
        // as a BillingServiceError.
        assertEquals(List.of(error("GetMultipleProductDetails", "Index 1 out of bounds for length 1")),
                main.after(() -> billing.GetMultipleProductDetails(YailList.makeList(new Object[] {"a", "b"}), YailList.makeList(new Object[] {"subs"}))));
    }

    @Test
    public void eachLaunchEndsCancelledWhileUnpaid() throws Throwable {
        connect();
        ProductDetails coins = details("coins_100", "inapp");
        ProductDetails month = details("month", "subs");
        // No payNextFlow, so every launch raises BillingFlowLaunched and then PurchaseCancelled.
        assertEquals(List.of(LAUNCHED, CANCELLED), main.after(() -> billing.LaunchBillingFlow(coins)));
        // A subscription's offer token is read from its details, while in-app details give an
        // empty string.
        assertEquals("month-base", billing.GetOfferToken(month));
        assertEquals("", billing.GetOfferToken(coins));
        assertEquals(List.of(LAUNCHED, CANCELLED), main.after(() -> billing.LaunchBillingFlowWith(month, billing.GetOfferToken(month), true)));
        // The string among the details is skipped and the launch still proceeds, unlike a bundle
        // with no details at all, which is refused below.
        assertEquals(List.of(LAUNCHED, CANCELLED), main.after(() -> billing.LaunchBundleBillingFlow(YailList.makeList(new Object[] {coins, "skipped", month}), "inapp")));
    }

    @Test
    public void launchesOfProductsNotForSaleFail() throws Throwable {
        connect();
        ProductDetails gone = product("gone", "inapp");
        // All three launch functions report the same code 4 for a product the store does not sell.
        String failed = "GooglePlayBilling1.PurchaseFailed(4, \"ITEM_UNAVAILABLE\", \"Requested product is not available for purchase.\")";
        assertEquals(List.of(failed), main.after(() -> billing.LaunchBillingFlow(gone)));
        assertEquals(List.of(failed), main.after(() -> billing.LaunchBillingFlowWith(gone, "", false)));
        assertEquals(List.of(failed), main.after(() -> billing.LaunchBundleBillingFlow(YailList.makeList(new Object[] {gone}), "inapp")));
        // A bundle holding no ProductDetails is refused before any launch.
        assertEquals(List.of(error("LaunchBundleBillingFlow", "Details of the products must be provided.")),
                main.after(() -> billing.LaunchBundleBillingFlow(YailList.makeList(new Object[] {"text"}), "inapp")));
    }

    @Test
    public void paidFlowsAreConsumedOrAcknowledgedAutomaticallyAndCannotBeBoughtTwice() throws Throwable {
        connect();
        ProductDetails coins = details("coins_100", "inapp");
        ProductDetails month = details("month", "subs");
        // With AutoConsume on, the bought in-app product is consumed right after GotPurchase, so
        // ConsumeSuccess is the last event.
        billing.AutoConsume(true);
        Purchase bought = buy(coins);
        String token = bought.getPurchaseToken();
        assertEquals(List.of("coins_100"), bought.getProducts());
        assertEquals("GooglePlayBilling1.ConsumeSuccess(\"" + token + "\")", main.events.get(main.events.size() - 1));
        // GotPurchase's third argument is the response code, 0 here.
        assertEquals(0, main.lastArgs("GotPurchase")[2]);

        // Only auto acknowledge stays on for the subscription, so it is acknowledged rather than
        // consumed.
        billing.AutoConsume(false);
        billing.AutoAcknowledge(true);
        store().payNextFlow(1);
        main.after(() -> billing.LaunchBillingFlowWith(month, "month-base", false));
        String subscription = (String) main.lastArgs("GotPurchase")[1];
        assertEquals("GooglePlayBilling1.AcknowledgeSuccess(\"" + subscription + "\")", main.events.get(main.events.size() - 1));
        // Buying month again while it is still owned starts the flow, then fails with code 7.
        assertEquals(List.of(LAUNCHED, "GooglePlayBilling1.PurchaseFailed(7, \"ITEM_ALREADY_OWNED\", \"Failure to purchase since item is already owned.\")"),
                main.after(() -> billing.LaunchBillingFlow(month)));
    }

    @Test
    public void purchaseUpdatesFollowStateAndAutoMode() throws Throwable {
        connect();
        // Built directly so tests can feed it crafted updates without running a flow.
        PurchaseUpdateHandler updates = new PurchaseUpdateHandler(billing);
        billing.AutoConsume(true);
        // A state-1 record that is already acknowledged gets a BillingServiceError from
        // AutoConsume, after GotPurchase.
        assertEquals(List.of("GooglePlayBilling1.GotPurchase(#1, \"t1\", 0)", error("AutoConsume", "purchase is already consumed!")),
                main.after(() -> updates.onPurchasesUpdated(new BillingResult(0), List.of(purchase(1, true, "t1")))));
        // State 2 raises PurchaseStatePending instead of any automatic action.
        assertEquals(List.of("GooglePlayBilling1.GotPurchase(#2, \"t2\", 0)", "GooglePlayBilling1.PurchaseStatePending()"),
                main.after(() -> updates.onPurchasesUpdated(new BillingResult(0), List.of(purchase(2, false, "t2")))));
        // Auto consume covers in-app products only: a subscription goes to auto acknowledge
        billing.productType = "subs";
        billing.AutoAcknowledge(true);
        assertEquals(List.of("GooglePlayBilling1.GotPurchase(#3, \"t3\", 0)", error("AutoAcknowledge", "purchase is already acknowledged!")),
                main.after(() -> updates.onPurchasesUpdated(new BillingResult(0), List.of(purchase(1, true, "t3")))));
        // State 0 raises PurchaseStateUnspecified instead of any automatic action.
        assertEquals(List.of("GooglePlayBilling1.GotPurchase(#4, \"t4\", 0)", "GooglePlayBilling1.PurchaseStateUnspecified()"),
                main.after(() -> updates.onPurchasesUpdated(new BillingResult(0), List.of(purchase(0, false, "t4")))));
        // A non-zero code with null purchases becomes PurchaseFailed carrying that code's status.
        assertEquals(List.of("GooglePlayBilling1.PurchaseFailed(6, \"ERROR\", \"Fatal error during the API action.\")"),
                main.after(() -> updates.onPurchasesUpdated(new BillingResult(6), null)));
        // Code 0 with an empty list is a failure as well, reported with the generic text shown.
        assertEquals(List.of("GooglePlayBilling1.PurchaseFailed(0, \"Unknow error!\", \"Unknow error!\")"),
                main.after(() -> updates.onPurchasesUpdated(new BillingResult(0), List.of())));
    }

    @Test
    public void consumeAndAcknowledgeGoByPurchaseState() throws Throwable {
        connect();
        Purchase owned = buy(details("coins_100", "inapp"));
        // Consume and Acknowledge follow the same state rules, so the loop checks both with a
        // pending record and an unspecified record.
        for (String function : new String[] {"Consume", "Acknowledge"}) {
            RecordingMain.Action pending = function.equals("Consume") ? () -> billing.Consume(purchase(2, false, "p")) : () -> billing.Acknowledge(purchase(2, false, "p"));
            RecordingMain.Action unspecified = function.equals("Consume") ? () -> billing.Consume(purchase(0, false, "u")) : () -> billing.Acknowledge(purchase(0, false, "u"));
            assertEquals(List.of("GooglePlayBilling1.PurchaseStatePending()"), main.after(pending));
            assertEquals(List.of("GooglePlayBilling1.PurchaseStateUnspecified()"), main.after(unspecified));
        }
        // Both functions refuse an acknowledged state-1 record before it reaches the store.
        assertEquals(List.of(error("Consume", "purchase is already consumed!")), main.after(() -> billing.Consume(purchase(1, true, "a"))));
        assertEquals(List.of(error("Acknowledge", "purchase is already acknowledged!")), main.after(() -> billing.Acknowledge(purchase(1, true, "a"))));
        // The record is unacknowledged but unknown to the store, which answers code 8.
        assertEquals(List.of("GooglePlayBilling1.AcknowledgeFailed(\"n\", 8, \"ITEM_NOT_OWNED\", \"Failure to consume since item is not owned.\")"),
                main.after(() -> billing.Acknowledge(purchase(1, false, "n"))));
        // A real purchase can be acknowledged and then consumed; consuming it again fails because
        // it is no longer owned.
        assertEquals(List.of("GooglePlayBilling1.AcknowledgeSuccess(\"" + owned.getPurchaseToken() + "\")"), main.after(() -> billing.Acknowledge(owned)));
        assertEquals(List.of("GooglePlayBilling1.ConsumeSuccess(\"" + owned.getPurchaseToken() + "\")"), main.after(() -> billing.Consume(owned)));
        assertEquals(List.of("GooglePlayBilling1.ConsumeFailed(\"" + owned.getPurchaseToken() + "\", 8, \"ITEM_NOT_OWNED\", \"Failure to consume since item is not owned.\")"),
                main.after(() -> billing.Consume(owned)));

        // With the auto modes on, the manual functions refuse and report why.
        billing.AutoConsume(true);
        billing.AutoAcknowledge(true);
        assertEquals(List.of(error("Consume", "AutoConsume is enabled, purchased product will be consuming automatically")), main.after(() -> billing.Consume(owned)));
        assertEquals(List.of(error("Acknowledge", "Auto Acknowledge is enabled and purchased product will acknowledge automatically")), main.after(() -> billing.Acknowledge(owned)));
    }

    @Test
    public void consumeWithAndAcknowledgeWithPassTheTokenOn() throws Throwable {
        connect();
        // The token goes to the store unchanged: an unknown token fails with code 8 and is echoed
        // back in the event.
        assertEquals(List.of("GooglePlayBilling1.ConsumeFailed(\"abc\", 8, \"ITEM_NOT_OWNED\", \"Failure to consume since item is not owned.\")"),
                main.after(() -> billing.ConsumeWith("abc")));
        assertEquals(List.of("GooglePlayBilling1.AcknowledgeFailed(\"abc\", 8, \"ITEM_NOT_OWNED\", \"Failure to consume since item is not owned.\")"),
                main.after(() -> billing.AcknowledgeWith("abc")));
        String token = buy(details("coins_100", "inapp")).getPurchaseToken();
        assertEquals(List.of("GooglePlayBilling1.AcknowledgeSuccess(\"" + token + "\")"), main.after(() -> billing.AcknowledgeWith(token)));
        assertEquals(List.of("GooglePlayBilling1.ConsumeSuccess(\"" + token + "\")"), main.after(() -> billing.ConsumeWith(token)));
    }

    @Test
    public void queryPurchasesListsOwnedProductsAndHistoryKeepsConsumedOnes() throws Throwable {
        connect();
        // Nothing is owned and there is no history, so every list is empty; QueryPurchasesSuccess
        // carries code 0 and the history's times list is empty too.
        assertEquals(List.of("GooglePlayBilling1.QueryPurchasesSuccess([], [], [], [], [], [], 0)"), main.after(() -> billing.QueryPurchases("inapp")));
        assertEquals(List.of("GooglePlayBilling1.GotPurchasesHistory([], [], [], [], [], [], [])"), main.after(() -> billing.GetPurchasesHistory("inapp")));
        Purchase coins = buy(details("coins_100", "inapp"));
        // Owned purchases are listed with details found through the lookup over both types.
        assertEquals(List.of("GooglePlayBilling1.QueryPurchasesSuccess([\"coins_100\"], [\"inapp\"], [\"Coins\"], [\"A pack of 100 coins.\"], [\"$1.49\"], [\"USD\"], 0)"),
                main.after(() -> billing.QueryPurchases("inapp")));
        main.after(() -> billing.Consume(coins));
        // Consuming removes the product from the owned purchases, but the history keeps it along
        // with its purchase time.
        assertEquals(List.of("GooglePlayBilling1.QueryPurchasesSuccess([], [], [], [], [], [], 0)"), main.after(() -> billing.QueryPurchases("inapp")));
        assertEquals(List.of("GooglePlayBilling1.GotPurchasesHistory([\"coins_100\"], [\"inapp\"], [\"Coins\"], [\"A pack of 100 coins.\"], [\"$1.49\"], [\"USD\"], ["
                + coins.getPurchaseTime() + "])"), main.after(() -> billing.GetPurchasesHistory("inapp")));
        // History is kept per type, so the inapp purchase does not appear under subs.
        assertEquals(List.of("GooglePlayBilling1.GotPurchasesHistory([], [], [], [], [], [], [])"), main.after(() -> billing.GetPurchasesHistory("subs")));
    }

    @Test
    public void purchaseQueriesReadThePurchase() throws Throwable {
        // No connection is needed, because these functions only read the Purchase objects.
        Purchase acknowledged = purchase(1, true, "a");
        Purchase open = purchase(1, false, "o");
        // Per these asserts, non-Purchase items are skipped, the id is trimmed, and the first
        // Purchase holding the id decides: acknowledged gives true, unacknowledged gives false.
        assertTrue(billing.IsProductPurchased(YailList.makeList(new Object[] {"text", acknowledged, open}), " coins_100 "));
        assertFalse(billing.IsProductPurchased(YailList.makeList(new Object[] {open, acknowledged}), "coins_100"));
        assertFalse(billing.IsProductPurchased(YailList.makeList(new Object[] {acknowledged}), "month"));
        assertTrue(billing.IsPurchaseAcknowledged(acknowledged));
        assertFalse(billing.IsPurchaseAcknowledged(open));
        // The event carries the order id, two flags, purchase time 5, the token, and the JSON with
        // its quotes escaped as recorded.
        assertEquals(List.of("GooglePlayBilling1.GotPurchaseDetails(\"GPA.1\", true, false, 5, \"a\", \"" + acknowledged.getOriginalJson().replace("\"", "\\\"") + "\")"),
                main.after(() -> billing.GetPurchaseDetails(acknowledged)));
    }

    @Test
    public void showInAppMessagesAnswersNoActionNeeded() throws Throwable {
        connect();
        // The store answers with no result object and code 0.
        assertEquals(List.of("GooglePlayBilling1.InAppMessageResponse(null, 0)"), main.after(billing::ShowInAppMessages));
    }

    @Test
    public void everyRequestBeforeConnectingIsReportedNotReady() throws Throwable {
        ProductDetails coins = product("coins_100", "inapp");
        Purchase purchase = purchase(1, false, "t");
        YailList ids = YailList.makeList(new Object[] {"coins_100"});
        // All twelve calls run in one after block, so each raises its not-ready error in call
        // order.
        List<String> events = main.after(() -> {
            billing.LaunchBillingFlow(coins);
            billing.LaunchBillingFlowWith(coins, "", false);
            billing.LaunchBundleBillingFlow(YailList.makeList(new Object[] {coins}), "inapp");
            billing.Consume(purchase);
            billing.ConsumeWith("t");
            billing.Acknowledge(purchase);
            billing.AcknowledgeWith("t");
            billing.GetProductDetails("coins_100", "inapp");
            billing.GetMultipleProductDetails(ids, ids);
            billing.QueryPurchases("inapp");
            billing.GetPurchasesHistory("inapp");
            billing.ShowInAppMessages();
        });
        String[] tags = {"LaunchBillingFlow", "LaunchBillingFlowWith", "LaunchBundleBillingFlow", "Consume", "ConsumeWith", "Acknowledge", "AcknowledgeWith",
                "GetProductDetails", "GetMultipleProductDetails", "QueryPurchases", "GetPurchasesHistory", "ShowInAppMessages"};
        // The count check catches any call that raised no event or more than one.
        assertEquals(tags.length, events.size());
        for (int i = 0; i < tags.length; i++) {
            assertEquals(error(tags[i], "Billing Client is not ready"), events.get(i));
        }
    }

    @Test
    public void objectsOfTheWrongTypeAreReported() throws Throwable {
        connect();
        List<String> events = main.after(() -> {
            // Strings are passed where objects are expected, and each function reports the error
            // under its own tag.
            billing.LaunchBillingFlow("text");
            billing.LaunchBillingFlowWith("text", "", false);
            billing.Consume("text");
            billing.Acknowledge("text");
            billing.GetPurchaseDetails("text");
        });
        assertEquals(List.of(error("LaunchBillingFlow", "Given productDetails is not instance of ProductDetails"),
                error("LaunchBillingFlowWith", "Given productDetails is not instance of ProductDetails"),
                error("Consume", "purchase is not an instance of Purchase"),
                error("Acknowledge", "purchase is not an instance of Purchase"),
                error("GetPurchaseDetails", "purchase is not an instance of Purchase")), events);
        // The query functions return default values for the wrong type instead of raising an
        // event.
        assertFalse(billing.IsPurchaseAcknowledged("text"));
        assertEquals("", billing.GetOfferToken("text"));
    }

    @Test
    public void subscriptionsOfTheTestItemAreRefused() throws Throwable {
        connect();
        ProductDetails testSubscription = product("android.test.purchased", "subs");
        // With test mode on, every launch of a subscription for the test item is refused before
        // any flow starts.
        billing.TestMode(true);
        List<String> events = main.after(() -> {
            billing.LaunchBillingFlow(testSubscription);
            billing.LaunchBillingFlowWith(testSubscription, "offer", false);
            billing.LaunchBundleBillingFlow(YailList.makeList(new Object[] {testSubscription}), "subs");
        });
        assertEquals(List.of(error("LaunchBillingFlow", "Subscription not supported in test mode!"),
                error("LaunchBillingFlowWith", "Subscription not supported in test mode!"),
                error("LaunchBundleBillingFlow", "Subscription not supported in test mode!")), events);
    }
}
