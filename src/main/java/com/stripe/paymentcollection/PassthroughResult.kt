/*
 * Payment collection result that carries a successful magstripe read for passthrough.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.magstripe.MagStripeReadSuccess

data class PassthroughResult(
    val magStripeReadSuccess: MagStripeReadSuccess
) : PaymentCollectionResult()
