package com.squareup.cdx.payment

import com.squareup.android.activity.ActivityListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import unnamed.CardreaderPayments
import unnamed.CrossDataSource
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.SwitchingCollector
import unnamed.createScope

/**
 *  Send reader powerup signal when app comes to the foreground.
 */
class ForegroundReaderPowerUpSender(
  private val activity: CrossDataSource,
  internal val powerUpSink: CardreaderPayments,
  private val coroutineContext: CoroutineContext
) : ScopeListener {

  override fun onEnterScope(scope: ScopeContext) {
    // The cast throws ClassCastException unless the activity source is an ActivityListener.
    val activityFlow = (activity as ActivityListener).isForegroundFlow
    // Foreground changes are collected in a coroutine started from the entered scope; onExitScope
    // does nothing.
    scope.createScope(coroutineContext).launch {
      collectForegroundEvents(activityFlow)
    }
  }

  override fun onExitScope() {
  }

  suspend fun collectForegroundEvents(foregroundEvents: StateFlow<Boolean>) {
    // A value equal to the current state passes at once. A differing value waits 2500 ms and is
    // dropped if superseded.
    foregroundEvents
        .debounce {
          // Only debounce to ignore noise when the state changes,
          // NOT when the same state is repeated.
          if (it == foregroundEvents.value) 0L else 2500L
        }
        .collect(SwitchingCollector(12, this))
  }
}
