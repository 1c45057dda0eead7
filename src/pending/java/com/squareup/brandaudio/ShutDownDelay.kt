/*
 * Schedules a new PlayerStateCheckTask for the state to run 50 milliseconds later on its
 * main-thread executor.
 */
package com.squareup.brandaudio

import unnamed.MainThreadExecutor
import unnamed.PlayerStateCheckTask
import unnamed.BrandAudioPlayerState

private class ShutDownDelay(val state: BrandAudioPlayerState) : () -> Unit {
  override fun invoke() {
    (state.executor as MainThreadExecutor).scheduleDelayed(PlayerStateCheckTask(state, 2.toByte()), 50L)
  }
}
