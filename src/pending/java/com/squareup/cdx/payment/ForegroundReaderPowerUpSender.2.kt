package com.squareup.cdx.payment

import com.squareup.android.activity.ActivityListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import unnamed.CardreaderPayments
import unnamed.CrossDataSource
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.createScope

class ForegroundReaderPowerUpSender(
  private val activity: CrossDataSource,
  private val powerUpSink: CardreaderPayments,
  private val coroutineContext: CoroutineContext
) : ScopeListener {

  override fun onEnterScope(scope: ScopeContext) {
    // The cast throws ClassCastException unless the activity source is an ActivityListener.
    val activityFlow = (activity as ActivityListener).isForegroundFlow
    // Foreground changes are collected in a coroutine started from the entered scope; onExitScope
    // does nothing.
    scope.createScope(coroutineContext).launch {
      activityFlow.foregroundPowerUp(powerUpSink)
    }
  }

  override fun onExitScope() {
  }
}
