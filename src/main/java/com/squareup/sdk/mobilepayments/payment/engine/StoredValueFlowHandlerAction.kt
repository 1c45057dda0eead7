/*
 * Starts a stored value charge from method selection. The event's card path and amounts become a
 * customer id and wallet ids, which are logged and then wrapped with a preauth idempotency key.
 * The factory then moves the payment into server authorization with that data. Any other state is
 * only logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.StoredValuePaymentData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

/**
 * Charges a stored value card while waiting for a payment method selection.
 */
internal class StoredValueFlowHandlerAction(
    private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
    private val name: String,
    private val actionFactory: PaymentEngineActionFactory
) : (RenderBuilder, Any?, Any?) -> Unit {

    override fun invoke(
        renderBuilder: RenderBuilder,
        cardPath: Any?,
        newMoneyAmounts: Any?
    ): Unit = with(renderBuilder) {
        // The action runs only while waiting for method selection, so a charge event in any other
        // state never starts authorization.
        TypedValueHolder(InPayment.WaitingForMethodSelection::class.java, this)
            .takeIf { it.isInstance() }
            ?.let {
                // The element type of the amounts is erased by the event handler.
                @Suppress("UNCHECKED_CAST")
                val amounts = newMoneyAmounts as List<Nothing>
                // The cast throws if cardPath is null or not a String. The same path is used as
                // the customer id in both the log and the payment data.
                val path = cardPath as String
                actionFactory.analytics.logEvent(
                    PaymentEngineLogEvent.ChargeStoredValueEvent(
                        customerId = path,
                        walletIds = amounts
                    )
                )
                // The properties are fetched only to reach the idempotency key provider. That
                // provider is invoked here, once per handled event.
                val properties = actionFactory.requireCreatePaymentProps(it)
                val sourceData = PaymentSourceData.StoredValueSourceData(
                    StoredValuePaymentData(
                        customerId = path,
                        walletIds = amounts,
                        preauthIdempotencyKey = properties.idempotencyKeyProvider()
                    )
                )
                // The factory performs the state change, receiving the holder and the stored value
                // source data.
                actionFactory.updateStateToAuthorizingWithServer(
                    it,
                    sourceData
                )
            } ?: workflowActionFactory.logUnsafeEvent(name, state)
    }
}
