/*
 * Applies the outcome of a dip slot disable request. On success it saves the slot key in the
 * settings store and sets the faulty dip slot flag in state; on failure it only logs the result's
 * name as the failure reason.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.PaymentFeatureOutput
import logcat.LogPriority
import logcat.logcat

import unnamed.DipSlotDisabledEvent
import unnamed.DipSlotDisabledFailed
import unnamed.DipSlotOverrideState
import com.squareup.workflow1.WorkflowAction

internal class DisableDipSlotResultHandler(
  private val output: PaymentFeatureOutput.PaymentFeatureResult,
  private val workflow: DipSlotOverrideWorkflow,
) :
  Function1<
  WorkflowAction<
    Any?,
    DipSlotOverrideState,
    PaymentFeatureOutput,
    >.Updater,
  Unit,
  > {
  override fun invoke(
    it: WorkflowAction<
      Any?,
      DipSlotOverrideState,
      PaymentFeatureOutput,
      >.Updater,
  ) {
    logcat(LogPriority.VERBOSE) { "Result : ${output.paymentResult}" }
    when (output.paymentResult) {
      PaymentFeatureOutput.PaymentResult.Success -> {
        with(workflow) {
          // The disabled event is logged only when the key was not already saved. This way, a
          // disable that DisableSavedDipSlot resends for a saved slot does not log the event a
          // second time.
          if (settingsStore.disabledDipSlots.value.contains(slotKey).not()) {
            overrideTimer.log(DipSlotDisabledEvent)
          }
          settingsStore.storeSerialNumber(slotKey)
        }
        it.state = it.state.copy(isFaultyDipSlotFlagEnabled = true)
      }

      else -> {
        with(workflow) {
          overrideTimer.log(
            DipSlotDisabledFailed(
              failureReason = output.paymentResult.name,
            ),
          )
        }
      }
    }
  }
}
