/*
 * Runs DeleteOldestLogs in a transaction, sized to the number of entries just uploaded, then
 * subtracts that number from the last database count it was given and stores the result as the
 * store's recorded count; a SQLException instead marks the store destroyed with the
 * delete-after-upload trigger.
 */
package com.squareup.common.persistence

import android.database.SQLException
import com.squareup.logdriver.internal.LogEvent.DatabaseDestroyed.Trigger
import unnamed.LogEntry

/**
 * Deletes logs that were recently uploaded from the DB.
 */
internal class DeleteUploadedLogsBlock(
  private val store: SqliteLogStore,
  private val logsFromDb: List<LogEntry>,
  private val latestDbCount: Int
) {

  suspend operator fun invoke() {
    try {
      val logStoreConfig = store.logStoreConfig
      val deletedOldestLogsQuery =
        DeleteOldestLogs(logStoreConfig, logsFromDb.size)
      logStoreConfig.transactionWithResult(false, deletedOldestLogsQuery)
      // Example: 50 rows counted and 20 uploaded leaves a recorded count of 30.
      store.recordedCount = latestDbCount.minus(logsFromDb.size)
    } catch (e: SQLException) {
      store.markDestroyed(Trigger.DELETE_AFTER_UPLOAD, e)
    }
  }
}
