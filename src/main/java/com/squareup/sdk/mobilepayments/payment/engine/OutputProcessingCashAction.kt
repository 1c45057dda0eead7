package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

/**
 * Emits a processing output for a cash payment.
 */
internal class OutputProcessingCashAction(
  private val actionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String
) : (RenderBuilder) -> Unit {
  override fun invoke(updater: RenderBuilder) {
    // Only acts in the expected state; otherwise the event is logged as unsafe.
    val typed = TypedValueHolder(PaymentEngineState.InPayment.Processing.ProcessingCash::class.java, updater).takeIf { it.isInstance() }
    if (typed != null) {
      // Cash processing carries no extra detail, so NoInfo is sent.
      typed.checkValue(
        PaymentEngineOutput.Event.Processing(
          PaymentEngineOutput.Event.Processing.ProcessingInfo.NoInfo
        )
      )
      // The cash processing output only needs to be emitted once.
      typed.setValue(
        (typed.holder.state as PaymentEngineState.InPayment.Processing.ProcessingCash).copy(
          cashOutputEmitted = true
        )
      )
    } else {
      actionFactory.logUnsafeEvent(name, updater.state)
    }
  }
}
