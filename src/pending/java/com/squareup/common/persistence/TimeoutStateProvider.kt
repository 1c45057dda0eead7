package com.squareup.common.persistence

import javax.inject.Provider
import unnamed.LogProxyOrchestrator

private class TimeoutStateProvider(
  private val orchestratorProvider: Provider<LogProxyOrchestrator>,
) : () -> LogProxyOrchestrator {
  /**
   * Calls get() on every invocation; no instance is kept here.
   */
  override fun invoke(): LogProxyOrchestrator {
    return orchestratorProvider.get()
  }
}
