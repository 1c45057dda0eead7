package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import unnamed.ReaderReady
import unnamed.exd
import unnamed.tl8

/**
 * Moves the backend into the reader ready state.
 */
class EcrBackendWorkflowRender2(private val workflow: EcrBackendWorkflow) {
  operator fun invoke(readerReady: CardReaderFeatureOutput.OnReaderReady): exd {

    // The event's fields are not read, so every reader-ready event sets the same state.
    return tl8.a(workflow, "EcrBackendWorkflow.kt:106") {
      it.b = ReaderReady
    }
  }
}
