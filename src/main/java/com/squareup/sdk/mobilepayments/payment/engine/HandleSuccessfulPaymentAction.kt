/*
 * Does work only while the engine is in an InPayment state, where
 * engine.shouldSkipApprovedRendering on the current props picks one of two exclusive outcomes. One
 * passes a FinishedOnlinePayment result to checkValue and leaves the state unchanged. The other
 * replaces the state with ApprovedOnlinePayment and passes no result. Both carry the same auth
 * response, reader type and signature flag, and any other state only logs the event.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardreaderType
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.AuthorizationSuccess
import unnamed.TypedValueHolder

/**
 * Finishes the online payment right away when approved rendering should be skipped,
 * otherwise transitions to [PaymentEngineState.ApprovedOnlinePayment].
 */
internal class HandleSuccessfulPaymentAction(
  private val actionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val engine: PaymentEngineActionFactory,
  private val authResponse: AuthorizationSuccess,
  private val readerType: CardreaderType?,
  private val readerRequestsSignature: Boolean
) : (RenderBuilder) -> Unit {
  override fun invoke(updater: RenderBuilder) {
    // Only acts in the expected state; otherwise the event is logged as unsafe.
    val typed = TypedValueHolder(PaymentEngineState.InPayment::class.java, updater)
      .takeIf { it.isInstance() }
    if (typed != null) {
      // The cast throws if the holder's props are not PaymentEngineProperties, before either
      // outcome takes effect.
      val props = typed.holder.props as PaymentEngineProperties
      if (engine.shouldSkipApprovedRendering(props)) {
        typed.checkValue(
          PaymentEngineOutput.Result.FinishedOnlinePayment(
            authResponse = authResponse,
            readerType = readerType,
            readerRequestsSignature
          )
        )
      } else {
        typed.holder.state =
          PaymentEngineState.ApprovedOnlinePayment(
            authResponse,
            readerType,
            readerRequestsSignature
          )
      }
    } else {
      actionFactory.logUnsafeEvent(name, updater.state)
    }
  }
}
