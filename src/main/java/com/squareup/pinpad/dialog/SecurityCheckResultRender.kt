/*
 * Wraps each realtime security check result in a named workflow action whose body is a
 * SecurityCheckResultAction holding that result and the workflow.
 */
package com.squareup.pinpad.dialog

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.PinPadProps
import unnamed.PinScreenState
import unnamed.RuleResult

internal class SecurityCheckResultRender(
  private val workflow: RealPinPadWorkflow
) : (RuleResult) -> WorkflowAction<PinPadProps, PinScreenState, PinPadOutput> {
  override fun invoke(securityCheckResult: RuleResult): WorkflowAction<PinPadProps, PinScreenState, PinPadOutput> {
    return workflow.action(
        "Handle realtime check result",
        SecurityCheckResultAction(securityCheckResult, workflow)
    )
  }
}
