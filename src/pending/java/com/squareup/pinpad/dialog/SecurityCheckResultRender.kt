package com.squareup.pinpad.dialog

import unnamed.PinPadProps
import unnamed.RuleResult
import unnamed.WorkflowAction
import unnamed.action

internal class SecurityCheckResultRender(
  private val workflow: RealPinPadWorkflow
) : (RuleResult) -> WorkflowAction<PinPadProps, PinPadOutput> {
  override fun invoke(securityCheckResult: RuleResult): WorkflowAction<PinPadProps, PinPadOutput> {
    // Wraps each check result in a named action, so it runs against the state current at that
    // time.
    return workflow.action(
        "Handle realtime check result",
        SecurityCheckResultAction(securityCheckResult, workflow)
    )
  }
}
