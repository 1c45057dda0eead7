/*
 * Inserts a buffered batch through InsertBatchEvictingOldest using the store's trim threshold. It
 * then caches the resulting total count and logs a FlushedBufferToDb event carrying the batch
 * size, reason, total, threshold and eviction result.
 */
package com.squareup.common.persistence

import android.database.SQLException
import com.squareup.logdriver.internal.LogEvent.DatabaseDestroyed.Trigger
import com.squareup.logdriver.internal.LogEvent.FlushedBufferToDb
import com.squareup.logdriver.internal.LogEvent.FlushedBufferToDb.Reason
import unnamed.LogEntry

/**
 * Block that flushes [logs] from memory and writes it to the database.
 */
internal class WriteToDbBlock(
  private val store: SqliteLogStore,
  private val logs: List<LogEntry>,
  private val reason: Reason
) {

  suspend operator fun invoke() {
    try {
      val trimThreshold = store.storeConfig.trimThreshold
      val logStoreConfig = store.logStoreConfig
      val insertBatchEvictingOldestQuery =
        InsertBatchEvictingOldest(logs, logStoreConfig, trimThreshold)
      val insertResult = logStoreConfig.transactionWithResult(false, insertBatchEvictingOldestQuery)
      store.recordedCount = insertResult.totalCount
      store.eventSink.log(FlushedBufferToDb(logs.size, reason, insertResult.totalCount, trimThreshold, insertResult.evicted))
    } catch (e: SQLException) {
      // On failure the logs are handed back through returnToBuffer before the store is marked
      // destroyed, so they are not simply dropped with the failed transaction.
      store.returnToBuffer(logs)
      store.markDestroyed(Trigger.FLUSH_TO_DB, e)
    }
  }
}
