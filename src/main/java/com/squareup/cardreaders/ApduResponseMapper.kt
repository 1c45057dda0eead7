/*
 * Turns the card's reply to an APDU into the next workflow action: a non-null response is sent to
 * the ECR with the current tag, and a null response is treated as a card error for that tag.
 */
package com.squareup.cardreaders

import unnamed.Transceiving as ApduResponseState
import unnamed.HandleCardError
import unnamed.NfcCommState as RenderState
import unnamed.SendApduResponseToEcr
import com.squareup.workflow1.WorkflowAction
import unnamed.NfcCommState

internal class ApduResponseMapper(
  private val workflow: EcrNfcCommWorkflow,
  private val renderState: RenderState
): (ByteArray?) -> WorkflowAction<Unit, NfcCommState, Nothing> {
  /**
   * Both branches cast renderState to ApduResponseState, so the mapper throws ClassCastException
   * if it was built with another state.
   */
  override fun invoke(response: ByteArray?): WorkflowAction<Unit, NfcCommState, Nothing> = response?.let {
      SendApduResponseToEcr(
        workflow.cardreaderHost,
        (renderState as ApduResponseState).tag,
        it
)
} ?: HandleCardError(
    workflow.cardreaderHost,
    (renderState as ApduResponseState).tag
)
}
