/*
 * Turns a reader's payment feature result into a workflow action. Disable and enable dip slot
 * results each go to their own handler, which runs as the action's state updater; any other
 * message yields no action.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.DipSlotOverrideState

/**
 * The workflow action that determines the on success or failure actions to perform.
 */
internal class DipSlotResultAction(
  private val workflow: DipSlotOverrideWorkflow,
) :
  (
  PaymentFeatureOutput.PaymentFeatureResult,
) -> WorkflowAction<Any?, DipSlotOverrideState, PaymentFeatureOutput> {
  override fun invoke(
    paymentFeatureResult: PaymentFeatureOutput.PaymentFeatureResult,
  ): WorkflowAction<Any?, DipSlotOverrideState, PaymentFeatureOutput> {
    // The branch depends on which message produced the result, not on whether it succeeded. Each
    // handler judges success itself, and results for other messages leave state and output
    // untouched.
    return when (paymentFeatureResult.message) {
      PaymentFeatureMessage.DisableDipSlot -> action(
        "DisableDipSlotResult",
        DisableDipSlotResultHandler(
          paymentFeatureResult,
          workflow,
        ),
      )

      PaymentFeatureMessage.EnableDipSlot -> action(
        "EnableDipSlotResult",
        EnableDipSlotResultHandler(
          paymentFeatureResult,
          workflow,
        ),
      )

      else -> WorkflowAction.noAction()
    }
  }
}
