/*
 * When invoked, detaches the completion listener, cancels the player's pending task, and then
 * stops the player.
 */
package com.squareup.brandaudio

import unnamed.MainThreadExecutor
import unnamed.RealSinglePlayBrandAudioPlayer

private class PlayMediaCompletion(val state: RealSinglePlayBrandAudioPlayer) : () -> Unit {
  override fun invoke() {
    with(state) {
      mediaPlayer?.setOnCompletionListener(null)
      (executor as MainThreadExecutor).cancel(task)
      stop()
    }
  }
}
