package com.rentenor.googleplaybilling;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.googleplaybilling.repack.AcknowledgePurchaseParams;
import com.rentenor.googleplaybilling.repack.BillingClient;
import com.rentenor.googleplaybilling.repack.BillingResponses;
import com.rentenor.googleplaybilling.repack.LicenseManager;
import com.rentenor.googleplaybilling.repack.PurchaseUpdateHandler;
import com.rentenor.googleplaybilling.repack.BillingClientImpl;
import com.rentenor.googleplaybilling.repack.ProductDetailsNotReadyReporter;
import com.rentenor.googleplaybilling.repack.ProductDetailsResponseHandler;
import com.rentenor.googleplaybilling.repack.ProductDetailsErrorReporter;
import com.rentenor.googleplaybilling.repack.ProductDetailsTypeReporter;
import com.rentenor.googleplaybilling.repack.MultipleProductDetailsNotReadyReporter;
import com.rentenor.googleplaybilling.repack.MultipleProductDetailsResponseHandler;
import com.rentenor.googleplaybilling.repack.MultipleProductDetailsErrorReporter;
import com.rentenor.googleplaybilling.repack.SubscriptionTestModeReporter;
import com.rentenor.googleplaybilling.repack.LaunchFlowErrorReporter;
import com.rentenor.googleplaybilling.repack.LaunchFlowNotReadyReporter;
import com.rentenor.googleplaybilling.repack.LaunchFlowWithSubscriptionReporter;
import com.rentenor.googleplaybilling.repack.LaunchFlowWithNotReadyReporter;
import com.rentenor.googleplaybilling.repack.LaunchFlowFailedReporter;
import com.rentenor.googleplaybilling.repack.LaunchFlowWithErrorReporter;
import com.rentenor.googleplaybilling.repack.LaunchFlowWithTypeReporter;
import com.rentenor.googleplaybilling.repack.LaunchFlowWithFailedReporter;
import com.rentenor.googleplaybilling.repack.BundleSubscriptionTestModeReporter;
import com.rentenor.googleplaybilling.repack.BundleNotReadyReporter;
import com.rentenor.googleplaybilling.repack.BundleFailedReporter;
import com.rentenor.googleplaybilling.repack.BundleErrorReporter;
import com.rentenor.googleplaybilling.repack.BillingClientStateListener;
import com.rentenor.googleplaybilling.repack.PurchaseHistoryTypeReporter;
import com.rentenor.googleplaybilling.repack.AutoConsumeEnabledReporter;
import com.rentenor.googleplaybilling.repack.ConsumeNotReadyReporter;
import com.rentenor.googleplaybilling.repack.ConsumeResultHandler;
import com.rentenor.googleplaybilling.repack.ConsumeAlreadyConsumedReporter;
import com.rentenor.googleplaybilling.repack.ConsumeInvalidPurchaseReporter;
import com.rentenor.googleplaybilling.repack.ConsumeWithNotReadyReporter;
import com.rentenor.googleplaybilling.repack.ConsumeWithResponseHandler;
import com.rentenor.googleplaybilling.repack.AutoAcknowledgeEnabledReporter;
import com.rentenor.googleplaybilling.repack.AcknowledgeNotReadyReporter;
import com.rentenor.googleplaybilling.repack.PurchaseAcknowledgeHandler;
import com.rentenor.googleplaybilling.repack.AcknowledgeAlreadyAcknowledgedReporter;
import com.rentenor.googleplaybilling.repack.AcknowledgeInvalidPurchaseReporter;
import com.rentenor.googleplaybilling.repack.AcknowledgeWithNotReadyReporter;
import com.rentenor.googleplaybilling.repack.AcknowledgeTokenHandler;
import com.rentenor.googleplaybilling.repack.QueryPurchasesNotReadyReporter;
import com.rentenor.googleplaybilling.repack.BillingFlowParams;
import com.rentenor.googleplaybilling.repack.QueryPurchasesResponseHandler;
import com.rentenor.googleplaybilling.repack.PurchaseHistoryNotReadyReporter;
import com.rentenor.googleplaybilling.repack.PurchaseHistoryResponseHandler;
import com.rentenor.googleplaybilling.repack.ShowInAppMessagesNotReadyReporter;
import com.rentenor.googleplaybilling.repack.InAppMessageResponseHandler;
import com.rentenor.googleplaybilling.repack.BillingResult;
import com.rentenor.googleplaybilling.repack.ConsumeParams;
import com.rentenor.googleplaybilling.repack.InAppMessageParams;
import com.rentenor.googleplaybilling.repack.QueryPurchaseHistoryParams;
import com.rentenor.googleplaybilling.repack.ProductDetails;
import com.rentenor.googleplaybilling.repack.QueryProductDetailsParams;
import com.rentenor.googleplaybilling.repack.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This is a non-visible App Inventor component that wraps one billing client per instance. Every
 * public result is reported through events posted on the UI thread, never through return values,
 * except for the few synchronous properties and functions.
 */
public class GooglePlayBilling extends AndroidNonvisibleComponent {

    // Flag to enable or disable test mode
    private boolean testMode = false;

    // Constant for test product ID
    private final String testItemId = "android.test.purchased";

    // Context for the component
    private final Context appContext;

    // Activity associated with the component
    public final Activity activity;

    // BillingClient instance for managing billing operations
    public BillingClient billingClient;

    // Flag to enable or disable automatic acknowledgment of purchases
    public boolean autoAcknowledgeEnabled = false;

    // Flag to enable or disable automatic consumption of purchases
    public boolean autoConsumeEnabled = false;

    // Default product type (in-app purchases)
    public String productType = "inapp";

    /**
     * Constructor for initializing the GooglePlayBilling component.
     *
     * @param container The component container this component will be placed in.
     */
    public GooglePlayBilling(ComponentContainer container) {
        // The form is passed to the base class, which sets the form field used to register the
        // destroy callback below.
        super(container.$form());
        this.activity = container.$context();
        // The billing client is built from the application context. The activity is kept
        // separately because launchBillingFlow and showInAppMessages need it.
        this.appContext = this.activity.getApplicationContext();

        new LicenseManager(container, "GooglePlayBilling");

        // Register for the form's onDestroy event to properly clean up resources
        this.form.registerForOnDestroy(this::EndConnection);

        // Build the BillingClient with the application context and purchase listener
        BillingClient.Builder builder = new BillingClient.Builder(this.appContext);
        builder.listener = new PurchaseUpdateHandler(this);
        // Pending purchases support is enabled
        builder.pendingPurchasesEnabled = true;
        if (builder.context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (builder.listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (!builder.pendingPurchasesEnabled) {
            throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
        }
        if (builder.listener != null) {
            this.billingClient = new BillingClientImpl(builder.pendingPurchasesEnabled, builder.context, builder.listener);
        } else {
            this.billingClient = new BillingClientImpl(builder.pendingPurchasesEnabled, builder.context);
        }
    }

    /**
     * Connects to the Google Play billing service.
     */
    @SimpleFunction(description = "Starts up BillingClient setup process asynchronously.")
    public void StartConnection() {
        // Establish a connection to the Google Play billing service
        final BillingClientStateListener stateListener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only a result with responseCode 0 raises BillingServiceConnected. Any other setup
                // result raises no event from this listener.
                if (billingResult.responseCode == 0) {
                    // The listener may be called off the main thread. Posting through
                    // runOnUiThread makes the App Inventor event run on the UI thread.
                    activity.runOnUiThread(GooglePlayBilling.this::BillingServiceConnected);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect does not reconnect by itself. The app has to call StartConnection
                // again.
                activity.runOnUiThread(GooglePlayBilling.this::BillingServiceDisconnect);
            }
        };
        this.billingClient.startConnection(stateListener);
    }

    /**
     * Disconnects from the Google Play billing service.
     */
    @SimpleFunction(description = "Closes the connection and releases all held resources such as service connections.")
    public void EndConnection() {
        // Terminate the connection to free up resources
        this.billingClient.endConnection();
    }

    /**
     * Checks if the billing service is connected.
     *
     * @return true if the service is connected; false otherwise.
     */
    @SimpleProperty(description = "Checks if the client is currently connected to the service, so that requests to other methods will succeed.")
    public boolean IsReady() {
        // Returns the connection status of the billing client
        return this.billingClient.isReady();
    }

    /**
     * Checks if the test mode is enabled.
     *
     * @return true if test mode is enabled; false otherwise.
     */
    @SimpleProperty(description = "Return if Test is enabled or not")
    public boolean TestMode() {
        // Returns the current test mode status
        return this.testMode;
    }

    /**
     * Enables or disables the test mode.
     *
     * @param value The value to enable or disable test mode.
     */
    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty(description = "If enabled, Test product id is used in each case")
    public void TestMode(boolean value) {
        // Set test mode status
        this.testMode = value;
    }

    /**
     * Checks if the auto-acknowledge feature is enabled.
     *
     * @return true if auto-acknowledge is enabled; false otherwise.
     */
    @SimpleProperty(description = "Return if AutoAcknowledge is enabled or not")
    public boolean AutoAcknowledge() {
        // Returns the current auto-acknowledge status
        return this.autoAcknowledgeEnabled;
    }

    /**
     * Enables or disables the auto-acknowledge feature.
     *
     * @param value The value to enable or disable auto-acknowledge.
     */
    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty(description = "Enable to acknowledge non-consumable purchases.\n\nSubscriptions are handled similarly to non-consumables.\n\nSubscription renewals do not need to be acknowledged.\n\nIf AutoConsume disabled then this will acknowledge one-time product and not available for purchase again.\n\nWhen acknowledged the purchase, AcknowledgeSuccess event will be triggered.")
    public void AutoAcknowledge(boolean value) {
        // Set auto-acknowledge status
        this.autoAcknowledgeEnabled = value;
    }

    /**
     * Checks if the auto-consume feature is enabled.
     *
     * @return true if auto-consume is enabled; false otherwise.
     */
    @SimpleProperty(description = "Return if AutoConsume is enabled or not")
    public boolean AutoConsume() {
        // Returns the current auto-consume status
        return this.autoConsumeEnabled;
    }

    /**
     * Enables or disables the auto-consume feature.
     *
     * @param value The value to enable or disable auto-consume.
     */
    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty(description = "For consumables, this method fulfills the acknowledgement requirement and indicates that your app has granted entitlement to the user.\nThis method also enables your app to make the one-time product available for purchase again.\n\nWhen consumed the purchase, ConsumeSuccess event will be triggered.")
    public void AutoConsume(boolean value) {
        // Set auto-consume status
        this.autoConsumeEnabled = value;
    }

    /**
     * Launches the billing flow for in-app purchases and subscriptions.
     *
     * @param ProductDetailsObject The object containing product details.
     */
    @SimpleFunction(description = "Initiates the billing flow for an in-app purchase or subscription.")
    public void LaunchBillingFlow(Object ProductDetailsObject) {
        // Check if the product details object is of the correct type
        if (ProductDetailsObject instanceof ProductDetails) {
            ProductDetails productDetails = (ProductDetails) ProductDetailsObject;
            // Set the product type
            productType = productDetails.type;
            // Check if the billing flow is for a subscription with the test product id
            if (productType.equalsIgnoreCase("subs") && productDetails.productId.equalsIgnoreCase(testItemId)) {
                activity.runOnUiThread(new SubscriptionTestModeReporter(this));
            } else if (!IsReady()) { // Check if the billing client is ready
                activity.runOnUiThread(new LaunchFlowNotReadyReporter(this));
            } else {
                try {
                    // Create a list of billing flow parameters
                    List<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>();
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails);
                    paramsBuilder.offerToken = "";
                    paramsList.add(paramsBuilder.build());
                    // Build the billing flow parameters
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(paramsList)
                            .build();
                    // Launch the billing flow
                    BillingResult billingFlowResult = billingClient.launchBillingFlow(this.activity, billingFlowParams);

                    // Only a responseCode of 0 raises BillingFlowLaunched. Any other value is turned into a
                    // status name and message and reported through LaunchFlowFailedReporter.
                    if (billingFlowResult.responseCode == 0) {
                        activity.runOnUiThread(GooglePlayBilling.this::BillingFlowLaunched);
                    } else {
                        // The status name and message are derived only from responseCode. The failure event
                        // carries both, together with the result object.
                        String statusName = BillingResponses.getStatusName(billingFlowResult.responseCode);
                        String statusMessage = BillingResponses.getStatusMessage(billingFlowResult.responseCode);
                        activity.runOnUiThread(new LaunchFlowFailedReporter(this, billingFlowResult, statusName, statusMessage));
                    }
                } catch (Exception e) {
                    activity.runOnUiThread(new LaunchFlowErrorReporter(this, e));
                }
            }
        } else {
            // An argument that is not ProductDetails raises an event instead of throwing a
            // ClassCastException.
            activity.runOnUiThread(new ProductDetailsTypeReporter(this));
        }
    }

    /**
     * Launches the billing flow for subscriptions with specific parameters.
     *
     * @param ProductDetailsObject The object containing product details.
     * @param offerToken           The token for the subscription offer (if applicable).
     * @param personalizedPrice    Indicates whether the price should be personalized.
     */
    @SimpleFunction(description = "Initiates the billing flow for subscription.")
    public void LaunchBillingFlowWith(Object ProductDetailsObject, String offerToken, boolean personalizedPrice) {
        if (ProductDetailsObject instanceof ProductDetails) {
            ProductDetails productDetails = (ProductDetails) ProductDetailsObject;
            // Set the product type
            productType = productDetails.type;
            boolean isSubs = productType.equalsIgnoreCase("subs");
            // An offer token is only passed on for "subs". Any other product type always gets an
            // empty token, whatever the caller supplied.
            String finalOfferToken = isSubs ? offerToken : "";
            // Check if the billing flow is for a subscription with the test product id
            if (isSubs && productDetails.productId.equalsIgnoreCase(testItemId)) {
                activity.runOnUiThread(new LaunchFlowWithSubscriptionReporter(this));
            } else if (!IsReady()) { // Check if the billing client is ready
                activity.runOnUiThread(new LaunchFlowWithNotReadyReporter(this));
            } else {
                try {
                    // Create a list of billing flow parameters
                    List<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>();
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails);
                    paramsBuilder.offerToken = finalOfferToken;
                    // The list holds exactly one entry, so the flow covers a single product.
                    paramsList.add(paramsBuilder.build());
                    // Build the billing flow parameters with personalized price
                    BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(paramsList);
                    // The personalizedPrice flag is set on the flow builder before build(), so it
                    // applies to the whole flow.
                    flowBuilder.personalizedPrice = personalizedPrice;
                    BillingFlowParams billingFlowParams = flowBuilder.build();
                    // Launch the billing flow
                    BillingResult billingFlowResult = billingClient.launchBillingFlow(this.activity, billingFlowParams);

                    if (billingFlowResult.responseCode == 0) {
                        activity.runOnUiThread(GooglePlayBilling.this::BillingFlowLaunched);
                    } else {
                        String statusName = BillingResponses.getStatusName(billingFlowResult.responseCode);
                        String statusMessage = BillingResponses.getStatusMessage(billingFlowResult.responseCode);
                        activity.runOnUiThread(new LaunchFlowWithFailedReporter(this, billingFlowResult, statusName, statusMessage));
                    }
                } catch (Exception e) {
                    activity.runOnUiThread(new LaunchFlowWithErrorReporter(this, e));
                }
            }
        } else {
            activity.runOnUiThread(new LaunchFlowWithTypeReporter(this));
        }
    }

    /**
     * Launches the billing flow for bundle purchases.
     *
     * @param bundleItems A list of product details for the bundle.
     * @param type        The product type (e.g., "subs" for subscriptions).
     */
    @SimpleFunction(description = "Initiates the bundle billing flow for multiple in-app purchases or subscriptions.")
    public void LaunchBundleBillingFlow(YailList bundleItems, String type) {
        // productType is overwritten before any check, even when the launch then ends in a
        // not-ready or test-mode report.
        productType = type;

        // Check if the billing flow is for a subscription in test mode
        if (type.equalsIgnoreCase("subs") && testMode) {
            activity.runOnUiThread(new BundleSubscriptionTestModeReporter(this));
        } else {
            // Create a list of billing flow parameters
            List<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>();

            // Entries that are not ProductDetails are dropped without a report. If none match, an
            // empty list still goes on to the builder, and any exception from building or
            // launching is reported through BundleErrorReporter.
            for (Object item : bundleItems) {
                if (item instanceof ProductDetails) {
                    ProductDetails productDetails = (ProductDetails) item;
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails);
                    paramsBuilder.offerToken = "";
                    paramsList.add(paramsBuilder.build());
                }
            }

            // The readiness check comes after the parameter list is built. A not-ready client
            // therefore wastes the loop but launches nothing.
            if (!IsReady()) { // Check if the billing client is ready
                activity.runOnUiThread(new BundleNotReadyReporter(this));
            } else {
                try {
                    // Build the billing flow parameters
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(paramsList)
                            .build();
                    // Launch the billing flow
                    BillingResult billingFlowResult = billingClient.launchBillingFlow(this.activity, billingFlowParams);

                    if (billingFlowResult.responseCode == 0) {
                        activity.runOnUiThread(GooglePlayBilling.this::BillingFlowLaunched);
                    } else {
                        String statusName = BillingResponses.getStatusName(billingFlowResult.responseCode);
                        String statusMessage = BillingResponses.getStatusMessage(billingFlowResult.responseCode);
                        activity.runOnUiThread(new BundleFailedReporter(this, billingFlowResult, statusName, statusMessage));
                    }
                } catch (Exception e) {
                    activity.runOnUiThread(new BundleErrorReporter(this, e));
                }
            }
        }
    }

    /**
     * Consumes a purchase.
     *
     * @param PurchaseObject The purchase object to consume.
     */
    @SimpleFunction(description = "For consumables, this method fulfills the acknowledgement requirement and indicates that your app has granted entitlement to the user.\nThis method also enables your app to make the one-time product available for purchase again.")
    public void Consume(Object PurchaseObject) {
        // The order of checks matters. While AutoConsume is on, manual consumption is refused
        // before readiness or argument type are even looked at.
        if (this.autoConsumeEnabled) {
            this.activity.runOnUiThread(new AutoConsumeEnabledReporter(this));
        } else if (!this.IsReady()) {
            this.activity.runOnUiThread(new ConsumeNotReadyReporter(this));
        } else if (PurchaseObject instanceof Purchase) {
            Purchase purchase = (Purchase) PurchaseObject;
            // Purchase states: 0 unspecified, 1 purchased, 2 pending
            if (purchase.getPurchaseState() == 2) {
                this.activity.runOnUiThread(GooglePlayBilling.this::PurchaseStatePending);
                return;
            }
            if (purchase.getPurchaseState() == 0) {
                this.activity.runOnUiThread(GooglePlayBilling.this::PurchaseStateUnspecified);
            } else if (purchase.getPurchaseState() == 1) {
                if (!purchase.isAcknowledged()) {
                    ConsumeParams.Builder consumeBuilder = ConsumeParams.newBuilder();
                    // Purchase token
                    consumeBuilder.token = purchase.getPurchaseToken();
                    ConsumeParams consumeParams = consumeBuilder.build();
                    // The result arrives later through ConsumeResultHandler. This method returns
                    // before consumption finishes.
                    this.billingClient.consumeAsync(consumeParams, new ConsumeResultHandler(this));
                } else {
                    this.activity.runOnUiThread(new ConsumeAlreadyConsumedReporter(this));
                }
            }
        } else {
            this.activity.runOnUiThread(new ConsumeInvalidPurchaseReporter(this));
        }
    }

    /**
     * Consumes a purchase with a specific purchase token.
     *
     * @param purchaseToken The purchase token of the purchase to consume.
     */
    @SimpleFunction(description = "For consumables, this method fulfills the acknowledgement requirement and indicates that your app has granted entitlement to the user.\nThis method also enables your app to make the one-time product available for purchase again.")
    public void ConsumeWith(String purchaseToken) {
        // Unlike Consume, this skips the AutoConsume and purchase-state checks, and the token is
        // passed on unchanged.
        if (!this.IsReady()) {
            this.activity.runOnUiThread(new ConsumeWithNotReadyReporter(this));
        } else {
            ConsumeParams.Builder consumeBuilder = ConsumeParams.newBuilder();
            // Purchase token
            consumeBuilder.token = purchaseToken;
            ConsumeParams consumeParams = consumeBuilder.build();
            this.billingClient.consumeAsync(consumeParams, new ConsumeWithResponseHandler(this));
        }
    }

    /**
     * Acknowledges a purchase.
     *
     * @param PurchaseObject The purchase object to acknowledge.
     */
    @SimpleFunction(description = "To acknowledge non-consumable purchases, use this function.")
    public void Acknowledge(Object PurchaseObject) {
        // While AutoAcknowledge is on, manual acknowledgement is refused first. AcknowledgeWith
        // has no such check.
        if (this.autoAcknowledgeEnabled) {
            this.activity.runOnUiThread(new AutoAcknowledgeEnabledReporter(this));
        } else if (!this.IsReady()) {
            activity.runOnUiThread(new AcknowledgeNotReadyReporter(this));
        } else if (PurchaseObject instanceof Purchase) {
            Purchase purchase = (Purchase) PurchaseObject;
            // Purchase states: 0 unspecified, 1 purchased, 2 pending
            if (purchase.getPurchaseState() == 2) {
                activity.runOnUiThread(GooglePlayBilling.this::PurchaseStatePending);
                return;
            }
            if (purchase.getPurchaseState() == 0) {
                activity.runOnUiThread(GooglePlayBilling.this::PurchaseStateUnspecified);
            } else if (purchase.getPurchaseState() == 1) {
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams.Builder acknowledgeBuilder = AcknowledgePurchaseParams.newBuilder();
                    // Purchase token
                    acknowledgeBuilder.token = purchase.getPurchaseToken();
                    AcknowledgePurchaseParams acknowledgeParams = acknowledgeBuilder.build();
                    // The handler receives the Purchase object itself. AcknowledgeWith passes only
                    // the token string to its handler.
                    billingClient.acknowledgePurchase(acknowledgeParams, new PurchaseAcknowledgeHandler(this, purchase));
                } else {
                    activity.runOnUiThread(new AcknowledgeAlreadyAcknowledgedReporter(this));
                }
            }
        } else {
            activity.runOnUiThread(new AcknowledgeInvalidPurchaseReporter(this));
        }
    }

    /**
     * Acknowledges a purchase with a specific purchase token.
     *
     * @param purchaseToken The purchase token of the purchase to acknowledge.
     */
    @SimpleFunction(description = "To acknowledge non-consumable purchases, use this function.")
    public void AcknowledgeWith(String purchaseToken) {
        // Unlike Acknowledge, this skips the AutoAcknowledge and purchase-state checks, and the
        // token is passed on unchanged.
        if (!this.IsReady()) {
            this.activity.runOnUiThread(new AcknowledgeWithNotReadyReporter(this));
        } else {
            AcknowledgePurchaseParams.Builder acknowledgeBuilder = AcknowledgePurchaseParams.newBuilder();
            // Purchase token
            acknowledgeBuilder.token = purchaseToken;
            AcknowledgePurchaseParams acknowledgeParams = acknowledgeBuilder.build();
            this.billingClient.acknowledgePurchase(acknowledgeParams, new AcknowledgeTokenHandler(this, purchaseToken));
        }
    }

    /**
     * Returns the product identifier.
     *
     * @return The product identifier.
     */
    @SimpleProperty(description = "Product type: in app purchase")
    public String InApp() {
        // These strings are the same ones compared against in the launch paths. Blocks that use
        // InApp and Subs stay consistent with them.
        return "inapp";
    }

    /**
     * Returns the product subscription identifier.
     *
     * @return The product subscription identifier.
     */
    @SimpleProperty(description = "Product type: in app subscription")
    public String Subs() {
        return "subs";
    }

    /**
     * Returns the test product identifier.
     *
     * @return The test product identifier.
     */
    @SimpleProperty(description = "Test in app product id")
    public String TestInAppItem() {
        // This is the same ID that GetProductDetails substitutes in test mode and that the
        // subscription launches divert on.
        return testItemId;
    }

    /**
     * Retrieves product details for a single product.
     *
     * @param ProductID   The product ID to query.
     * @param ProductType The product type (e.g., in-app or subscription).
     */
    @SimpleFunction(description = "Performs a network query the details of product available for sale in your app.\nSet productId and productType as string")
    public void GetProductDetails(String ProductID, String ProductType) {
        if (!this.IsReady()) {
            activity.runOnUiThread(new ProductDetailsNotReadyReporter(this));
        } else {
            try {
                // This strips every whitespace character, including inner ones, so " coin pack "
                // becomes "coinpack". A null ProductID throws here, and the catch below reports it
                // through ProductDetailsErrorReporter.
                ProductID = ProductID.replaceAll("\\s", "");
                List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
                // Test mode replaces the ID but keeps the caller's ProductType. The type must
                // still match what the test item is queried as.
                String finalProductID = this.testMode ? this.testItemId : ProductID;

                QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                productBuilder.productId = finalProductID;
                productBuilder.productType = ProductType;
                productList.add(productBuilder.build());

                QueryProductDetailsParams productParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
                // The result arrives asynchronously through ProductDetailsResponseHandler. Only a
                // synchronous exception reaches the catch.
                this.billingClient.queryProductDetailsAsync(productParams, new ProductDetailsResponseHandler(this));
            } catch (Exception exception) {
                this.activity.runOnUiThread(new ProductDetailsErrorReporter(this, exception));
            }
        }
    }

    /**
     * Retrieves product details for multiple products.
     *
     * @param productIds   A list of product IDs to query.
     * @param productTypes A list of product types corresponding to the product IDs.
     */
    @SimpleFunction(description = "Performs a network query the details of products available for sale in your app.\nSet productIds and productTypes as list")
    public void GetMultipleProductDetails(YailList productIds, YailList productTypes) {
        if (!this.IsReady()) {
            activity.runOnUiThread(new MultipleProductDetailsNotReadyReporter(this));
        } else {
            try {
                List<QueryProductDetailsParams.Product> productList = new ArrayList<>();

                List<String> productIdList = Arrays.asList(productIds.toStringArray());
                List<String> productTypeList = Arrays.asList(productTypes.toStringArray());

                // Loop through the product IDs and types, adding them to the query list
                for (int i = 0; i < productIdList.size(); i++) {
                    // An ID that is empty before trimming becomes the test item, whatever TestMode
                    // says. An ID of only spaces is not empty at this check, so it is trimmed to
                    // "" and sent as-is. For example, "" becomes "android.test.purchased", but " "
                    // becomes "".
                    String productId = (productIdList.get(i).isEmpty())
                            ? this.testItemId
                            : productIdList.get(i).replaceAll("\\s", "");
                    // An empty type defaults to "inapp", so IDs and types pair up by position. For
                    // example, ids ["a","b"] with types ["subs",""] query a as subs and b as
                    // inapp.
                    String productType = (productTypeList.get(i).isEmpty())
                            ? "inapp"
                            : productTypeList.get(i);

                    QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                    productBuilder.productId = productId;
                    productBuilder.productType = productType;
                    productList.add(productBuilder.build());
                }

                QueryProductDetailsParams productParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();

                // Lists filled by the response handler with the product details
                ArrayList<String> orderedTitles = new ArrayList<>();
                ArrayList<String> orderedTypes = new ArrayList<>();
                ArrayList<String> orderedIds = new ArrayList<>();
                ArrayList<String> orderedDescriptions = new ArrayList<>();
                ArrayList<Long> orderedPrices = new ArrayList<>();
                ArrayList<String> orderedFormattedPrices = new ArrayList<>();
                ArrayList<ProductDetails> orderedDetails = new ArrayList<>();
                ArrayList<ProductDetails> matchingDetails = new ArrayList<>();
                ArrayList<String> matchingTitles = new ArrayList<>();
                ArrayList<String> matchingTypes = new ArrayList<>();
                ArrayList<String> matchingIds = new ArrayList<>();
                ArrayList<String> matchingDescriptions = new ArrayList<>();
                ArrayList<Long> matchingPrices = new ArrayList<>();
                ArrayList<String> matchingFormattedPrices = new ArrayList<>();

                // Query product details asynchronously
                this.billingClient.queryProductDetailsAsync(productParams, new MultipleProductDetailsResponseHandler(
                        this, orderedDetails, orderedTitles, orderedTypes, orderedIds,
                        orderedDescriptions, orderedPrices, orderedFormattedPrices,
                        productIdList, matchingTitles, matchingTypes, matchingIds,
                        matchingDescriptions, matchingPrices, matchingFormattedPrices,
                        matchingDetails
                ));
            } catch (Exception exception) {
                // This catch also covers the list-length mismatch and a null list, turning them
                // into an error event.
                this.activity.runOnUiThread(new MultipleProductDetailsErrorReporter(this, exception));
            }
        }
    }


    /**
     * Retrieves (restores) most recent purchases for each product type, even if those purchases are expired or cancelled.
     *
     * @param ProductType The product type (e.g., "inapp" or "subs").
     */
    @SimpleFunction(description = "Returns the most recent purchase made by the user for each product, even if that purchase is expired, canceled, or consumed.")
    public void GetPurchasesHistory(String ProductType) {
        if (!this.IsReady()) {
            activity.runOnUiThread(new PurchaseHistoryNotReadyReporter(this));
        } else {
            // Build the purchase history query parameters
            QueryPurchaseHistoryParams.Builder historyBuilder = new QueryPurchaseHistoryParams.Builder();
            historyBuilder.productType = ProductType;
            // A null ProductType throws IllegalArgumentException straight to the caller. No event
            // is raised, because this branch has no catch.
            if (historyBuilder.productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            QueryPurchaseHistoryParams params = new QueryPurchaseHistoryParams(historyBuilder);
            // The result is delivered later through PurchaseHistoryResponseHandler.
            this.billingClient.queryPurchaseHistoryAsync(params, new PurchaseHistoryResponseHandler(this));
        }
    }

    /**
     * Retrieves the subscription offer token from the product details.
     *
     * @param ProductDetailsObject The product details object.
     * @return The subscription offer token, or an empty string if unavailable.
     */
    @SimpleFunction(description = "Return offer token from product details.")
    public String GetOfferToken(Object ProductDetailsObject) {
        if (ProductDetailsObject instanceof ProductDetails) {
            ProductDetails productDetails = (ProductDetails) ProductDetailsObject;
            try {
                // Only the first offer's token is returned. A missing or empty offer list, or any
                // other exception, yields "".
                return productDetails.subscriptionOfferDetails.get(0).offerToken;
            } catch (Exception ignored) {
            }
        }
        return "";
    }

    /**
     * Retrieves the formatted price from product details.
     *
     * @param productDetails The product details object.
     * @return The formatted price as a string, or an empty string if unavailable.
     */
    public static String getFormattedPrice(ProductDetails productDetails) {
        String formattedPrice = "";
        // productDetails and its type must be non-null, because they are read outside the try
        // blocks. Only the lookups inside the try blocks fall back to "".
        String productType = productDetails.type;
        // Type matching ignores case. Any type other than inapp or subs returns "".
        if (productType.equalsIgnoreCase("inapp")) {
            try {
                formattedPrice = productDetails.getOneTimePurchaseOfferDetails().formattedPrice;
            } catch (Exception ignored) {
            }
        } else if (productType.equalsIgnoreCase("subs")) {
            try {
                // First pricing phase of the first subscription offer
                formattedPrice = productDetails.subscriptionOfferDetails.get(0).pricingPhases.pricingPhaseList.get(0).formattedPrice;
            } catch (Exception ignored) {
            }
        }
        return formattedPrice;
    }

    /**
     * Queries all active purchases (both one-time and subscriptions).
     *
     * @param productType The product type to query (in-app products or subscriptions).
     */
    @SimpleFunction(description = "Fetch for a user's subscription purchases.\nReturns only active subscriptions and non-consumed one-time purchases.")
    public void QueryPurchases(String productType) {
        if (!this.IsReady()) {
            activity.runOnUiThread(new QueryPurchasesNotReadyReporter(this));
        } else {
            // Build the purchase query parameters
            ArrayList<Purchase> purchases = new ArrayList<>();
            QueryPurchasesParams.Builder queryBuilder = new QueryPurchasesParams.Builder();
            queryBuilder.productType = productType;
            // A null productType throws IllegalArgumentException to the caller. No error event is
            // raised.
            if (queryBuilder.productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            // The handler fills the list that was passed in and raises QueryPurchasesSuccess or
            // QueryPurchasesFailed.
            this.billingClient.queryPurchasesAsync(new QueryPurchasesParams(queryBuilder), new QueryPurchasesResponseHandler(this, purchases));
        }
    }

    /**
     * Checks whether a product has been purchased and acknowledged.
     *
     * @param purchases A list of purchases to check.
     * @param productId The product ID to check.
     * @return true if the product is purchased and acknowledged; false otherwise.
     */
    @SimpleFunction(description = "Return true is given product is purchased and acknowledged.")
    public boolean IsProductPurchased(YailList purchases, String productId) {
        // Remove any spaces from the product ID
        productId = productId.replaceAll("\\s", "");
        ArrayList<String> purchasedIds = new ArrayList<>();
        ArrayList<Boolean> acknowledgedStatuses = new ArrayList<>();
        // Check each purchase in the list
        for (Object item : purchases.toArray()) {
            if (item instanceof Purchase) {
                Purchase purchase = (Purchase) item;
                // Only element 0 of getProducts() is recorded for each purchase, and later elements are
                // never compared. Items that are not Purchase objects are skipped.
                purchasedIds.add(purchase.getProducts().get(0));
                // The isAcknowledged() values are stored in the same order as the IDs, so the index found for
                // an ID picks its matching status.
                acknowledgedStatuses.add(purchase.isAcknowledged());
            }
        }
        // Check if the product is in the list of purchased items
        if (purchasedIds.contains(productId)) {
            // indexOf returns the first match. If several purchases carry the same ID, only the
            // earliest one in the list decides the result.
            return acknowledgedStatuses.get(purchasedIds.indexOf(productId));
        }
        return false;
    }

    /**
     * Checks whether a specific purchase has been acknowledged.
     *
     * @param purchaseObject The purchase object to check.
     * @return true if the purchase is acknowledged; false otherwise.
     */
    @SimpleFunction(description = "Return true if product is not acknowledged or consumed")
    public boolean IsPurchaseAcknowledged(Object purchaseObject) {
        // Any argument that is not a Purchase returns false rather than throwing.
        if (purchaseObject instanceof Purchase) {
            Purchase purchase = (Purchase) purchaseObject;
            return purchase.isAcknowledged();
        }
        return false;
    }

    /**
     * Gets purchase details such as purchase token, time, and auto-renewing status.
     *
     * @param purchaseObject The purchase object to retrieve details from.
     */
    @SimpleFunction(description = "Get details for purchase.")
    public void GetPurchaseDetails(Object purchaseObject) {
        if (purchaseObject instanceof Purchase) {
            Purchase purchase = (Purchase) purchaseObject;
            String orderId = purchase.getOrderId();
            boolean acknowledged = purchase.isAcknowledged();
            boolean autoRenewing = purchase.isAutoRenewing();
            String originalJson = purchase.getOriginalJson();
            long purchaseTime = purchase.getPurchaseTime();
            String purchaseToken = purchase.getPurchaseToken();
            // The values are read into locals first, so the lambda captures fixed values and the
            // event runs on the UI thread.
            activity.runOnUiThread(() -> GotPurchaseDetails(orderId, acknowledged, autoRenewing, purchaseTime, purchaseToken, originalJson));
        } else {
            activity.runOnUiThread(new PurchaseHistoryTypeReporter(this));
        }
    }

    /**
     * Shows in-app messages to users based on their subscription status.
     */
    @SimpleFunction(description = "If you've enabled in-app messaging, Google Play will show users messaging during grace period and account hold once per day and provide them an opportunity to fix their payment without leaving the app.\nWe recommend that you call this API whenever the user opens the app to determine whether the message should be shown.If the user successfully recovered their subscription, you will receive purchase token.\nYou should then use this purchase token to call the Google Play Developer API and refresh the subscription status in your app.")
    public void ShowInAppMessages() {
        if (!this.IsReady()) {
            activity.runOnUiThread(new ShowInAppMessagesNotReadyReporter(this));
        } else {
            // Build the in-app message parameters with message category 2
            InAppMessageParams.Builder messageBuilder = new InAppMessageParams.Builder();
            // Only this one category is added. Other categories are never requested by this call.
            messageBuilder.categories.add(2);
            InAppMessageParams params = new InAppMessageParams(messageBuilder.categories);
            // The activity is passed because showing the messages needs a visible screen. The
            // outcome is reported through InAppMessageResponseHandler.
            this.billingClient.showInAppMessages(this.activity, params, new InAppMessageResponseHandler(this));
        }
    }

    /**
     * Checks if subscriptions are supported on the device.
     *
     * @return true if subscriptions are supported; false otherwise.
     */
    @SimpleProperty(description = "If feature is not supported then return false.")
    public boolean IsSubscriptionSupported() {
        // Check if the subscriptions feature is supported
        BillingResult billingResult = this.billingClient.isFeatureSupported("subscriptions");
        // This is a synchronous check. It is true only when the result's responseCode is 0, and every other
        // value gives false.
        return billingResult.responseCode == 0;
    }

    /**
     * Event triggered when the billing flow is successfully initiated.
     */
    @SimpleEvent(description = "Billing flow is launched")
    public void BillingFlowLaunched() {
        // The string passed to dispatchEvent must equal the method name and its @SimpleEvent
        // declaration, or the blocks for this event never fire. The same rule holds for every
        // event below.
        EventDispatcher.dispatchEvent(this, "BillingFlowLaunched");
    }

    /**
     * Event triggered when the billing service is successfully connected.
     */
    @SimpleEvent(description = "The BillingClient is ready. You can query purchases here.")
    public void BillingServiceConnected() {
        EventDispatcher.dispatchEvent(this, "BillingServiceConnected");
    }

    /**
     * Event triggered when the billing service is disconnected.
     */
    @SimpleEvent(description = "Try to restart the connection on the next request to Google Play by calling the StartConnection method.")
    public void BillingServiceDisconnect() {
        EventDispatcher.dispatchEvent(this, "BillingServiceDisconnect");
    }

    /**
     * Event triggered when the billing service encounters an error.
     *
     * @param responseCode    The response code returned by the billing service.
     * @param debugMessage    A debug message describing the error.
     */
    @SimpleEvent(description = "Read error message for understanding the error reason.")
    public void BillingServiceError(String responseCode, String debugMessage) {
        EventDispatcher.dispatchEvent(this, "BillingServiceError", responseCode, debugMessage);
    }

    /**
     * Event that returns a purchase object.
     *
     * @param ProductDetailsObject The purchase object.
     * @param purchaseToken        The purchase token.
     * @param responseCode         The response code returned by the billing service.
     */
    @SimpleEvent(description = "It's return object of purchase")
    public void GotPurchase(Object ProductDetailsObject, String purchaseToken, int responseCode) {
        EventDispatcher.dispatchEvent(this, "GotPurchase", ProductDetailsObject, purchaseToken, responseCode);
    }

    /**
     * Event triggered when product details are successfully retrieved.
     *
     * @param productId    The product ID.
     * @param productTitle The product title.
     * @param productType  The product type.
     * @param productName  The product name.
     * @param description  The product description.
     * @param formattedPrice The formatted price string.
     * @param priceAmountMicros   The ProductDetails object itself, to pass to LaunchBillingFlow,
     *                            LaunchBillingFlowWith, LaunchBundleBillingFlow and GetOfferToken.
     */
    @SimpleEvent(description = "Return information of product")
    public void GotProductDetails(String productId, String productTitle, String productType, String productName, String description, String formattedPrice, Object priceAmountMicros) {
        EventDispatcher.dispatchEvent(this, "GotProductDetails", productId, productTitle, productType, productName, description, formattedPrice, priceAmountMicros);
    }

    /**
     * Event triggered when multiple product details are successfully retrieved.
     *
     * @param productIds          The product IDs.
     * @param productTitles       The product titles.
     * @param productTypes        The product types.
     * @param productNames        The product names.
     * @param productDescriptions The product descriptions.
     * @param productPrices       The product prices.
     * @param productCurrencies   The product currencies.
     */
    @SimpleEvent(description = "Return information of product")
    public void GotMultipleProductDetails(YailList productIds, YailList productTitles, YailList productTypes, YailList productNames, YailList productDescriptions, YailList productPrices, YailList productCurrencies) {
        EventDispatcher.dispatchEvent(this, "GotMultipleProductDetails", productIds, productTitles, productTypes, productNames, productDescriptions, productPrices, productCurrencies);
    }

    /**
     * Event triggered when product details retrieval fails.
     *
     * @param responseCode    The response code returned by the billing service.
     * @param statusName      The name of the error status.
     * @param debugMessage    A debug message describing the error.
     */
    @SimpleEvent(description = "Failed to get information of product")
    public void ProductDetailsResponseFailed(int responseCode, String statusName, String debugMessage) {
        EventDispatcher.dispatchEvent(this, "ProductDetailsResponseFailed", responseCode, statusName, debugMessage);
    }

    /**
     * Event triggered when a purchase has been cancelled by the user.
     */
    @SimpleEvent(description = "Handle an error caused by a user cancelling the purchase flow.")
    public void PurchaseCancelled() {
        EventDispatcher.dispatchEvent(this, "PurchaseCancelled");
    }

    /**
     * Event triggered when a purchase fails.
     *
     * @param responseCode    The response code returned by the billing service.
     * @param statusName      The name of the error status.
     * @param debugMessage    A debug message describing the error.
     */
    @SimpleEvent(description = "Failed to purchase given product.")
    public void PurchaseFailed(int responseCode, String statusName, String debugMessage) {
        EventDispatcher.dispatchEvent(this, "PurchaseFailed", responseCode, statusName, debugMessage);
    }

    /**
     * Event triggered when a purchase is in a pending state.
     */
    @SimpleEvent(description = "Product is still pending state")
    public void PurchaseStatePending() {
        EventDispatcher.dispatchEvent(this, "PurchaseStatePending");
    }

    /**
     * Event triggered when the purchase state is unspecified.
     */
    @SimpleEvent(description = "Product purchase state is unspecified")
    public void PurchaseStateUnspecified() {
        EventDispatcher.dispatchEvent(this, "PurchaseStateUnspecified");
    }

    /**
     * Event triggered when purchase details are successfully retrieved.
     *
     * @param orderId         The order ID.
     * @param isAcknowledged  Indicates if the purchase is acknowledged.
     * @param isAutoRenewing  Indicates if the purchase is auto-renewing.
     * @param purchaseTime    The time of the purchase.
     * @param purchaseToken   The purchase token.
     * @param originalJson    The original JSON response.
     */
    @SimpleEvent(description = "It's return information of purchase")
    public void GotPurchaseDetails(String orderId, boolean isAcknowledged, boolean isAutoRenewing, long purchaseTime, String purchaseToken, String originalJson) {
        EventDispatcher.dispatchEvent(this, "GotPurchaseDetails", orderId, isAcknowledged, isAutoRenewing, purchaseTime, purchaseToken, originalJson);
    }

    /**
     * Event triggered when purchases are successfully queried.
     *
     * @param productIds          The product IDs.
     * @param productTypes        The product types.
     * @param productNames        The product names.
     * @param productDescriptions The product descriptions.
     * @param productPrices       The product prices.
     * @param productCurrencies   The product currencies.
     * @param responseCode        The response code returned by the billing service.
     */
    @SimpleEvent(description = "Returns purchases list for currently owned items bought within your app.")
    public void QueryPurchasesSuccess(YailList productIds, YailList productTypes, YailList productNames, YailList productDescriptions, YailList productPrices, YailList productCurrencies, int responseCode) {
        EventDispatcher.dispatchEvent(this, "QueryPurchasesSuccess", productIds, productTypes, productNames, productDescriptions, productPrices, productCurrencies, responseCode);
    }

    /**
     * Event triggered when purchases query fails.
     *
     * @param responseCode The response code returned by the billing service.
     * @param statusName   The name of the error status.
     * @param debugMessage A debug message describing the error.
     */
    @SimpleEvent(description = "Failed to get purchases list.")
    public void QueryPurchasesFailed(int responseCode, String statusName, String debugMessage) {
        EventDispatcher.dispatchEvent(this, "QueryPurchasesFailed", responseCode, statusName, debugMessage);
    }

    /**
     * Event triggered when a purchase is successfully acknowledged.
     *
     * @param purchaseToken The purchase token.
     */
    @SimpleEvent(description = "Handle the success of the acknowledge operation.")
    public void AcknowledgeSuccess(String purchaseToken) {
        EventDispatcher.dispatchEvent(this, "AcknowledgeSuccess", purchaseToken);
    }

    /**
     * Event triggered when a purchase acknowledgment fails.
     *
     * @param purchaseToken The purchase token.
     * @param responseCode  The response code returned by the billing service.
     * @param statusName    The name of the error status.
     * @param debugMessage  A debug message describing the error.
     */
    @SimpleEvent(description = "Handle the failure of the acknowledge operation.")
    public void AcknowledgeFailed(String purchaseToken, int responseCode, String statusName, String debugMessage) {
        EventDispatcher.dispatchEvent(this, "AcknowledgeFailed", purchaseToken, responseCode, statusName, debugMessage);
    }

    /**
     * Event triggered when a purchase is successfully consumed.
     *
     * @param purchaseToken The purchase token.
     */
    @SimpleEvent(description = "Handle the success of the consume operation.")
    public void ConsumeSuccess(String purchaseToken) {
        EventDispatcher.dispatchEvent(this, "ConsumeSuccess", purchaseToken);
    }

    /**
     * Event triggered when a purchase consumption fails.
     *
     * @param purchaseToken The purchase token.
     * @param responseCode  The response code returned by the billing service.
     * @param statusName    The name of the error status.
     * @param debugMessage  A debug message describing the error.
     */
    @SimpleEvent(description = "Handle the failure of the consume operation.")
    public void ConsumeFailed(String purchaseToken, int responseCode, String statusName, String debugMessage) {
        EventDispatcher.dispatchEvent(this, "ConsumeFailed", purchaseToken, responseCode, statusName, debugMessage);
    }

    /**
     * Event triggered when an in-app message response is received.
     *
     * @param purchaseToken The purchase token.
     * @param responseCode  The response code returned by the billing service.
     */
    @SimpleEvent(description = "The subscription status changed. For example, a subscription has been recovered from a suspend state.\nDevelopers should expect the purchase token to be returned with this response code and use the purchase token with the Google Play Developer API.")
    public void InAppMessageResponse(String purchaseToken, int responseCode) {
        EventDispatcher.dispatchEvent(this, "InAppMessageResponse", purchaseToken, responseCode);
    }

    /**
     * Event triggered when purchase history is successfully retrieved.
     *
     * @param productIds          The product IDs.
     * @param productTypes        The product types.
     * @param productNames        The product names.
     * @param productDescriptions The product descriptions.
     * @param productPrices       The product prices.
     * @param productCurrencies   The product currencies.
     * @param purchaseTimes       The purchase times.
     */
    @SimpleEvent(description = "Returned purchaseses history as list")
    public void GotPurchasesHistory(YailList productIds, YailList productTypes, YailList productNames, YailList productDescriptions, YailList productPrices, YailList productCurrencies, YailList purchaseTimes) {
        EventDispatcher.dispatchEvent(this, "GotPurchasesHistory", productIds, productTypes, productNames, productDescriptions, productPrices, productCurrencies, purchaseTimes);
    }

    /**
     * Event triggered when purchase history retrieval fails.
     *
     * @param responseCode  The response code returned by the billing service.
     * @param statusName    The name of the error status.
     * @param debugMessage  A debug message describing the error.
     */
    @SimpleEvent(description = "Failed to get purchases history list.")
    public void PurchasesHistoryResponseFailed(int responseCode, String statusName, String debugMessage) {
        EventDispatcher.dispatchEvent(this, "PurchasesHistoryResponseFailed", responseCode, statusName, debugMessage);
    }
}
