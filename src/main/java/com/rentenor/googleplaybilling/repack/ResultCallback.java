/*
 * Single-method callback that receives an InAppMessageResult.
 */
package com.rentenor.googleplaybilling.repack;

/**
 * Receives the result of showing in-app messages.
 */
public interface ResultCallback {
    void onResult(InAppMessageResult result);
}
