package unnamed;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Window;

import androidx.metrics.performance.JankStatsApi24Impl;

import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.modules.core.ReactChoreographer;
import com.facebook.react.modules.statusbar.StatusBarModule;
import com.swmansion.rnscreens.ScreenFragment;
import com.tastio.cashier.R;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class DispatchRunnable4
  implements Runnable {
  public final byte kind;
  public final Object target;
  public final boolean flag;
  
  public DispatchRunnable4(boolean flag, Object obj, byte i) {
    this.kind = i;
    this.flag = flag;
    this.target = obj;
  }
  
  public DispatchRunnable4(Object obj, boolean flag, byte i) {
    this.kind = i;
    this.target = obj;
    this.flag = flag;
  }
  
  @Override
  public final void run() {
    switch (this.kind) {
      case 5:
        boolean enabled = this.flag;
        ModeController controller = ((ModeControllerOwner)this.target).controller;
        if (enabled)
        {
          controller.setPosition(1);
          return;
        }
        controller.setMode(1);
        return;
      case 4:
        boolean appeared = this.flag;
        ScreenFragment fragment = (ScreenFragment)this.target;
        if (appeared)
        {
          fragment.dispatchLifecycleEvent(ScreenFragment.ScreenLifecycleEvent.DID_APPEAR, fragment);
          fragment.dispatchTransitionProgressEvent(1.0F, false);
          return;
        }
        fragment.dispatchLifecycleEvent(ScreenFragment.ScreenLifecycleEvent.WILL_APPEAR, fragment);
        fragment.dispatchTransitionProgressEvent(0.0F, false);
        return;
      case 3:
        BrandAudioPlayerState playerState = (BrandAudioPlayerState)this.target;
        playerState.boostVolume = this.flag;
        VariantWrapper audioWrapper = playerState.audioWrapper;
        if (this.flag)
        {
          AudioManager audioManager = (AudioManager)audioWrapper.first;
          float maxVolume = audioManager.getStreamMaxVolume(4);
          int targetVolume = (int)(RangesKt.coerceIn(0.75F, 0.0F, 1.0F) * maxVolume);
          // remember the current volume before changing it
          audioWrapper.second = Integer.valueOf(audioManager.getStreamVolume(4));
          if (!audioManager.isVolumeFixed()) {
            audioManager.setStreamVolume(4, targetVolume, 0);
          }
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(4);
        playerState.mediaPlayer = mediaPlayer;
        return;
      case 1:
        // androidx.metrics' own frame timer switch (its body reaches the impl's private window and listener
        // delegate, so it stands in the side file)
        ((JankStatsApi24Impl)this.target).setupFrameTimer(this.flag);
        return;
    }
  }
}
