/*
 * Defers fetching a LogStateStore from the injected Provider until this function is invoked, on
 * every call.
 */
package com.squareup.common.persistence

import javax.inject.Provider
import unnamed.LogStateStore

private class TimeoutStateProvider(
  private val orchestratorProvider: Provider<LogStateStore>,
) : () -> LogStateStore {
  override fun invoke(): LogStateStore {
    return orchestratorProvider.get()
  }
}
