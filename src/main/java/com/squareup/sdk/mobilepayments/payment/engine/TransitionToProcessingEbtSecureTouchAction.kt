/*
 * Moves a payment into EBT secure touch processing for swiped data, but only when the first-party
 * parameters mark the payment EBT-eligible. Otherwise it logs the failure and takes the fatal
 * error path before authorization.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

/**
 * Transitions to [ProcessingEbtSecureTouch] after checking eligibility for the [swipeData] based on [paymentProperties].
 */
internal class TransitionToProcessingEbtSecureTouchAction(
    private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
    private val name: String,
    private val paymentProperties: PaymentEngineProperties.CreatePaymentProperties,
    private val actionFactory: PaymentEngineActionFactory,
    private val swipeData: PaymentSourceData.CardPaymentSourceData.SwipeSourceData
) : (RenderBuilder) -> Unit {

    override fun invoke(
        renderBuilder: RenderBuilder
    ): Unit = with(renderBuilder) {
        // apply returns the holder itself, so the elvis branch logs only when the state is not
        // InPayment.
        TypedValueHolder(InPayment::class.java, this)
            .takeIf { it.isInstance() }
            ?.apply {
                val firstPartyParams = paymentProperties.firstPartyParameters
                // Missing first-party parameters count as ineligible, the same as a false
                // eligibility flag.
                if (firstPartyParams == null || !firstPartyParams.paymentIsEligibleForEbt) {
                    // The log uses the same "Reason, Errors" format as a fatal error, with an
                    // empty error list because there is no server response at this point.
                    FatalErrorReason.EbtFatalErrorReason.EbtEligibilityCheckFailed.let { reason ->
                        actionFactory.analytics.logEvent(PaymentEngineLogEvent.ErrorEvent("Reason: ${reason.toLogString()}" +
                            ", Errors: []"))
                        // this@apply is the TypedValueHolder rather than the render builder.
                        actionFactory.updateStateToFatalErrorBeforeAuthorization(this@apply, reason)
                    }
                } else {
                    // The original swipe data and the payment properties are carried into the new
                    // processing state.
                    holder.state = InPayment.Processing.ProcessingEbtSecureTouch(
                        originalSourceData = swipeData,
                        paymentProperties = paymentProperties
                    )
                }
            } ?: workflowActionFactory.logUnsafeEvent(name, state)
    }
}
