/*
 * Defers fetching a LogStore from the injected Provider until this function is invoked.
 */
package com.squareup.common.persistence

import javax.inject.Provider
import unnamed.LogStore

private class LogStoreProvider(
  private val logStoreProvider: Provider<LogStore>,
) : () -> LogStore {
  override fun invoke(): LogStore {
    return logStoreProvider.get()
  }
}
