package com.squareup.sdk.mobilepayments.payment.engine

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import logcat.LogPriority.VERBOSE
import logcat.logcat

/**
 * Monitors the application state flow to detect when the user backgrounds the application
 * and sends a value into the [backgroundedState] flow with value [State.PAUSED]
 * When the application is foregrounded, [State.RESUMED] is emitted into [backgroundedState].
 */
internal class ApplicationStateObserver(lifecycle: Lifecycle) : DefaultLifecycleObserver {

  /**
   * Observes the process-wide lifecycle, so PAUSED and RESUMED track the whole app rather than a
   * single activity.
   */
  @Inject constructor() : this(ProcessLifecycleOwner.get().lifecycle)

  val backgroundedState: Flow<State> get() = applicationStateFlow
  /**
   * There is no replay, so late collectors miss earlier states. With no collector, emissions are
   * dropped. With one extra slot, tryEmit fails only if a collector has not yet taken the previous
   * value.
   */
  private val applicationStateFlow: MutableSharedFlow<State> = MutableSharedFlow(extraBufferCapacity = 1)

  init {
    // addObserver can deliver onResume before it returns, so this must stay after the flow is
    // initialized.
    lifecycle.addObserver(this)
  }

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
  }

  override fun onResume(owner: LifecycleOwner) {
    logcat(VERBOSE) {
      "onResume"
    }
    applicationStateFlow.tryEmit(State.RESUMED)
  }

  override fun onPause(owner: LifecycleOwner) {
    logcat(VERBOSE) {
      "onPause"
    }
    applicationStateFlow.tryEmit(State.PAUSED)
  }

  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
  }

  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
  }

  enum class State {
    PAUSED,
    RESUMED
  }
}
