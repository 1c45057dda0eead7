/*
 * Translates each EcrFeatureOutput raised while APDUs are exchanged into the WorkflowAction the
 * NFC communication workflow should run, or null for an output not expected here. Cancel,
 * DeactivateCard and EcrPinEncryptionFailed act through the workflow's cardreaderHost.
 * SendCommandApdu and RemoveCard use the tag held by the current render state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.EcrFeatureOutput
import unnamed.CancelAction
import unnamed.CancelEcrPayment
import unnamed.Connected as CardErrorState
import unnamed.FinishDeactivatingCard
import unnamed.RemoveCardAfterApduAction
import unnamed.NfcCommState as RenderState
import unnamed.SendApduAction
import unnamed.Unreachable
import com.squareup.workflow1.WorkflowAction
import unnamed.NfcCommState

internal class ApduOutputMapper(
  private val workflow: EcrNfcCommWorkflow,
  private val renderState: RenderState
): (EcrFeatureOutput) -> WorkflowAction<Unit, NfcCommState, Nothing>? {
  override fun invoke(output: EcrFeatureOutput): WorkflowAction<Unit, NfcCommState, Nothing>? {
    return when { output == EcrFeatureOutput.Cancel -> CancelAction
      output is EcrFeatureOutput.DeactivateCard -> FinishDeactivatingCard(
        workflow.cardreaderHost)
      // SendCommandApdu and RemoveCard both cast renderState to CardErrorState to read its tag, so
      // they throw ClassCastException if the mapper was built with any other NfcCommState.
      output is EcrFeatureOutput.SendCommandApdu -> SendApduAction(
        (renderState as CardErrorState).tag,
        output.apduData
      )
      output is EcrFeatureOutput.RemoveCard -> RemoveCardAfterApduAction((renderState as CardErrorState).tag)
      output is EcrFeatureOutput.EcrPinEncryptionFailed -> CancelEcrPayment(workflow.cardreaderHost)
      // These outputs are accepted but leave the state unchanged, so they never reach the branch
      // that returns null.
      output == EcrFeatureOutput.CollectPinUponArqc || output == EcrFeatureOutput.DetectCard || output is EcrFeatureOutput.PlayTone || output is EcrFeatureOutput.EncryptedEcrPinEntry || output is EcrFeatureOutput.EncryptedEcrPanEntry || output == EcrFeatureOutput.EcrKeyValidationFailed -> WorkflowAction.noAction()
      // Any other output is not expected in this state
      else -> {
        Unreachable.noWhenBranchMatched()
        null
      }
    }
  }
}
