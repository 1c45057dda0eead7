package com.squareup.cardreaders

import unnamed.HandleTimeOut
import unnamed.WorkflowAction

internal class UnitHandleTimeOutMapper(
  private val workflow: EcrNfcCommWorkflow
): (Unit) -> WorkflowAction {
  /**
   * Any Unit event is handled as a timeout on the cardreader host.
   */
  override fun invoke(unit: Unit) = HandleTimeOut(workflow.cardreaderHost)
}
