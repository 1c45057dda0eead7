/*
 * Shuts down the brand audio player without cutting off a clip in progress. While a clip plays, a
 * completion listener is installed so shutdown continues when the clip ends. Otherwise a
 * PlayerStateCheckTask is scheduled on the executor with a delay of 50. With no player, the task
 * does nothing.
 */
package com.squareup.brandaudio;

import android.media.MediaPlayer;

import unnamed.BrandAudioPlayerState;
import unnamed.MainThreadExecutor;
import unnamed.OnCompletionListenerAdapter;
import unnamed.PlayerStateCheckTask;
import unnamed.SerialAudioThreadExecutor;

public final class BrandAudioShutdownTask implements Runnable {
  public final BrandAudioPlayerState playerState;

  public BrandAudioShutdownTask(BrandAudioPlayerState brandAudioPlayerState) {
    this.playerState = brandAudioPlayerState;
  }

  @Override
  public final void run() {
    BrandAudioPlayerState playerState = this.playerState;
    MediaPlayer mediaPlayer = playerState.mediaPlayer;
    if (mediaPlayer != null) {
      // Clearing the listener first stops any earlier completion handler from firing. The playing
      // branch then installs its own replacement.
      mediaPlayer.setOnCompletionListener(null);
      if (mediaPlayer.isPlaying()) {
        RealBrandAudioPlayer$shutDown$1$1$1 listener =
            new RealBrandAudioPlayer$shutDown$1$1$1(playerState);
        mediaPlayer.setOnCompletionListener(new OnCompletionListenerAdapter((byte) 0, listener));
        return;
      }
      SerialAudioThreadExecutor serialAudioThreadExecutor = playerState.executor;
      PlayerStateCheckTask task = new PlayerStateCheckTask(playerState, (byte) 2);
      ((MainThreadExecutor) serialAudioThreadExecutor).scheduleDelayed(task, 50L);
    }
  }
}
