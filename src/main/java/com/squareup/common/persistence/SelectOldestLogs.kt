/*
 * As a transaction body, reads the oldest logs bounded by limit together with the total log count,
 * so both describe the same state. Nothing is removed here, so the reported total still includes
 * the returned logs.
 */
package com.squareup.common.persistence

import app.cash.sqldelight.TransactionWithReturn
import com.squareup.common.persistence.db.LogPersistenceQueries
import unnamed.LogEntry
import unnamed.OldestLogsResult

internal class SelectOldestLogs(
  private val config: LogPersistenceQueries,
  private val limit: Int,
) : (TransactionWithReturn<*>) -> OldestLogsResult {
  override fun invoke(transaction: TransactionWithReturn<*>): OldestLogsResult {
    val logs = config.selectOldestLogs(limit.toLong()).executeAsList() as List<LogEntry>
    // The Long count is narrowed to Int for the result.
    val totalLogCount = config.totalLogCount().executeAsOne() as Long
    return OldestLogsResult(
      logs = logs,
      totalLogCount = totalLogCount.toInt(),
    )
  }
}
