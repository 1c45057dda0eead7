package com.squareup.common.persistence

import kotlin.jvm.internal.Ref
import unnamed.LogEntry
import unnamed.LogStore.PollTransaction

/**
 * The poll callback of LogProxyBatchProcessor.processBatches: uploads each polled batch through
 * pollBatch, counting the logs polled and uploaded into the run's totals.
 */
internal class ProcessBatchesPollResult(
  private val eventsPolled: Ref.IntRef,
  private val processor: LogProxyBatchProcessor,
  private val eventsUploaded: Ref.IntRef
) : suspend (List<LogEntry>) -> PollTransaction {
  override suspend fun invoke(batch: List<LogEntry>): PollTransaction =
    processor.pollBatch(batch, eventsPolled, eventsUploaded)
}
