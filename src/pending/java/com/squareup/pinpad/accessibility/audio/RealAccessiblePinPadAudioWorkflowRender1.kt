/*
 * Maps an announcement-finished event to a workflow action that outputs AudioCompletedAction when
 * the current state's audio is an AccessiblePinAnnouncement; other audio produces no output.
 */
package com.squareup.pinpad.accessibility.audio

import unnamed.AccessiblePinAnnouncement
import unnamed.AudioCompletedAction
import unnamed.AudioState
import unnamed.WorkflowAction
import unnamed.action

private class OnAnnouncementCompleted(
  private val workflow: RealAccessiblePinPadAudioWorkflow
) : (Unit) -> WorkflowAction {
  override fun invoke(unit: Unit) = workflow.action("OnAnnouncementCompleted") {
    val audio = (state as AudioState).audio
    if (audio is AccessiblePinAnnouncement) {
      setOutput(AudioCompletedAction(audio))
    }
  }
}
