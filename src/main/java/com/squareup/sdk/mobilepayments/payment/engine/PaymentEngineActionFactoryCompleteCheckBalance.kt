/*
 * Render action that sets the engine output to CheckBalanceCompleted, whatever the current state
 * is.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import unnamed.RenderBuilder

internal object PaymentEngineActionFactoryCompleteCheckBalance : (RenderBuilder) -> Unit {
    override fun invoke(obj: RenderBuilder) {
        obj.setOutput(PaymentEngineOutput.Result.CheckBalanceCompleted)
    }
}
