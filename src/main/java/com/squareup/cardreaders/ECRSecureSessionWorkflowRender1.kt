/*
 * Builds a workflow action that, when applied, sets the secure session state to offline mode with
 * the flag true, whatever props it is given.
 */
package com.squareup.cardreaders

import logcat.LogPriority
import logcat.LogcatLogger
import unnamed.EcrSecureSessionState
import unnamed.RetryRequest as RenderProps
import unnamed.SecureSessionOfflineMode
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

/**
 * Puts the secure session into offline mode.
 */
internal class ECRSecureSessionWorkflowRender1(private val workflow: ECRSecureSessionWorkflow) {
  operator fun invoke(props: RenderProps): WorkflowAction<Unit, EcrSecureSessionState, Nothing> {
    val priority = LogPriority.VERBOSE
    LogcatLogger.isInstalled

    // The state change happens only when the workflow runtime applies the returned action, not
    // during this call.
    return workflow.action("ECRSecureSessionWorkflow.kt:114") {
      state = SecureSessionOfflineMode(true)
    }
  }
}
