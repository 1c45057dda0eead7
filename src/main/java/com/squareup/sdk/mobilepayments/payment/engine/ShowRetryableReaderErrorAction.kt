/*
 * Handles a retryable reader error during a payment. It usually returns the engine to method
 * selection with the reason attached, and it always emits a RetryableError output while in a
 * payment.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.PaymentInfo
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

internal class ShowRetryableReaderErrorAction(
    private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
    private val name: String,
    private val reason: RetryableErrorReason.RetryableReaderErrorReason,
    private val authResponse: PaymentInfo?
) : (RenderBuilder) -> Unit {
    override fun invoke(
        renderBuilder: RenderBuilder
    ): Unit = with(renderBuilder) {
        TypedValueHolder(PaymentEngineState.InPayment::class.java, this)
            .takeIf { it.isInstance() }
            ?.let {
                // The state changes only when the engine is not already waiting for method
                // selection and the reason is not CardRemovedBeforeAuth. For example,
                // CardRemovedBeforeAuth during ProcessingEmv leaves the state unchanged but still
                // emits the output.
                if (it.value !is PaymentEngineState.InPayment.WaitingForMethodSelection &&
                    reason !is RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth
                ) {
                    // The reason is stored in the new selection state.
                    it.holder.state = PaymentEngineState.InPayment.WaitingForMethodSelection(reason)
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
