/*
 * Turns a manual card entry into server authorization while waiting for method selection. It casts
 * the untyped details and PAN arguments to CardDescription and ByteArray, wraps them as
 * ManualEntrySourceData, and hands them to the engine's updateStateToAuthorizingWithServer. Any
 * other state only logs the event.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

/**
 * Authorizes a manually entered card with the server.
 */
internal class ManualEntryAuthorizationFlowHandler(
  val actionFactory: WorkflowActionFactory<*, *, *>,
  val name: String,
  private val engine: PaymentEngineActionFactory
) : (RenderBuilder, Any?, Any?) -> Unit {
  override fun invoke(updater: RenderBuilder, rawDetails: Any?, rawPan: Any?) {
    // Only acts in the expected state; otherwise the event is logged as unsafe.
    val typed = TypedValueHolder(PaymentEngineState.InPayment.WaitingForMethodSelection::class.java, updater).takeIf { it.isInstance() }
    if (typed != null) {
      // Either cast throws on null or a wrong type, and because both run before the engine call,
      // the state is left as it was.
      val pan = rawPan as ByteArray
      val details = rawDetails as CardDescription
      with(engine) {
        updateStateToAuthorizingWithServer(
          typed,
          PaymentSourceData.CardPaymentSourceData.ManualEntrySourceData(details, pan)
        )
      }
    } else {
      actionFactory.logUnsafeEvent(name, updater.state)
    }
  }
}
