package com.squareup.cardreaders

import com.squareup.cardreader.EcrFeatureOutput
import unnamed.CancelAction
import unnamed.FinishDeactivatingCard
import unnamed.WorkflowAction

internal class CancelDeactivateMapper(
  private val workflow: EcrNfcCommWorkflow
): (EcrFeatureOutput) -> WorkflowAction {
  /**
   * Cancel cancels and DeactivateCard finishes deactivation. Any other output, including
   * RemoveCard, yields noAction.
   */
  override fun invoke(output: EcrFeatureOutput) = when { output == EcrFeatureOutput.Cancel -> CancelAction
      output is EcrFeatureOutput.DeactivateCard -> FinishDeactivatingCard(workflow.cardreaderHost)
      else -> WorkflowAction.noAction
  }
}
