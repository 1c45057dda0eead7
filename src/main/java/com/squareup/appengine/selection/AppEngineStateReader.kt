package com.squareup.appengine.selection

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import unnamed.AppEngineStateProvider
import unnamed.AvailableEngineState
import unnamed.identifier
import unnamed.logMessage

/**
 * Awaits and returns the first [AvailableEngineState] from [AppEngineStateProvider.appEngineState].
 * This suspends the caller until an [AvailableEngineState] is present, however it may
 * suspend for quite some time.
 */
suspend fun AppEngineStateProvider.awaitFirstAppScopeEngineState(caller: Any): AvailableEngineState {
  // Logged before suspending, so a long wait can be traced to its caller.
  logMessage("AppEngineState: Awaiting first AppScope Available state in " + caller.identifier())
  // Earlier states are skipped; first() stops collecting at the first match and throws if the flow
  // completes without one.
  return appEngineState.filterIsInstance<AvailableEngineState>().first().also {
    logMessage("AppEngineState: Received " + it + " in " + caller.identifier())
  }
}
