/*
 * Ignores the incoming NfcStateFlag and returns an action, labelled with a fixed name string, that
 * runs IdleRenderBlock to put the connector back to idle.
 */
package com.squareup.cardreaders

import unnamed.NfcStateFlag
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class IdleStateRenderMapper(
  private val workflow: EcrConnector
): (NfcStateFlag) -> WorkflowAction<Any?, Any?, Any?> {
  override fun invoke(nfcStateFlag: NfcStateFlag) = action<Any?, Any?, Any?>(
    "EcrConnector.kt:76",
    IdleRenderBlock
)
}
