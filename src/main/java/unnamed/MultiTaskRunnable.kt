/*
 * Runs one small deferred action chosen by a byte id, casting the payload to the type that action
 * needs. A payload of the wrong type throws ClassCastException. Some actions run work in place,
 * such as callbacks, layout passes, view cleanup, lifecycle dispatch or a media restart. Others
 * start or report longer work: the sampling-library start path under id 16 hands a
 * ForwardingCallback to start and sends failures to a foreground executor. Id 0 does not return
 * while its looper runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
@file:OptIn(com.facebook.react.common.annotations.FrameworkAPI::class, com.facebook.react.common.annotations.UnstableReactNativeAPI::class)

package unnamed

import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import android.os.Looper
import android.os.Process
import androidx.lifecycle.ProcessLifecycleOwner
import com.facebook.react.ReactHost
import com.facebook.react.ReactRootView
import com.facebook.react.common.futures.SimpleSettableFuture
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlags
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactSurfaceImpl
import com.facebook.react.runtime.ReactSurfaceView
import com.facebook.react.views.view.enableEdgeToEdge
import com.facebook.react.views.view.isEdgeToEdgeFeatureFlagOn
import com.reactnativegooglesignin.RNGoogleSigninModule
import com.lorbelor.PaymentMethodMessagingElementView
import com.squareup.metron.events.minesweeper.MsEventType
import com.squareup.owners.Team
import com.squareup.padlock.Padlock
import com.squareup.featureflags.RealFeatureFlagsClient
import com.squareup.pinpad.accessibility.RealPinPadMediaPlayer
import com.squareup.pinpad.dialog.SoftwarePinView
import com.squareup.protos.logging.events.minesweeper.`AndroidMinesweeperError$ErrorType` as ErrorType
import com.squareup.sdk.mobilepayments.cardreader.RealReaderManager
import com.swmansion.gesturehandler.core.PanGestureHandler
import com.swmansion.rnscreens.ScreenContainer
import com.swmansion.rnscreens.ScreenFragmentWrapper
import com.swmansion.rnscreens.gamma.stack.host.StackContainer
import com.daltarex.MainApplication
import okhttp3.Call

/**
 * Runs one of several deferred tasks on [payload], selected by [taskId].
 */
class MultiTaskRunnable(val taskId: Byte, val payload: Any?): Runnable {
  override fun run() {
    // Ids with no branch, such as 1, 2, 8, 12, 13, 21 and 26, do nothing.
    when (taskId) {
      0.toByte() -> {
        // React Native's background queue thread: display priority, and the thread's looper goes
        // to the future before the loop starts.
        Process.setThreadPriority(Process.THREAD_PRIORITY_DISPLAY)
        Looper.prepare()
        (payload as SimpleSettableFuture<Looper?>).set(Looper.myLooper())
        // loop() blocks for the life of the looper, so this thread does nothing else until the
        // looper quits.
        Looper.loop()
      }
      3.toByte() -> (payload as Call).cancel()
      // The backspace auto-repeat: clicks BACKSPACE at its centre and re-posts itself after 100 ms.
      4.toByte() -> (payload as Padlock).backspaceRepeat.run()
      5.toByte() -> (payload as PanGestureHandler).activate(false)
      6.toByte() -> {
        // the messaging element manager's relayout after a new configuration
        payload as PaymentMethodMessagingElementView
        payload.requestLayout()
        payload.invalidate()
      }
      7.toByte() -> {
        // Every queued function runs in iteration order, and then the whole collection is emptied,
        // so each queued entry runs once per task.
        val runnables = (payload as ActivityLifecycleTracker).pendingTransitions
        val iter = runnables.iterator()
        while (iter.hasNext()) {
          (iter.next() as Function0<*>).invoke()
        }
        runnables.clear()
      }
      9.toByte() -> {
        val processLifecycleOwner = payload as ProcessLifecycleOwner
        // ON_STOP is sent only if the pause was sent first.
        processLifecycleOwner.dispatchPauseIfNeeded()
        processLifecycleOwner.dispatchStopIfNeeded()
      }
      10.toByte() -> {
        val callback = payload as Function0<*>
        callback.invoke()
      }
      // Hands the module itself to the static e.
      11.toByte() -> RNGoogleSigninModule.e(payload as RNGoogleSigninModule)
      14.toByte() -> {
        (payload as ReactSurfaceImpl).view?.run {
          removeAllViews()
          // After its children are removed, the surface view's id is set to -1 (View.NO_ID). A
          // null view skips both steps.
          id = -1
        }
      }
      15.toByte() -> {
        val compatibilityCheck = payload as com.squareup.cryptoattestation.compatibilitycheck.RealKeyProvisionCompatibilityChecker
        // InterruptedException must be caught before Exception. Otherwise an interrupt would be
        // sent to the crash reporter instead of being dropped.
        try {
          compatibilityCheck.checkCompatibility()
        } catch (e: InterruptedException) {
          // Ignore it
        } catch (e: Exception) {
          compatibilityCheck.crashReporter.reportError(Team.FOUNDATION, e)
        }
      }
      16.toByte() -> {
        val minesweeperEventLogger = payload as MinesweeperEventLogger
        val clock = minesweeperEventLogger.clock
        val prefs = clock.preferences as SharedPreferences
        val minesweeper = minesweeperEventLogger.minesweeper
        try {
          // configure runs before the marker and flag checks, so it runs even on the disabled
          // path.
          minesweeper.configure()
          // Skip starting again while an earlier init is still marked as in progress.
          val initInProgress = prefs.getBoolean("INIT_IN_PROGRESS", false)
          // Both conditions must hold to start. If the marker is left true by an earlier run, the
          // else branch runs and resets it to false, so the next run can start again.
          if (!initInProgress && FeatureFlagChecks.isEnabled(clock.flags as RealFeatureFlagsClient, MinesweeperFlag.instance)) {
            // commit writes synchronously, so the marker is stored before start is called.
            prefs.edit()
              .putBoolean("INIT_IN_PROGRESS", true)
              .commit()
            minesweeperEventLogger.logEvent(MsEventType.MS_INIT_STARTED)
            minesweeper.start(
              minesweeperEventLogger.application,
              ForwardingCallback(17.toByte(), minesweeperEventLogger)
            )
          } else {
            minesweeperEventLogger.logEvent(MsEventType.MS_INIT_DISABLED)
            // The logger's state is set only on this path, not when start is called.
            minesweeperEventLogger.state = minesweeper
            prefs.edit()
              .putBoolean("INIT_IN_PROGRESS", false)
              .commit()
          }
        } catch (e: Exception) {
          val type = ErrorType.TOTAL_FAILURE
          // A failure in configure, the preference writes or start is wrapped with the logger, the
          // exception and TOTAL_FAILURE, then run on the foreground monitor.
          minesweeperEventLogger.foregroundMonitor.execute(WrapperTask(minesweeperEventLogger, type, e, 7.toByte()))
        }
      }
      17.toByte() -> {
        val realPinPadMediaPlayer = payload as RealPinPadMediaPlayer
        try {
          // A null player skips the replay; seekTo(0) makes each run play from the beginning.
          realPinPadMediaPlayer.mediaPlayer?.run {
            seekTo(0)
            start()
          }
        } catch (e: IllegalStateException) {
          // Only IllegalStateException is reported here; any other exception passes out of run.
          realPinPadMediaPlayer.logger.reportWithMessage(e, Team.CONNECTED_DEVICES, "MediaPlayer is not initialized properly.")
        }
      }
      18.toByte() -> {
        val lazy = payload as dagger.Lazy<*>
        // The lazy provider is resolved on this run, not when the task is built.
        val encryptor = lazy.get() as OfflineModeMonitor
        encryptor.checkEncryptor()
      }
      19.toByte() -> {
        (payload as RealReaderManager).stopBleDiscovery()
      }
      20.toByte() -> {
        (payload as SinglePlayPlayerState).refresh()
      }
      22.toByte() -> {
        (payload as ScreenContainer).performUpdates()
      }
      23.toByte() -> {
        (payload as PendingWork).perform()
      }
      24.toByte() -> {
        // The nullable cast lets a null payload pass, and then nothing happens.
        val fragmentWrapper = payload as ScreenFragmentWrapper?
        if (fragmentWrapper != null) {
          fragmentWrapper.screen.bringToFront()
        }
      }
      25.toByte() -> {
        val handler = payload as ScopeHandler
        val logger = handler.target as AnalyticsLogger
        // Uses the recorded start data when present; otherwise it wraps the stored reason for its
        // absence.
        val startData: AppStartData = if (AppStartState.hasAppStartData) {
          AppStartState.appStartData
        } else {
          AppStartUnavailableData(AppStartState.unavailableReason)
        }
        // Timing data becomes a startup-time event; missing data becomes a named failure event.
        val event: Event3 = when (startData) {
          is AppStartInfo -> StartupTimeEvent(startData)
          is AppStartUnavailableData -> NamedAnalyticsEvent("pos_android_startup_failed")
        }
        logger.logEvent(event)
      }
      27.toByte() -> {
        (payload as SoftwarePinView).apiListener?.windowFocusLost()
      }
    }
  }
}
