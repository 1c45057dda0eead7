package com.squareup.cardreaders

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput

import unnamed.DipSlotOverrideState
import unnamed.WorkflowAction
import unnamed.action

/**
 * The workflow action that determines the on success or failure actions to perform.
 */
internal class DipSlotResultAction(
  private val workflow: DipSlotOverrideWorkflow,
) :
  (
  PaymentFeatureOutput.PaymentFeatureResult,
) -> WorkflowAction<Unit, DipSlotOverrideState, PaymentFeatureOutput> {
  override fun invoke(
    paymentFeatureResult: PaymentFeatureOutput.PaymentFeatureResult,
  ): WorkflowAction<Unit, DipSlotOverrideState, PaymentFeatureOutput> {
    // Only results for the dip slot enable and disable messages produce an action; any other
    // message gives no action and no state change.
    return when (paymentFeatureResult.message) {
      // Each branch hands the result to its handler, which checks for success or failure.
      PaymentFeatureMessage.DisableDipSlot -> action(
        workflow,
        "DisableDipSlotResult",
        DisableDipSlotResultHandler(
          paymentFeatureResult,
          workflow,
        ),
      )

      PaymentFeatureMessage.EnableDipSlot -> action(
        workflow,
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
