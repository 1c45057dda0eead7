package com.squareup.cardreaders

import unnamed.RenderActions
import unnamed.RetryRequest
import unnamed.WorkflowAction

internal class RetryHandler(private val outer: SecureSessionWorkflow) :
  (RetryRequest) -> WorkflowAction<*, *> {

  override operator fun invoke(request: RetryRequest): WorkflowAction<*, *> {
    // Builds a new RetryStateBuilder per request, so each retry sends its own message.
    return RenderActions.action(outer, "onRetrySecureSessionRequestReceived", RetryStateBuilder(outer))
  }
}
