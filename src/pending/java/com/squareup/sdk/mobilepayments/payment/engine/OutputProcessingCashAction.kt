package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.ActionUpdater
import unnamed.TypedUpdaters

/**
 * Emits a processing output for a cash payment.
 */
internal class OutputProcessingCashAction(
  private val actionFactory: WorkflowActionFactory,
  private val name: String
) : (ActionUpdater) -> Unit {
  override fun invoke(updater: ActionUpdater) {
    // Only acts in the expected state; otherwise the event is logged as unsafe.
    val typed = TypedUpdaters.forState(
      updater,
      PaymentEngineState.InPayment.Processing.ProcessingCash::class.java,
      updater
    ).takeIf { it.matchesState() }
    if (typed != null) {
      // Cash processing carries no extra detail, so NoInfo is sent.
      typed.setOutput(
        PaymentEngineOutput.Event.Processing(
          PaymentEngineOutput.Event.Processing.ProcessingInfo.NoInfo
        )
      )
      // The cash processing output only needs to be emitted once.
      typed.transitionTo(
        (typed.updater.state as PaymentEngineState.InPayment.Processing.ProcessingCash).copy(
          cashOutputEmitted = false
        )
      )
    } else {
      actionFactory.logUnsafeEvent(name, updater.state)
    }
  }
}
