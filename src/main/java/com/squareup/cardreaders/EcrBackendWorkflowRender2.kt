/*
 * Returns a backend workflow action that sets the backend state to the reader ready state; the
 * reader ready output itself is never read.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import unnamed.AudioConnectedState as ReaderReady
import unnamed.EcrBackendState
import com.squareup.workflow1.WorkflowAction as exd
import com.squareup.workflow1.action

/**
 * Moves the backend into the reader ready state.
 */
internal class EcrBackendWorkflowRender2(private val workflow: EcrBackendWorkflow) {
  operator fun invoke(readerReady: CardReaderFeatureOutput.OnReaderReady): exd<Any?, EcrBackendState, Any?> {

    return workflow.action("EcrBackendWorkflow.kt:106") {
      state = ReaderReady
    }
  }
}
