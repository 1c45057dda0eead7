/*
 * Handles only cancellation and card deactivation among EcrFeatureOutput values. Any other output
 * yields a no-op action, so the workflow state stays as it is.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.EcrFeatureOutput
import unnamed.CancelAction
import unnamed.FinishDeactivatingCard
import com.squareup.workflow1.WorkflowAction
import unnamed.NfcCommState

internal class CancelDeactivateMapper(
  private val workflow: EcrNfcCommWorkflow
): (EcrFeatureOutput) -> WorkflowAction<Unit, NfcCommState, Nothing> {
  override fun invoke(output: EcrFeatureOutput): WorkflowAction<Unit, NfcCommState, Nothing> = when { output == EcrFeatureOutput.Cancel -> CancelAction
      // Deactivation is finished through the workflow's cardreaderHost.
      output is EcrFeatureOutput.DeactivateCard -> FinishDeactivatingCard(workflow.cardreaderHost)
      else -> WorkflowAction.noAction()
  }
}
