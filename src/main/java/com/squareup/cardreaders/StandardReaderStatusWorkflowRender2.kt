/*
 * Builds an action that replaces only the card-presence flag in the reader-status state and copies
 * every other field unchanged.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.ReaderStatusState

internal class StandardReaderStatusWorkflowRender2(private val workflow: StandardReaderStatusWorkflow) {
  operator fun invoke(cardPresence: Boolean): WorkflowAction<Any?, ReaderStatusState, String> = action("ReaderStatusWorkflow.kt:241") {
    state = state.copy(cardPresence = cardPresence)
  }
}
