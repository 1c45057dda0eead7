package com.squareup.cardreaders

import unnamed.ApduResponseState
import unnamed.HandleCardError
import unnamed.RenderState
import unnamed.SendApduResponseToEcr
import unnamed.WorkflowAction

internal class ApduResponseMapper(
  private val workflow: EcrNfcCommWorkflow,
  private val renderState: RenderState
): (ByteArray?) -> WorkflowAction {
  /**
   * A null response becomes a card error. Any non-null response, even an empty array, is forwarded
   * to the ECR.
   */
  override fun invoke(response: ByteArray?) = response?.let {
      SendApduResponseToEcr(
        workflow.cardreaderHost,
        (renderState as ApduResponseState).apduCommand,
        it
)
} ?: HandleCardError(
    workflow.cardreaderHost,
    (renderState as ApduResponseState).apduCommand
)
}
