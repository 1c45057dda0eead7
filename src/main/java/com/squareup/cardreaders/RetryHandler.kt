/*
 * Answers a retry request with an action that tells the reader to retry and puts the state back to
 * waiting.
 */
package com.squareup.cardreaders

import unnamed.ReaderSessionState as SessionState
import unnamed.RenderBuilder
import unnamed.RetryRequest
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class RetryHandler(private val outer: StandardSecureSessionWorkflow) :
  (RetryRequest) -> WorkflowAction<Unit, SessionState, Nothing> {

  override operator fun invoke(request: RetryRequest): WorkflowAction<Unit, SessionState, Nothing> {
    // The request's contents are not read, and each call builds a fresh RetryStateBuilder.
    return outer.action("onRetrySecureSessionRequestReceived") { RetryStateBuilder(outer)(this as RenderBuilder) }
  }
}
