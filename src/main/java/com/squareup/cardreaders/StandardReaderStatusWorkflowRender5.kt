/*
 * Builds an action that stores the given reader nickname in the reader-status state and leaves the
 * other fields as copied.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.ReaderStatusState

internal class StandardReaderStatusWorkflowRender5(private val workflow: StandardReaderStatusWorkflow) {
  operator fun invoke(readerNickname: String): WorkflowAction<Any?, ReaderStatusState, String> = action("ReaderStatusWorkflow.kt:251") {
    state = state.copy(nickname = readerNickname)
  }
}
