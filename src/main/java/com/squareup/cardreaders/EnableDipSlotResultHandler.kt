/*
 * Applies the outcome of a dip slot enable request. On success it logs the enabled event, removes
 * the slot key from the settings store and clears the faulty dip slot flag; on failure it logs the
 * result's name and leaves state unchanged.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.PaymentFeatureOutput
import logcat.LogPriority
import logcat.logcat

import unnamed.DipSlotEnableFailed
import unnamed.DipSlotEnabledEvent
import unnamed.DipSlotOverrideState
import com.squareup.workflow1.WorkflowAction

internal class EnableDipSlotResultHandler(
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
    logcat(LogPriority.VERBOSE) {
      "Result : ${output.paymentResult}"
    }
    when (output.paymentResult) {
      PaymentFeatureOutput.PaymentResult.Success -> {
        with(workflow) {
          // Unlike the disable handler, this logs the event on every success, whether or not the
          // key was stored.
          overrideTimer.log(DipSlotEnabledEvent)
          settingsStore.removeSerialNumber(slotKey)
        }
        it.state = it.state.copy(isFaultyDipSlotFlagEnabled = false)
      }

      else -> {
        with(workflow) {
          overrideTimer.log(
            DipSlotEnableFailed(
              failureReason = output.paymentResult.name,
            ),
          )
        }
      }
    }
  }
}
