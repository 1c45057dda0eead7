package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

/**
 * Takes a house account payment. The payload is the ID of the house account to be charged
 * and the customer id for the purchase. If the customer id does not match the customer id
 * in the payment parameters, the payment fails with a CustomerIdMismatch error.
 */
internal class HouseAccountFlowHandler(
  val actionFactory: WorkflowActionFactory<*, *, *>,
  val name: String,
  private val engine: PaymentEngineActionFactory
) : (RenderBuilder, Any?, Any?) -> Unit {
  override fun invoke(updater: RenderBuilder, rawHouseAccountId: Any?, rawCustomerId: Any?) {
    // Only acts in the expected state; otherwise the event is logged as unsafe.
    val typed = TypedValueHolder(PaymentEngineState.InPayment.WaitingForMethodSelection::class.java, updater).takeIf { it.isInstance() }
    if (typed != null) {
      // Both IDs must be non-null Strings (the source data and its event take them so) or the
      // cast throws before any state change.
      val customerId = rawCustomerId as String
      val houseAccountId = rawHouseAccountId as String
      // Logged before the ID check, so mismatched attempts are recorded too.
      engine.analytics.logEvent(
        PaymentEngineLogEvent.ChargeHouseAccountEvent(houseAccountId, customerId)
      )
      with(engine) {
        val expectedCustomerId = requireCreatePaymentProps(typed).paymentParameters.customerId
        // A null expected ID accepts any customer ID, null included. A non-null one must match
        // exactly, so a null customer ID counts as a mismatch.
        if (expectedCustomerId != null && customerId != expectedCustomerId) {
          updateStateToFatalErrorBeforeAuthorization(
            typed,
            FatalErrorReason.ClientFatalErrorReason.CustomerIdMismatch(
              expectedCustomerId,
              customerId
            )
          )
        } else {
          val sourceData = PaymentSourceData.HouseAccountSourceData(
            paymentSourceToken = houseAccountId,
            customerId = customerId
          )
          updateStateToAuthorizingWithServer(typed, sourceData)
        }
      }
    } else {
      actionFactory.logUnsafeEvent(name, updater.state)
    }
  }
}
