package com.squareup.common.persistence

import javax.inject.Provider
import unnamed.BatchProcessor

private class LogdriverConfigProvider(
  private val batchProcessorProvider: Provider<BatchProcessor>,
) : () -> BatchProcessor {
  /**
   * Calls get() on every invocation; no instance is kept here.
   */
  override fun invoke(): BatchProcessor {
    return batchProcessorProvider.get()
  }
}
