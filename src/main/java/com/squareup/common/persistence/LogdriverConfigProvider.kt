/*
 * Defers fetching a LogStorage from the injected Provider until this function is invoked, on every
 * call.
 */
package com.squareup.common.persistence

import javax.inject.Provider
import unnamed.LogStorage

private class LogdriverConfigProvider(
  private val batchProcessorProvider: Provider<LogStorage>,
) : () -> LogStorage {
  override fun invoke(): LogStorage {
    return batchProcessorProvider.get()
  }
}
