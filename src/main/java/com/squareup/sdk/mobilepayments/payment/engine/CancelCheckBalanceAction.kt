/*
 * Ends a balance check by emitting a Canceled result with reason UserCanceled, the props'
 * processOffline flag and no failed payment, without changing the state.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled
import unnamed.RenderBuilder

internal class CancelCheckBalanceAction : (RenderBuilder) -> Unit {
  override fun invoke(renderBuilder: RenderBuilder): Unit = with(renderBuilder) {
    renderBuilder.setOutput(
        Canceled(
            Canceled.CanceledReason.UserCanceled,
            (props as PaymentEngineProperties).processOffline,
            failedPayment = null
        )
    )
  }
}
