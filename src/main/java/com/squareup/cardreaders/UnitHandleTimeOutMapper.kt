/*
 * Turns each Unit event into a HandleTimeOut action bound to the workflow's cardreaderHost,
 * carrying no data from the event.
 */
package com.squareup.cardreaders

import unnamed.HandleTimeOut
import com.squareup.workflow1.WorkflowAction
import unnamed.NfcCommState

internal class UnitHandleTimeOutMapper(
  private val workflow: EcrNfcCommWorkflow
): (Unit) -> WorkflowAction<Unit, NfcCommState, Nothing> {
  override fun invoke(unit: Unit) = HandleTimeOut(workflow.cardreaderHost)
}
