/*
 * Maps EcrFeatureOutput from card handling to workflow actions. DetectCard applies
 * DefaultsApplier, DeactivateCard and RemoveCard finish those steps through the workflow's
 * cardreaderHost, and all other outputs do nothing.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.EcrFeatureOutput
import unnamed.DefaultsApplier
import unnamed.FinishDeactivatingCard
import unnamed.FinishRemovingCard
import com.squareup.workflow1.WorkflowAction
import unnamed.NfcCommState

internal class EcrFeatureOutputMapper(
  private val workflow: EcrNfcCommWorkflow
): (EcrFeatureOutput) -> WorkflowAction<Unit, NfcCommState, Nothing> {
  /**
   * DetectCard is matched by equality and the other two by type, so DeactivateCard and RemoveCard
   * are accepted whatever data they carry.
   */
  override fun invoke(output: EcrFeatureOutput): WorkflowAction<Unit, NfcCommState, Nothing> = when { output == EcrFeatureOutput.DetectCard -> DefaultsApplier.INSTANCE
      output is EcrFeatureOutput.DeactivateCard -> FinishDeactivatingCard(workflow.cardreaderHost)
      output is EcrFeatureOutput.RemoveCard -> FinishRemovingCard(workflow.cardreaderHost)
      else -> WorkflowAction.noAction()
  }
}
