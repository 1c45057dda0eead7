package com.squareup.cardreaders

import unnamed.ApduRenderState
import unnamed.ApduRetryAction
import unnamed.HandleCardError
import unnamed.RenderState
import unnamed.WorkflowAction

internal class ApduRetryMapper(
  private val workflow: EcrNfcCommWorkflow,
  private val renderState: RenderState
): (Boolean) -> WorkflowAction {
  /**
   * False reports a card error and true retries. Both branches need renderState to be an
   * ApduRenderState, or the cast throws.
   */
  override fun invoke(retry: Boolean) = if (retry.not()) {
      HandleCardError(
        workflow.cardreaderHost,
        (renderState as ApduRenderState).apduCommand
)
  } else {
    ApduRetryAction(
      workflow.cardreaderHost,
      (renderState as ApduRenderState).apduCommand
)
  }
}
