/*
 * Relays screen-recording state changes from the window manager into the producer scope as rule
 * results, and unregisters the callback when the scope closes.
 */
package com.squareup.secure.realtime.rules

import android.view.WindowManager
import java.util.function.Consumer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import unnamed.EmptyFlowSource
import unnamed.RuleFailure
import unnamed.RuleResult

/**
 * The callback flow body of [ScreenRecordingRule.evaluate]
 */
internal class ScreenRecordingProducer(
  private val rule: ScreenRecordingRule
) {
  suspend fun ProducerScope<RuleResult>.produce() {
    val windowManager = rule.windowManager
    val screenRecordingCallback: Consumer<Int> = Consumer { state: Int ->
      when (state) {
        WindowManager.SCREEN_RECORDING_STATE_VISIBLE -> trySend(RuleFailure(rule))
        else -> trySend(EmptyFlowSource)
      }
    }
    // Registration returns the current state, and that state goes through the same callback, so
    // one result is sent before any change is reported.
    screenRecordingCallback.accept(
      windowManager.addScreenRecordingCallback(
        rule.application.mainExecutor,
        screenRecordingCallback
      )
    )

    // Suspends until the flow is cancelled or closed. Only then is the callback removed.
    awaitClose { windowManager.removeScreenRecordingCallback(screenRecordingCallback) }
  }
}
