/*
 * Turns reader outputs into workflow actions but reacts only to SecureSessionResult. A Success
 * result resets the state to WaitingForSecureSession, and any other result sets SessionFailed.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput
import unnamed.ReaderSessionState as SessionState
import unnamed.RenderBuilder
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class OutputToActionMapper(private val outer: StandardSecureSessionWorkflow) :
  (SecureSessionFeatureOutput) -> WorkflowAction<Unit, SessionState, Nothing> {

  override operator fun invoke(output: SecureSessionFeatureOutput): WorkflowAction<Unit, SessionState, Nothing> {
    if (output is SecureSessionFeatureOutput.SecureSessionResult) {
      return if (output.result == SecureSessionFeatureOutput.SecureSessionFeatureResult.Success) {
        outer.action("StandardSecureSessionWorkflow.kt:250") { SuccessActionBuilder(this as RenderBuilder) }
      } else {
        outer.action("StandardSecureSessionWorkflow.kt:252") { FailureActionBuilder(this as RenderBuilder) }
      }
    }
    // Every other output type maps to no action, so the state stays as it is.
    return WorkflowAction.noAction()
  }
}
