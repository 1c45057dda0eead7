package com.squareup.common.persistence

import javax.inject.Provider
import unnamed.LogProxyLogger

private class EventSinkProvider(
  private val loggerProvider: Provider<LogProxyLogger>,
) : () -> LogProxyLogger {
  /**
   * Calls get() on every invocation; no instance is kept here.
   */
  override fun invoke(): LogProxyLogger {
    return loggerProvider.get()
  }
}
