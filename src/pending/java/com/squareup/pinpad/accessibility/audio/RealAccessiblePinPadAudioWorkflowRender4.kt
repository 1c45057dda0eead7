/*
 * Plays the sound through to completion, then waits 50 milliseconds before returning.
 */
package com.squareup.pinpad.accessibility.audio

import kotlinx.coroutines.delay
import unnamed.RenderState

private suspend fun RenderState.playThenDelay() {
  soundPlayer.suspendingPlay()
  delay(50)
}
