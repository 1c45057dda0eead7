package com.squareup.cardreaders

import unnamed.FinishRemovingCard
import unnamed.WorkflowAction

internal class UnitFinishRemovingMapper(
  private val workflow: EcrNfcCommWorkflow
): (Unit) -> WorkflowAction {
  /**
   * Any Unit event finishes card removal on the workflow's cardreader host.
   */
  override fun invoke(unit: Unit) = FinishRemovingCard(workflow.cardreaderHost)
}
