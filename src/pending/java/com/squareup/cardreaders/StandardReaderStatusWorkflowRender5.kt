package com.squareup.cardreaders

import unnamed.Action
import unnamed.ReaderStatusState
import unnamed.RenderActions

internal class StandardReaderStatusWorkflowRender5(private val workflow: StandardReaderStatusWorkflow) {
  operator fun invoke(readerNickname: String): Action<ReaderStatusState, String, Unit> = RenderActions.action(workflow,
      "ReaderStatusWorkflow.kt:251") {
    // Only the nickname changes; copy keeps every other state field.
    state = state.copy(nickname = readerNickname)
  }
}
