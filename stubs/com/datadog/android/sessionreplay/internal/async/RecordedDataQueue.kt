// Stand-in for Datadog session replay's recorded-data queue types (session replay is not served): the two the
// tree names, with no member called on them.
package com.datadog.android.sessionreplay.internal.async

class RecordedDataQueueHandler

class SnapshotRecordedDataQueueItem
