/*
 * Logs the cancel reason, then emits a Canceled result. When the state is FatalError, its auth
 * response supplies the error items and the payment. Otherwise the errors are empty and the
 * payment is null.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.connect.v2.Payment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.FatalError
import unnamed.RenderBuilder

internal class CancelHandlerAction(
    private val reason: Canceled.CanceledReason
) : (RenderBuilder) -> Unit {

    override fun invoke(renderBuilder: RenderBuilder) {
        log(CancelHandlerLogMessage(reason))

        // Also empty when the auth response or its items are null.
        val errors = (renderBuilder.state as? FatalError)?.authResponse?.items ?: emptyList()
        val payment: Payment? = (renderBuilder.state as? FatalError)?.authResponse?.payment
        renderBuilder.setOutput(Canceled(reason, (renderBuilder.props as PaymentEngineProperties).processOffline, errors, payment))
    }
}
