/*
 * Render action that sets the engine output to the given payment payload unchanged, whatever the
 * current state is.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import unnamed.RenderBuilder

internal class PaymentEngineActionFactoryForwardPaymentPayloadToParent(
  private val payload: PaymentEngineOutput.Result.PaymentPayload
) : (RenderBuilder) -> Unit {
    override fun invoke(obj: RenderBuilder) {
        obj.setOutput(payload)
    }
}
