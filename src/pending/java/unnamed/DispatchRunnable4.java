package unnamed;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Window;

import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.modules.core.ReactChoreographer;
import com.facebook.react.modules.statusbar.StatusBarModule;
import com.swmansion.reanimated.keyboard.WindowsInsetsManager;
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
      default:
        WindowsInsetsManager.a((WindowsInsetsManager)this.target, this.flag);
        return;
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
        boolean attach = this.flag;
        FrameMetricsTracker tracker = (FrameMetricsTracker)this.target;
        if (attach)
        {
          if (tracker.listenerAddedNanos == 0L)
          {
            Window window = tracker.window;
            FrameMetricsListener listener = tracker.frameListener;
            FrameMetricsFanout fanout = (FrameMetricsFanout)window.getDecorView().getTag(R.id.metricsDelegator);
            if (fanout == null)
            {
              Window.OnFrameMetricsAvailableListener[] initialListeners = new Window.OnFrameMetricsAvailableListener[1];
              initialListeners[0] = listener;
              fanout = new FrameMetricsFanout(CollectionsKt.mutableListOf(initialListeners));
              if (FrameMetricsFanout.sharedHandler == null)
              {
                HandlerThread handlerThread = new HandlerThread("FrameMetricsAggregator");
                handlerThread.start();
                FrameMetricsFanout.sharedHandler = new Handler(handlerThread.getLooper());
              }
              window.getDecorView().setTag(R.id.metricsDelegator, fanout);
              window.addOnFrameMetricsAvailableListener(fanout, FrameMetricsFanout.sharedHandler);
            }
            else
            {
              synchronized (fanout)
              {
                fanout.listeners.add(listener);
              }
            }
            tracker.listenerAddedNanos = System.nanoTime();
          }
        }
        else
        {
          Window window = tracker.window;
          FrameMetricsListener listener = tracker.frameListener;
          FrameMetricsFanout fanout = (FrameMetricsFanout)window.getDecorView().getTag(R.id.metricsDelegator);
          if (fanout != null)
          {
            synchronized (fanout)
            {
              fanout.listeners.remove(listener);
            }
            if (fanout.listeners.isEmpty())
            {
              window.removeOnFrameMetricsAvailableListener(fanout);
              window.getDecorView().setTag(R.id.metricsDelegator, null);
            }
          }
          tracker.listenerAddedNanos = 0L;
        }
        return;
    }
  }
}
