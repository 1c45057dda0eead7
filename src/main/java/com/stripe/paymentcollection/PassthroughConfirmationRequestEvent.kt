/*
 * Network event asking to confirm passthrough of a successful magstripe read.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.magstripe.MagStripeReadSuccess

data class PassthroughConfirmationRequestEvent(
    val readResult: MagStripeReadSuccess
) : NetworkEvent()
