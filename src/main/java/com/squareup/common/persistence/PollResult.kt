package com.squareup.common.persistence

/**
 * Outcome of one SqliteLogStore.poll, read by LogProxyBatchProcessor.processBatches. Written from
 * its callers.
 */
enum class PollResult {
  SUCCESS_WAS_EMPTY,
  SUCCESS_POLLED_TO_EMPTY,
  SUCCESS_POLLED_KEEP_POLLING,
  FAILED
}
