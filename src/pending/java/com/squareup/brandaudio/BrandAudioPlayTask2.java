/*
 * Plays one bundled audio asset through the single player kept in SinglePlayPlayerState. If a clip
 * is already playing, it detaches that clip's completion listener and cancels the pending shared
 * task. It then reuses or creates the player, resets it, opens the asset from the app's assets and
 * prepares it synchronously. After a successful start, the shared task is scheduled with a delay
 * and a completion listener is attached. An open or prepare failure is logged and playback is
 * skipped.
 */
package com.squareup.brandaudio;

import android.content.res.AssetFileDescriptor;

import com.squareup.owners.Team;

import java.io.IOException;

import kotlin.Unit;
import kotlin.io.CloseableKt;

import unnamed.BrandAudioMediaPlayer;
import unnamed.MainThreadExecutor;
import unnamed.MetronLogger;
import unnamed.MultiTaskRunnable;
import unnamed.OnCompletionListenerAdapter;
import unnamed.SerialAudioThreadExecutor;
import unnamed.SinglePlayPlayerState;

public final class BrandAudioPlayTask2 implements Runnable {
  public final String assetPath;
  public final SinglePlayPlayerState playerState;

  public BrandAudioPlayTask2(SinglePlayPlayerState singlePlayPlayerState, String str) {
    this.playerState = singlePlayPlayerState;
    this.assetPath = str;
  }

  @Override
  public final void run() {
    SinglePlayPlayerState playerState = this.playerState;
    BrandAudioMediaPlayer mediaPlayer;
    MultiTaskRunnable task = playerState.task;
    SerialAudioThreadExecutor serialAudioThreadExecutor = playerState.executor;
    String str = this.assetPath;
    BrandAudioMediaPlayer mediaPlayer2 = playerState.player;
    if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
      mediaPlayer = playerState.player;
      if (mediaPlayer != null) {
        // The old listener is removed first, so the interrupted clip's completion handler is not
        // invoked for the new playback.
        mediaPlayer.setOnCompletionListener(null);
      }
      ((MainThreadExecutor) serialAudioThreadExecutor).cancel(task);
    }
    mediaPlayer = playerState.player;
    if (mediaPlayer == null) {
      BrandAudioMediaPlayer newPlayer = new BrandAudioMediaPlayer();
      // The player is created once and stored back on the shared state, so later tasks reuse it.
      // The stream type is set only here, at creation.
      newPlayer.setAudioStreamType(4);
      playerState.player = newPlayer;
      mediaPlayer = newPlayer;
    }
    MetronLogger logger = playerState.logger;
    try {
      mediaPlayer.reset();
      AssetFileDescriptor descriptor = playerState.application.getAssets().openFd(str);
      try {
        mediaPlayer.setDataSource(
            descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
        mediaPlayer.prepare();
      } catch (Throwable e) {
        // closeFinally closes the descriptor and keeps the original throwable as the primary
        // error, attaching any close failure as suppressed. Together with the call below, the
        // descriptor is closed on both the success and the failure path.
        CloseableKt.closeFinally(descriptor, e);
        throw e;
      }
      CloseableKt.closeFinally(descriptor, null);
    } catch (IOException e) {
      logger.logError(e, Team.CHECKOUT_FLOW, "Failed to prepare brand audio for " + str);
      // Returning here leaves the player reset without a started clip, and no task is scheduled or
      // listener attached.
      return;
    }
    try {
      // nothing below declares IOException; this keeps the catch legal
      if (false) {
        throw (IOException) null;
      }
      // The shared task is scheduled only after start is called, with a delay of 20000 in the
      // executor's units. The cancel at the top of this method removes a pending run when a new
      // clip interrupts.
      mediaPlayer.start();
      ((MainThreadExecutor) serialAudioThreadExecutor).scheduleDelayed(task, 20000L);
      RealSinglePlayBrandAudioPlayer$playMedia$1$1 singlePlayListener =
          new RealSinglePlayBrandAudioPlayer$playMedia$1$1(playerState);
      mediaPlayer.setOnCompletionListener(
          new OnCompletionListenerAdapter((byte) 0, singlePlayListener));
    } catch (IOException e) {
      logger.logError(e, Team.CHECKOUT_FLOW, "Failed to play brand audio for " + str);
    }
    // Unit.INSTANCE is never null, so this report never fires
    if (Unit.INSTANCE == null) {
      IllegalStateException e = new IllegalStateException("Player cannot be null when playing the media");
      logger.reportError(Team.CHECKOUT_FLOW, e);
    }
  }
}
