package com.squareup.cardreaders

import unnamed.Action
import unnamed.ReaderStatusState
import unnamed.RenderActions

internal class StandardReaderStatusWorkflowRender2(private val workflow: StandardReaderStatusWorkflow) {
  operator fun invoke(cardPresence: Boolean): Action<ReaderStatusState, String, Unit> = RenderActions.action(workflow,
      "ReaderStatusWorkflow.kt:241") {
    // Only card presence changes; copy keeps every other state field.
    state = state.copy(cardPresence = cardPresence)
  }
}
