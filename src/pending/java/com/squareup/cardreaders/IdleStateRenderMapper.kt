package com.squareup.cardreaders

import unnamed.NfcStateFlag
import unnamed.RenderActions
import unnamed.WorkflowAction

internal class IdleStateRenderMapper(
  private val workflow: EcrConnectorWorkflow
): (NfcStateFlag) -> WorkflowAction {
  /**
   * The flag value is ignored, so every NFC state flag renders idle.
   */
  override fun invoke(nfcStateFlag: NfcStateFlag) = RenderActions.renderAction(
    workflow,
    "EcrConnector.kt:76",
    IdleRenderBlock
)
}
