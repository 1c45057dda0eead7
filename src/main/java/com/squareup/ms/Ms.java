/*
 * Connects the Minesweeper interface to a set of static native methods and tracks startup in a
 * three-value state. start moves NONE to STARTING and launches a background "Sq-ms" thread running
 * a HostRunnable. When the state is already CALLED_BACK, start instead finishes the caller's
 * pending initialization record. onPause and onResume act only in CALLED_BACK: pausing arms a
 * daemon timer that runs a PauseTask after three seconds, and resuming cancels that timer and
 * queues a CleanupRunnable on the injected executor. Listener registration and refresh calls go
 * straight to native code.
 */
package com.squareup.ms;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Timer;

import unnamed.BaseViewModel;
import unnamed.CleanupRunnable;
import unnamed.DelegateHolder2;
import unnamed.DelegatingExecutorService;
import unnamed.ForwardingCallback;
import unnamed.HostRunnable;
import unnamed.Minesweeper;
import unnamed.MinesweeperEventLogger;
import unnamed.PauseTask;
import unnamed.ErrorConsumer;

public class Ms implements Minesweeper {
  /**
   * start, onPause and onResume branch on these values, and only NONE lets start launch a thread.
   */
  public enum State {
    NONE, STARTING, CALLED_BACK
  }

  private static native void ms_configure(Ms host);
  private static native void ms_disabled_status_add_listener(NativeAppFunctionStatusListener listener);
  private static native void ms_disabled_status_remove_listener(NativeAppFunctionStatusListener listener);
  private static native long ms_get_nonce();
  private static native int ms_init(Ms minesweeper, Context context);
  private static native void ms_pass_data(byte[] bytes);
  private static native int ms_pause();
  private static native int ms_resume();
  private static native void ms_update_ticket_async();

  /**
   * Holds the timer armed by the latest onPause in CALLED_BACK state, and is null before that.
   */
  public Timer assassinTimer;
  public final DelegatingExecutorService executor;
  public State state;

  /**
   * These static wrappers discard the native int result, so callers get no status back from pause
   * or resume.
   */
  public static void pause() {
    ms_pause();
  }

  public static void resume() {
    ms_resume();
  }

  public final void configure() {
    ms_configure(this);
  }

  public final void init(Application ctx) {
    BaseViewModel.log("MINESWEEPER - Starting ms checks");
    ms_init(this, ctx);
  }

  public Ms(DelegatingExecutorService minesweeperExecutor,
      DelegateHolder2 diagnosticLoggerHolder,
      ErrorConsumer errorConsumer) {
    this.executor = minesweeperExecutor;
    this.state = State.NONE;
  }

  /**
   * Synchronized so that two concurrent callers cannot both see NONE and start two threads. A call
   * made while STARTING does nothing.
   */
  public synchronized final void start(Application ctx,
      ForwardingCallback callback)
  {
    State state = this.state;
    if (state == State.NONE) {
      this.state = State.STARTING;
      BaseViewModel.log("MINESWEEPER - Initializing Minesweeper");
      new Thread(new HostRunnable(this, ctx, (byte) 1), "Sq-ms").start();
    } else if (state == State.CALLED_BACK) {
      // Already initialized: mark the pending initialization as finished.
      MinesweeperEventLogger logger = (MinesweeperEventLogger) callback.target;
      // Copies the logger's minesweeper field into its state. The preference flag is then cleared
      // with commit, which writes synchronously instead of in the background as apply would.
      logger.state = logger.minesweeper;
      (logger.clock.preferences).edit().putBoolean("INIT_IN_PROGRESS", false).commit();
    }
  }

  @Override
  public final void addDisabledStatusListener(NativeAppFunctionStatusListener listener) {
    ms_disabled_status_add_listener(listener);
  }

  @Override
  public final void removeDisabledStatusListener(NativeAppFunctionStatusListener listener) {
    ms_disabled_status_remove_listener(listener);
  }

  @Override
  public final void onLoggedIn() {
    // Both onLoggedIn and requestRefresh start the same asynchronous native update.
    ms_update_ticket_async();
  }

  @Override
  public final void requestRefresh() {
    ms_update_ticket_async();
  }

  public final void onResume() {
    if (state == State.CALLED_BACK) {
      Timer timer = assassinTimer;
      if (timer != null) {
        // Cancelling stops the pending PauseTask if three seconds have not yet passed.
        timer.cancel();
      }

      // The cleanup task is queued on every resume in CALLED_BACK, whether or not the timer had
      // already fired.
      CleanupRunnable task = new CleanupRunnable((byte) 0x13);
      executor.execute(task);
    }
  }

  public final void onPause() {
    if (state == State.CALLED_BACK) {
      // Runs the pause task once the app has stayed in the background for three seconds.
      assassinTimer = new Timer("ms_assassin", true);
      // The timer thread is a daemon, so it does not keep the process alive. The delay is in
      // milliseconds.
      assassinTimer.schedule(new PauseTask(this), 3000L);
    }
  }
}
