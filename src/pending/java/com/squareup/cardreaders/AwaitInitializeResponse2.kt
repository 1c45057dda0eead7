package com.squareup.cardreaders

import unnamed.AudioBackendAction
import unnamed.InitializeResult

internal class AwaitInitializeResponse(private val workflow: RealAudioBackendWorkflow) :
    (InitializeResult) -> AudioBackendAction
{
  // Every response ends in NullPointerException; no action is produced.
  override fun invoke(response: InitializeResult): AudioBackendAction
  {
    throw NullPointerException()
  }
}
