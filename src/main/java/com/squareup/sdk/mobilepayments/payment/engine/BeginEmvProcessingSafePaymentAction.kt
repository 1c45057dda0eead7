/*
 * Moves an in-payment engine into ProcessingEmv with the given input method and cancelable flag,
 * emitting a Processing event with NoInfo first. Repeating the action while already in
 * ProcessingEmv does nothing. Only WaitingForMethodSelection, ProcessingCash and
 * CollectingManualCardEntry may enter EMV. Any other InPayment state goes to throwIllegalState,
 * and non-InPayment states are logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.Processing.ProcessingInfo
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.TypedValueHolder
import unnamed.PreconditionHelpers

internal class BeginEmvProcessingSafePaymentAction(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val inputMethod: InputMethod,
  private val isCancelable: Boolean
) : (RenderBuilder) -> Unit {
  override fun invoke(renderBuilder: RenderBuilder) {
    val holder = TypedValueHolder(InPayment::class.java, renderBuilder).takeIf { it.isInstance() }
    if (holder != null) {
      // The state is read again here as a PaymentEngineState so the when can match the concrete
      // subtypes.
      val state = holder.holder.state as PaymentEngineState
      when (state) {
        is Processing.ProcessingEmv -> {
          // Already processing EMV.
        }
        is InPayment.WaitingForMethodSelection,
        is Processing.ProcessingCash,
        is InPayment.CollectingManualCardEntry -> {
          // The output event is produced before the state is replaced, and only on a real
          // transition, never on the already-processing path.
          holder.checkValue(Event.Processing(ProcessingInfo.NoInfo))
          holder.holder.state = Processing.ProcessingEmv(inputMethod, isCancelable)
        }
        else -> {
          PreconditionHelpers.throwIllegalState("Action beginEmvProcessing triggered from unexpected state: " + state.toLogString())
          return
        }
      }
    } else {
      workflowActionFactory.logUnsafeEvent(name, renderBuilder.state)
    }
  }
}
