/*
 * Charges a card on file from WaitingForMethodSelection. It logs an analytics event with the card
 * and customer ids, then either fails before authorization or starts server authorization with
 * CardOnFileSourceData. A fatal CustomerIdMismatch happens only when the payment parameters
 * already name a customer that differs from the card's customer. Other states are logged as unsafe
 * and nothing is charged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.CustomerIdMismatch
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineLogEvent.ChargeCardOnFileEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardOnFileSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

internal class CardOnFileFlowSafeEventHandler(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory
) : (RenderBuilder, String, String) -> Unit {
  /**
   * @param cardId card on file id
   * @param customerId customer id of the card on file
   */
  override fun invoke(
    renderBuilder: RenderBuilder,
    cardId: String,
    customerId: String
  ) {
    val holder = TypedValueHolder(InPayment.WaitingForMethodSelection::class.java, renderBuilder).takeIf { it.isInstance() }
    if (holder != null) {
      // Logged before the customer check, so the event is recorded even when the charge then ends
      // in CustomerIdMismatch.
      paymentEngineActionFactory.analytics.logEvent(ChargeCardOnFileEvent(cardId, customerId))
      // Despite its name, this holds the customer id from the payment parameters, and it may be
      // null.
      val errorState = (holder.holder.props as CreatePaymentProperties).paymentParameters.customerId
      // Example: parameters customer "A" and card customer "B" give a mismatch. With a null
      // parameters customer, any card customer is accepted.
      if (errorState != null && customerId != errorState) {
        paymentEngineActionFactory.updateStateToFatalErrorBeforeAuthorization(
            holder,
            CustomerIdMismatch(errorState, customerId)
        )
      } else {
        val sourceData = CardOnFileSourceData(cardId, customerId)
        paymentEngineActionFactory.updateStateToAuthorizingWithServer(holder, sourceData)
      }
    } else {
      workflowActionFactory.logUnsafeEvent(name, renderBuilder.state)
    }
  }
}
