package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RetryPolicy
import unnamed.ScheduledJob

/** Passes on the [RetryPolicy] of each [ScheduledJob], skipping jobs that have none. */
private class NonNullJobCollector(
  private val downstream: FlowCollector<RetryPolicy>
) : FlowCollector<ScheduledJob> {
  override suspend fun emit(value: ScheduledJob) {
    // Jobs without a retry policy emit nothing, so downstream may see fewer values than jobs.
    value.retryPolicy?.let { retryPolicy ->
      downstream.emit(retryPolicy)
    }
  }
}
