/*
 * Ignores the incoming NfcStateFlag and returns a named action that runs SendApduRenderBlock,
 * which is built with this mapper's EcrConnector so that it can read the connector's ecrSettings.
 */
package com.squareup.cardreaders

import unnamed.NfcStateFlag
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class NfcStateRenderMapper(
  private val workflow: EcrConnector
): (NfcStateFlag) -> WorkflowAction<Any?, Any?, Any?> {
  override fun invoke(nfcStateFlag: NfcStateFlag) = action<Any?, Any?, Any?>(
    "EcrConnector.kt:58",
    SendApduRenderBlock(workflow)
)
}
