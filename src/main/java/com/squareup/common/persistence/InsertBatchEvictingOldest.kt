/*
 * Runs as the body of a transaction, so the inserts, the count and any eviction happen together.
 * It inserts every entry, reads the new total, and deletes only the excess over the cap.
 */
package com.squareup.common.persistence

import unnamed.InsertBatchResult
import unnamed.LogEntry
import app.cash.sqldelight.TransactionWithReturn
import com.squareup.common.persistence.db.LogPersistenceQueries

/**
 * Inserts the logs, then evicts the oldest ones when the store holds
 * more than [maxLogCount] entries.
 */
internal class InsertBatchEvictingOldest(
  private val logs: List<LogEntry>,
  private val config: LogPersistenceQueries,
  private val maxLogCount: Int,
) : (TransactionWithReturn<*>) -> InsertBatchResult {
  override fun invoke(transaction: TransactionWithReturn<*>): InsertBatchResult {
    logs.forEach { entry ->
      config.insert(entry.platform, entry.bytes)
    }

    val totalLogCount = (config.totalLogCount().executeAsOne() as Long).toInt()
    if (totalLogCount > maxLogCount) {
      // For example, with maxLogCount 100 and 130 logs after inserting, 30 are evicted and the
      // result reports 30 evicted and 100 left.
      val amountToEvict = totalLogCount - maxLogCount
      config.deleteOldestLogs(amountToEvict.toLong())

      return InsertBatchResult(
        amountToEvict,
        maxLogCount,
      )
    }
    // Nothing is evicted when the total is at or below the cap.
    return InsertBatchResult(
      0,
      totalLogCount,
    )
  }
}
