/*
 * Plays a MediaPlayer sound from the start and suspends until it finishes. suspendingPlay creates
 * a Job, sets the completion listener to complete and clear it, starts playback, and then joins
 * that job. The caller therefore resumes after the player reports completion. An
 * IllegalStateException from the player is reported to the logger instead of thrown.
 */
package com.squareup.pinpad.accessibility

import android.app.Application
import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import com.squareup.owners.Team
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import logcat.LogPriority
import logcat.logcat
import unnamed.MetronLogger
import unnamed.PinPadMediaPlayer

internal class RealPinPadMediaPlayer(
  @JvmField internal val application: Application,
  backgroundThread: HandlerThread,
  @JvmField internal val logger: MetronLogger,
  @JvmField internal val soundType: PinPadSoundType
) : PinPadMediaPlayer {
  @JvmField internal var mediaPlayer: MediaPlayer? = null
  /**
   * Handler on the given background thread's looper, for posting work to that thread.
   */
  val handler = Handler(backgroundThread.looper)

  @JvmField internal var playbackJob: CompletableJob? = null

  suspend fun suspendingPlay() {
    playbackJob = Job()
    try {
      logcat(LogPriority.VERBOSE) { "Playing $this" }
      mediaPlayer?.seekTo(0)
      mediaPlayer?.setOnCompletionListener {
        playbackJob?.complete()
        playbackJob = null
      }
      mediaPlayer?.start()
      playbackJob?.join()
      playbackJob = null
      logcat(LogPriority.VERBOSE) { "Finished playing $this" }
    } catch (e: IllegalStateException) {
      logger.reportWithMessage(e, Team.CONNECTED_DEVICES, "MediaPlayer failed to play.")
    }
  }
}
