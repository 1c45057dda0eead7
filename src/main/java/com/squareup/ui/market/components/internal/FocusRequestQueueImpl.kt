/*
 * Queues focus requesters on a shared flow, and a collector asks each one for focus in turn; add
 * emits from a launched coroutine, so callers never suspend.
 */
package com.squareup.ui.market.components.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import androidx.compose.ui.focus.FocusRequester

internal class FocusRequestQueueImpl(private val scope: CoroutineScope) {
  /**
   * With no active collector, emitted requesters are dropped; the extra capacity lets emits go
   * through while collection lags.
   */
  val requests = MutableSharedFlow<FocusRequester>(extraBufferCapacity = 2)

  fun add(focusRequester: FocusRequester) {
    with(scope) {
      launch {
        requests.emit(focusRequester)
      }
    }
  }

  suspend fun collectAndRequest(): Nothing =
      requests.collect { focusRequester->focusRequester.requestFocus() }
}
