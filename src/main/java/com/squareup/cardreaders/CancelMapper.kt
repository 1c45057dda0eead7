/*
 * Stateless mapper that reacts only to EcrFeatureOutput.Cancel by producing CancelAction; every
 * other output maps to a no-op action.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.EcrFeatureOutput
import unnamed.CancelAction
import com.squareup.workflow1.WorkflowAction
import unnamed.NfcCommState

internal object CancelMapper: (EcrFeatureOutput) -> WorkflowAction<Unit, NfcCommState, Nothing> {
  override fun invoke(output: EcrFeatureOutput): WorkflowAction<Unit, NfcCommState, Nothing> = when (output) {
    EcrFeatureOutput.Cancel -> CancelAction
    else -> WorkflowAction.noAction()
  }
}
