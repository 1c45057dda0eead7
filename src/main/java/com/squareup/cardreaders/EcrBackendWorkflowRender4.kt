/*
 * Always returns no action; since the parameter type is Nothing, no caller can supply an argument.
 */
package com.squareup.cardreaders

import unnamed.EcrBackendState
import com.squareup.workflow1.WorkflowAction as exd

/**
 * Ignores the event.
 */
class EcrBackendWorkflowRender4 {
  operator fun invoke(props: Nothing): exd<Any?, EcrBackendState, Any?> {
    return exd.noAction()
  }
}
