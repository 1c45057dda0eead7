package com.squareup.cdx.payment

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import unnamed.SwitchingCollector

/**
 *  Send reader powerup signal when app comes to the foreground.
 */
internal class ForegroundReaderPowerUpSender {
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
