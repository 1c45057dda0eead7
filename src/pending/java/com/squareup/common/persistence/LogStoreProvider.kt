package com.squareup.common.persistence

import javax.inject.Provider
import unnamed.LogProxyStore

private class LogStoreProvider(
  private val logStoreProvider: Provider<LogProxyStore>,
) : () -> LogProxyStore {
  /**
   * Calls get() on every invocation; no instance is kept here.
   */
  override fun invoke(): LogProxyStore {
    return logStoreProvider.get()
  }
}
