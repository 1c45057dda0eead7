/*
 * Appends one selected PIN digit while awaiting PIN entry. It builds a new AwaitingPinEntry that
 * keeps the source data and flags and takes the authResponse given at construction. Other states
 * only log the event.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.meltetia.tlv.zeroize
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.Digit
import unnamed.PaymentInfo
import unnamed.TypedValueHolder

internal class PinDigitSelectedHandler(
  private val actionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val engine: PaymentEngineActionFactory,
  private val authResponse: PaymentInfo
) : (RenderBuilder, Any?) -> Unit {
  override fun invoke(updater: RenderBuilder, rawDigit: Any?) {
    // Only acts in the expected state; otherwise the event is logged as unsafe.
    val typed = TypedValueHolder(PaymentEngineState.InPayment.AwaitingPinEntry::class.java, updater).takeIf { it.isInstance() }
    if (typed != null) {
      val digit = rawDigit as Digit
      val digitValue = engine.exposedAndZeroize(digit)
      // ByteArray plus returns a new array one byte longer, so [1, 2] plus 3 gives [1, 2, 3].
      // Building it before the next line zeroizes the old array is what keeps the earlier digits
      // in the new state.
      val newPinDigits = typed.value.pinDigits + digitValue.toByte()
      typed.value.pinDigits.zeroize()
      val newState = PaymentEngineState.InPayment.AwaitingPinEntry(
        typed.value.sourceData,
        newPinDigits,
        typed.value.canSkip,
        typed.value.finalPinAttempt,
        typed.value.requestedByReader,
        authResponse
      )
      typed.holder.state = newState
    } else {
      actionFactory.logUnsafeEvent(name, updater.state)
    }
  }
}
