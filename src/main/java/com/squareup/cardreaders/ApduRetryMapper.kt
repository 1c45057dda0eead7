/*
 * Chooses, from a Boolean retry decision, between retrying the APDU exchange and failing it as a
 * card error, for the tag held by the current render state.
 */
package com.squareup.cardreaders

import unnamed.Connecting as ApduRenderState
import unnamed.ApduRetryAction
import unnamed.HandleCardError
import unnamed.NfcCommState as RenderState
import com.squareup.workflow1.WorkflowAction
import unnamed.NfcCommState

internal class ApduRetryMapper(
  private val workflow: EcrNfcCommWorkflow,
  private val renderState: RenderState
): (Boolean) -> WorkflowAction<Unit, NfcCommState, Nothing> {
  /**
   * false maps to HandleCardError and true to ApduRetryAction, and both cast renderState to
   * ApduRenderState.
   */
  override fun invoke(retry: Boolean): WorkflowAction<Unit, NfcCommState, Nothing> = if (retry.not()) {
      HandleCardError(
        workflow.cardreaderHost,
        (renderState as ApduRenderState).tag
)
  } else {
    ApduRetryAction(
      workflow.cardreaderHost,
      (renderState as ApduRenderState).tag
)
  }
}
