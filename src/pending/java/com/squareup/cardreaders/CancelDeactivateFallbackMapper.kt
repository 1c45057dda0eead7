package com.squareup.cardreaders

import com.squareup.cardreader.EcrFeatureOutput
import unnamed.CancelAction
import unnamed.FinishDeactivatingCard
import unnamed.WorkflowAction

internal class CancelDeactivateFallbackMapper(
  private val workflow: EcrNfcCommWorkflow
): (EcrFeatureOutput) -> WorkflowAction {
  /**
   * Same mapping as CancelDeactivateMapper: Cancel and DeactivateCard act, and everything else
   * yields noAction.
   */
  override fun invoke(output: EcrFeatureOutput) = when { output == EcrFeatureOutput.Cancel -> CancelAction
      output is EcrFeatureOutput.DeactivateCard -> FinishDeactivatingCard(workflow.cardreaderHost)
      else -> WorkflowAction.noAction
  }
}
