/*
 * Plays a named media item on the audio thread and switches the player's media only when the name
 * differs from the current one. A play that does not loop clears the completion listener and
 * cancels the pending state check. A looping play schedules that check one second after each
 * completion. An IOException is reported instead of being thrown.
 */
package com.squareup.brandaudio

import com.squareup.owners.Team
import java.io.IOException
import unnamed.BrandAudioPlayerState
import unnamed.MainThreadExecutor

class BrandAudioPlayTask(
  private val player: BrandAudioPlayerState,
  private val mediaName: String,
  private val looping: Boolean
) : Runnable {

  override fun run() {
    // Play requests run on the audio thread only.
    player.audioThreadEnforcer.assertThread()

    player.mediaPlayer?.let { mediaPlayer ->
      try {
        if (mediaName !=
          player.currentMediaName
        ) {
          player.setMedia(mediaName)
        }
        player.mediaPlayer?.run {
          if (!looping) {
            setOnCompletionListener(null)
            (player.executor as MainThreadExecutor).cancel(player.stateCheckTask)
          } else {
            setOnCompletionListener {
              (player.executor as MainThreadExecutor).scheduleDelayed(player.stateCheckTask, 1000L)
            }
          }
        }
        mediaPlayer.start()
      } catch (ex: IOException) {
        player.logger.reportWithMessage(ex, Team.CHECKOUT_FLOW, "Failed to play brand audio for $mediaName")
      }
    }
  }
}
