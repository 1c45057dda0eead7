package com.squareup.secure.realtime.rules

import android.app.Application
import android.view.WindowManager
import java.util.function.Consumer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.callbackFlow
import kotlinx.coroutines.flow.Flow
import unnamed.EmptyFlowSource
import unnamed.RuleFailure
import unnamed.RuleResult

internal class ScreenRecordingRule(
  private val application: Application,
  private val windowManager: WindowManager
) {
  fun evaluate(): Flow<RuleResult> = callbackFlow {
    val screenRecordingCallback: Consumer<Int> = Consumer { state: Int ->
      when (state) {
        WindowManager.SCREEN_RECORDING_STATE_VISIBLE -> trySend(RuleFailure(this@ScreenRecordingRule))
        else -> trySend(EmptyFlowSource)
      }
    }
    // The register call returns the current recording state, and passing it to the callback emits
    // an initial result before any state change arrives.
    screenRecordingCallback.accept(
      windowManager.addScreenRecordingCallback(
        application.mainExecutor,
        screenRecordingCallback
      )
    )

    // Unregisters when collection ends, so the window manager holds no callback afterwards.
    awaitClose { windowManager.removeScreenRecordingCallback(screenRecordingCallback) }
  }
}
