/*
 * Declares EditTipResult, a data-free singleton subtype of PaymentMethodCollectionResult.
 */
package com.stripe.hardware.paymentcollection

data object EditTipResult : PaymentMethodCollectionResult()
