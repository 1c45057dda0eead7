package com.squareup.cardreaders

import com.squareup.cardreader.EcrFeatureOutput
import unnamed.CancelAction
import unnamed.WorkflowAction

internal object CancelMapper: (EcrFeatureOutput) -> WorkflowAction {
  /**
   * Only Cancel produces an action; all other outputs are ignored.
   */
  override fun invoke(output: EcrFeatureOutput) = when (output) {
    EcrFeatureOutput.Cancel -> CancelAction
    else -> WorkflowAction.noAction
  }
}
