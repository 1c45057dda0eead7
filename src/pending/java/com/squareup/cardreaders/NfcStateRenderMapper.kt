package com.squareup.cardreaders

import unnamed.NfcStateFlag
import unnamed.RenderActions
import unnamed.WorkflowAction

internal class NfcStateRenderMapper(
  private val workflow: EcrConnectorWorkflow
): (NfcStateFlag) -> WorkflowAction {
  /**
   * The flag value is ignored, so every NFC state flag yields this same APDU-sending render.
   */
  override fun invoke(nfcStateFlag: NfcStateFlag) = RenderActions.renderAction(
    workflow,
    "EcrConnector.kt:58",
    SendApduRenderBlock(workflow)
)
}
