/*
 * Runs SelectOldestLogs with max in one transaction, caches the returned total count on the store
 * and returns the logs with that count; on SQLException it marks the store destroyed with the poll
 * trigger and returns an empty list with zero.
 */
package com.squareup.common.persistence

import android.database.SQLException
import com.squareup.logdriver.internal.LogEvent.DatabaseDestroyed.Trigger
import unnamed.LogEntry

/**
 * Retrieves logs from DB that are ready to be uploaded.
 */
internal class RetrieveLogsBlock(private val store: SqliteLogStore, private val max: Int) {

  suspend operator fun invoke(): Pair<List<LogEntry>, Int> {
    try {
      val logStoreConfig = store.logStoreConfig
      val selectOldestLogsQuery = SelectOldestLogs(logStoreConfig, max)
      val (logs, totalCount) = logStoreConfig.transactionWithResult(false, selectOldestLogsQuery)
      store.recordedCount = totalCount
      return logs to totalCount
    } catch (e: SQLException) {
      store.markDestroyed(Trigger.POLL_FOR_UPLOAD, e)
    }
    return listOf<LogEntry>() to 0
  }
}
