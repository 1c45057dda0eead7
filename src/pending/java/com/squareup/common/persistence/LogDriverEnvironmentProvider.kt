package com.squareup.common.persistence

import javax.inject.Provider
import unnamed.LogProxyScheduler

private class LogDriverEnvironmentProvider(
  private val schedulerProvider: Provider<LogProxyScheduler>,
) : () -> LogProxyScheduler {
  /**
   * Calls get() on every invocation; no instance is kept here.
   */
  override fun invoke(): LogProxyScheduler {
    return schedulerProvider.get()
  }
}
