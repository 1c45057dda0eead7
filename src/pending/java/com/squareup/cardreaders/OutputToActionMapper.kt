package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput
import unnamed.RenderActions
import unnamed.WorkflowAction

internal class OutputToActionMapper(private val outer: SecureSessionWorkflow) :
  (SecureSessionFeatureOutput) -> WorkflowAction<*, *> {

  /**
   * Only SecureSessionResult is acted on. Every other output yields noAction, so callers may pass
   * the full output stream.
   */
  override operator fun invoke(output: SecureSessionFeatureOutput): WorkflowAction<*, *> {
    if (output is SecureSessionFeatureOutput.SecureSessionResult) {
      // Anything other than Success, including values added later, is treated as a failure.
      return if (output.result == SecureSessionFeatureOutput.SecureSessionFeatureResult.Success) {
        RenderActions.action(outer, "StandardSecureSessionWorkflow.kt:250", SuccessActionBuilder)
      } else {
        RenderActions.action(outer, "StandardSecureSessionWorkflow.kt:252", FailureActionBuilder)
      }
    }
    return WorkflowAction.noAction
  }
}
