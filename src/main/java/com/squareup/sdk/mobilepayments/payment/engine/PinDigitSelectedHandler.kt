package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.ActionUpdater
import unnamed.Digit
import unnamed.PaymentInfo
import unnamed.TypedUpdaters

internal class PinDigitSelectedHandler(
  private val actionFactory: WorkflowActionFactory,
  private val name: String,
  private val engine: PaymentEngineActionFactory,
  private val authResponse: PaymentInfo
) : (ActionUpdater, Any?) -> Unit {
  override fun invoke(updater: ActionUpdater, rawDigit: Any?) {
    // Only acts in the expected state; otherwise the event is logged as unsafe.
    val typed = TypedUpdaters.forState(
      updater,
      PaymentEngineState.InPayment.AwaitingPinEntry::class.java,
      updater
    ).takeIf { it.matchesState() }
    if (typed != null) {
      val digit = rawDigit as Digit
      val digitValue = engine.exposedAndZeroize(digit)
      // The plus operator builds a new array, so the old one can be zeroized next without losing
      // digits. For example, [1, 2] plus 3 gives [1, 2, 3].
      val newPinDigits = typed.state.pinDigits + digitValue.toByte()
      typed.state.pinDigits.zeroize()
      val newState = PaymentEngineState.InPayment.AwaitingPinEntry(
        typed.state.sourceData,
        newPinDigits,
        typed.state.canSkip,
        typed.state.finalPinAttempt,
        typed.state.requestedByReader,
        authResponse
      )
      typed.updater.state = newState
    } else {
      actionFactory.logUnsafeEvent(name, updater.state)
    }
  }
}
