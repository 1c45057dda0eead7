/*
 * Maps an EcrFeatureOutput to an action that handles only cancellation and card deactivation, and
 * turns every other output into a no-op.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.EcrFeatureOutput
import unnamed.CancelAction
import unnamed.FinishDeactivatingCard
import com.squareup.workflow1.WorkflowAction
import unnamed.NfcCommState

internal class CancelDeactivateFallbackMapper(
  private val workflow: EcrNfcCommWorkflow
): (EcrFeatureOutput) -> WorkflowAction<Unit, NfcCommState, Nothing> {
  /**
   * Cancel is matched by equality and DeactivateCard by type; the latter finishes deactivation
   * through the workflow's cardreaderHost.
   */
  override fun invoke(output: EcrFeatureOutput): WorkflowAction<Unit, NfcCommState, Nothing> = when { output == EcrFeatureOutput.Cancel -> CancelAction
      output is EcrFeatureOutput.DeactivateCard -> FinishDeactivatingCard(workflow.cardreaderHost)
      else -> WorkflowAction.noAction()
  }
}
