/*
 * Maps each Unit event to FinishRemovingCard for the workflow's cardreaderHost, so any such event
 * completes card removal.
 */
package com.squareup.cardreaders

import unnamed.FinishRemovingCard
import com.squareup.workflow1.WorkflowAction
import unnamed.NfcCommState

internal class UnitFinishRemovingMapper(
  private val workflow: EcrNfcCommWorkflow
): (Unit) -> WorkflowAction<Unit, NfcCommState, Nothing> {
  override fun invoke(unit: Unit) = FinishRemovingCard(workflow.cardreaderHost)
}
