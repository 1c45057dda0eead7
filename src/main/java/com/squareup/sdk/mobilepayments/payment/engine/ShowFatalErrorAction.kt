/*
 * Logs the fatal reason together with any server errors, then moves the engine into FatalError and
 * emits a matching output that also carries the offline flag.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import unnamed.PaymentInfo
import unnamed.RenderBuilder

/**
 * Action to move the engine into [PaymentEngineState.FatalError].
 */
internal class ShowFatalErrorAction(
    private val authResponse: PaymentInfo?,
    private val actionFactory: PaymentEngineActionFactory,
    private val reason: FatalErrorReason
) : (RenderBuilder) -> Unit {

    override fun invoke(
        renderBuilder: RenderBuilder
    ): Unit = with(renderBuilder) {
        // A null response gives an empty list, so the log reads "Errors: []". Each item becomes a
        // map of its category, code, detail and field.
        val errors = (authResponse?.items ?: emptyList()).map {
            mapOf(
                "category" to it.category,
                "code" to it.code,
                "detail" to it.detail,
                "field" to it.field
            )
        }
        actionFactory.analytics.logEvent(
            PaymentEngineLogEvent.ErrorEvent("Reason: ${reason.toLogString()}, Errors: $errors")
        )
        // The state is set unconditionally, whatever state the engine was in before.
        state = PaymentEngineState.FatalError(
            reason = reason,
            authResponse = authResponse
        )
        (props as PaymentEngineProperties).let {
            // The cast throws if props is not PaymentEngineProperties. Its processOffline value
            // becomes offlineMode on the output.
            setOutput(
                PaymentEngineOutput.Event.FatalError(
                    reason = reason,
                    authResponse = authResponse,
                    offlineMode = it.processOffline
                )
            )
        }
    }
}
