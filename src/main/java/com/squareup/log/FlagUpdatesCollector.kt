/*
 * Suspends while collecting every flag update. One FlagUpdateHandler is made per collect call and
 * applied to each update. Collection returns only when the flow completes.
 */
package com.squareup.log

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import unnamed.FlagUpdate
import unnamed.ScopeListener2

class FlagUpdatesCollector(
  private val flagUpdates: Flow<FlagUpdate>,
  private val crashReporter: ScopeListener2
) {
  suspend fun collect() =
    flagUpdates
      .onEach(FlagUpdateHandler(crashReporter))
      .collect()
}
