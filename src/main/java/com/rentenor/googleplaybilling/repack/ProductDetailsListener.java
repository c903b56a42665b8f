/*
 * Callback contract for product details queries; the List is raw, so each implementer casts its
 * elements itself.
 */
package com.rentenor.googleplaybilling.repack;

import java.util.List;

/**
 * Receives the result of a product details query and the ProductDetails found.
 */
public interface ProductDetailsListener {
    void onProductDetails(BillingResult billingResult, List list);
}
