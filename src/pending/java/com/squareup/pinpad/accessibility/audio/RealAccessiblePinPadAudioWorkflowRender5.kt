/*
 * Turns completion of the digit-entry confirmation beep into a workflow action that outputs
 * AudioPlayAction for the stored audio, cast to AccessiblePinFeedbackEvent.
 */
package com.squareup.pinpad.accessibility.audio

import unnamed.AccessiblePinFeedbackEvent
import unnamed.AudioPlayAction
import unnamed.AudioSource
import unnamed.WorkflowAction
import unnamed.action

private class OnConfirmDigitEntryBeepCompleted(
  private val workflow: RealAccessiblePinPadAudioWorkflow,
  private val audio: AudioSource
) : (Unit) -> WorkflowAction {
  override fun invoke(unit: Unit) = workflow.action("onConfirmDigitEntryBeepCompleted") {
    setOutput(AudioPlayAction(audio as AccessiblePinFeedbackEvent))
  }
}
