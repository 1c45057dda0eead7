// Stand-in for Datadog session replay's recorded-data queue types (session replay is not served): the two the
// tree names, with the members it calls (a snapshot item's count of pending jobs; the handler's consume call,
// which here has no queue to drain).
package com.datadog.android.sessionreplay.internal.async

import java.util.concurrent.atomic.AtomicInteger

class RecordedDataQueueHandler {
  fun tryToConsumeItems() {
  }
}

class SnapshotRecordedDataQueueItem {
  @JvmField
  val pendingJobs: AtomicInteger = AtomicInteger(0)
}
