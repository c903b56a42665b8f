/*
 * A plain enum with no fields or methods; its ordinals follow declaration order, with DISCONNECTED
 * at 0.
 */
package com.rentenor.googleplaybilling.repack;

/**
 * The state of the connection to the billing service. Only CONNECTED lets requests through.
 */
enum ServiceState {
   DISCONNECTED,
   CONNECTING,
   CONNECTED
}
