/*
 * Applies one audio output event to the EnteringPin state. Output is always set to
 * AccessibleAudioPlayed wrapping the event. A playing event with playback STARTED gives the state
 * a fresh random audioUniqueId. A state-changed event picks the audio: Stopped gives SilentAudio
 * and Failed gives RecordedAudio of the current audio. Every other event leaves the state
 * unchanged.
 */
package com.squareup.accessible.pinpad

import unnamed.AccessibleAudioPlayed
import unnamed.AccessiblePinPadAudioOutput
import unnamed.AudioOutputPlaying
import unnamed.AudioOutputStateChanged
import unnamed.AudioSource
import unnamed.AudioOutputState as AudioState
import unnamed.AudioStateFailed
import unnamed.AudioStateStopped
import unnamed.EnteringPin
import unnamed.PlaybackState
import unnamed.RecordedAudio
import unnamed.RenderBuilder
import unnamed.SilentAudio
import unnamed.Unreachable
import unnamed.UuidGenerator

internal class OnAccessiblePinPadAudioOutputLambda(private val audioOutput: AccessiblePinPadAudioOutput, private val workflow: AccessiblePinPadWorkflow) : Function2<RenderBuilder, EnteringPin, Unit> {
  override operator fun invoke(updater: RenderBuilder, pinState: EnteringPin) {
    // This runs before any branch, so events that change no state still emit output.
    updater.setOutput(AccessibleAudioPlayed(audioOutput))
    val output = audioOutput
    if (output is AudioOutputPlaying) {
      if (output.playback == PlaybackState.STARTED) {
        updater.state = pinState.copy(
            audioUniqueId = (workflow.sessionDependencies as UuidGenerator).randomUuid())
        return
      }
    } else if (output is AudioOutputStateChanged) {
      val state: AudioState = output.state
      val audio: AudioSource
      if (state == AudioStateStopped.INSTANCE) {
        audio = SilentAudio.INSTANCE
      } else {
        // Any state besides stopped or failed is treated as impossible: it throws
        // NoWhenBranchMatchedException and no state is set.
        if (state != AudioStateFailed.INSTANCE) {
          Unreachable.noWhenBranchMatched()
          return
        }
        audio = RecordedAudio(pinState.audio)
      }
      // Here audioUniqueId is taken from audio.toString() rather than from a random UUID.
      updater.state = pinState.copy(audio = audio, audioUniqueId = audio.toString())
      return
    }
  }
}
