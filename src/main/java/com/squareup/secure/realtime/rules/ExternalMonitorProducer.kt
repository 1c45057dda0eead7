/*
 * Streams external-monitor rule results: RuleFailure while any presentation-category display
 * exists, and EmptyFlowSource when none does. The check runs once at start and again on each
 * display listener callback delivered on the main looper. When the producer scope closes, the
 * listener is removed.
 */
package com.squareup.secure.realtime.rules

import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import unnamed.DisplayListenerAdapter
import unnamed.EmptyFlowSource
import unnamed.RuleFailure
import unnamed.RuleResult

internal class ExternalMonitorProducer(
  private val rule: ExternalMonitorRule
) {
  suspend fun ProducerScope<RuleResult>.produce() {

    val displayManager = rule.displayManager
    val emitToProducerScope: () -> Unit = { ->
      val externalMonitors = displayManager.getDisplays(
          DisplayManager.DISPLAY_CATEGORY_PRESENTATION
      )
      if (externalMonitors.isNotEmpty()) {
        trySend(RuleFailure(rule))
      } else {
        trySend(EmptyFlowSource)
      }
    }
    // Display listener that hooks into a simple callback to emit values
    val presentationDisplayListener = DisplayListenerAdapter(emitToProducerScope)
    // This first check gives collectors a value before any display changes.
    emitToProducerScope()
    val mainLooper = Looper.getMainLooper()
    displayManager.registerDisplayListener(presentationDisplayListener, Handler(mainLooper))
    awaitClose { displayManager.unregisterDisplayListener(presentationDisplayListener) }
  }
}
