/*
 * Immutable wrapper around the single int response code that every billing call and listener
 * passes around.
 */
package com.rentenor.googleplaybilling.repack;

/**
 * The outcome of a billing call: one of the response codes BillingResponses names, 0 for OK.
 */
public final class BillingResult {
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
