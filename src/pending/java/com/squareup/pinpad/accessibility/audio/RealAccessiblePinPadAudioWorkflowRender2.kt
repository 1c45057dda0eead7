/*
 * Posts a MultiTaskRunnable, built with the media player, to the media player's handler thread.
 */
package com.squareup.pinpad.accessibility.audio

import unnamed.MultiTaskRunnable
import unnamed.RenderState

private suspend fun RenderState.postMultiTask() {
  mediaPlayer.handler.post(MultiTaskRunnable(17.toByte(), mediaPlayer))
}
