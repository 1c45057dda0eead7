package com.squareup.common.persistence

import unnamed.InsertBatchResult
import unnamed.LogEntry
import unnamed.LogStoreQueries
import unnamed.QueryTransaction

/**
 * Inserts the logs, then evicts the oldest ones when the store holds
 * more than [maxLogCount] entries.
 */
internal class InsertBatchEvictingOldest(
  private val logs: List<LogEntry>,
  private val config: LogStoreQueries,
  private val maxLogCount: Int,
) : (QueryTransaction) -> InsertBatchResult {
  override fun invoke(transaction: QueryTransaction): InsertBatchResult {
    logs.forEach { entry ->
      config.database.queries.insert(entry.timestamp, entry.payload)
    }

    // Counted after the inserts so the cap also covers the new batch.
    val totalLogCount = config.database.queries.count().executeAsOne().toInt()
    if (totalLogCount > maxLogCount) {
      // Example: with a cap of 1,000 and 1,030 rows, the 30 oldest are deleted.
      val amountToEvict = totalLogCount - maxLogCount
      config.database.queries.deleteOldest(amountToEvict.toLong())

      // After deleting exactly the excess, the store holds the cap.
      return InsertBatchResult(
        deleted = amountToEvict,
        count = maxLogCount,
      )
    }
    return InsertBatchResult(
      deleted = 0,
      count = totalLogCount,
    )
  }
}
