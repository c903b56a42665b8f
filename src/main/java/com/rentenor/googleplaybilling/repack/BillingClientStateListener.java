/*
 * Callback interface for billing connection events: a disconnect, and setup finishing with a
 * non-null result.
 */
package com.rentenor.googleplaybilling.repack;

import androidx.annotation.NonNull;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(@NonNull BillingResult billingResult);
}
