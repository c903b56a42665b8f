/*
 * Immutable pair of a response code and an optional token; BundleUtils builds it from the bundle
 * the billing service returns, using 0 and null when the bundle or its keys are missing.
 */
package com.rentenor.googleplaybilling.repack;

import androidx.annotation.Nullable;

/**
 * The outcome of showing in-app messages: 0 when no action was needed, 1 when a subscription's
 * status changed, which comes with that purchase's token.
 */
public final class InAppMessageResult {
    public final int responseCode;
    @Nullable
    public final String purchaseToken;

    InAppMessageResult(int responseCode, @Nullable String purchaseToken) {
        this.responseCode = responseCode;
        this.purchaseToken = purchaseToken;
    }
}
