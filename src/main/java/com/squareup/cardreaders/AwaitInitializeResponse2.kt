/*
 * Maps an initialize result to a workflow action; every call throws NullPointerException without
 * reading the response.
 */
package com.squareup.cardreaders

import unnamed.WorkflowAction
import unnamed.InitializeResult

internal class AwaitInitializeResponse(private val workflow: RealAudioBackendWorkflow) :
    (InitializeResult) -> WorkflowAction
{
  override fun invoke(response: InitializeResult): WorkflowAction
  {
    throw NullPointerException()
  }
}
