/*
 * Handles a retryable network error during a payment. It logs the reason, records a
 * RetryableNetworkError state that remembers the state it interrupted, and emits a RetryableError
 * output with the reason and server response.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.PaymentInfo
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

internal class ShowRetryableNetworkErrorAction(
    private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
    private val name: String,
    private val actionFactory: PaymentEngineActionFactory,
    private val reason: RetryableErrorReason.RetryableNetworkErrorReason,
    private val authResponse: PaymentInfo?
) : (RenderBuilder) -> Unit {

    override fun invoke(
        renderBuilder: RenderBuilder
    ): Unit = with(renderBuilder) {
        // Any InPayment substate passes this guard. Outside a payment, the event is logged as
        // unsafe and nothing else happens.
        TypedValueHolder(PaymentEngineState.InPayment::class.java, this)
            .takeIf { it.isInstance() }
            ?.let {
                actionFactory.analytics.logEvent(PaymentEngineLogEvent.RetryableNetworkErrorEvent(reason.toLogString()))
                // While in ProcessingEmv the state is left as it is. Only the log and the output
                // happen.
                if (it.value !is PaymentEngineState.InPayment.Processing.ProcessingEmv) {
                    // previousState keeps the InPayment state that was current when the error
                    // arrived.
                    it.holder.state = PaymentEngineState.InPayment.RetryableNetworkError(
                        reason = reason,
                        previousState = it.value
                    )
                }
                it.checkValue(
                    PaymentEngineOutput.Event.RetryableError(
                        reason = reason,
                        authResponse = authResponse
                    )
                )
            }
            ?: workflowActionFactory.logUnsafeEvent(name, state)
    }
}
