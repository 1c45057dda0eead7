package com.squareup.common.persistence

import unnamed.LogStoreQueries
import unnamed.OldestLogsResult
import unnamed.QueryTransaction

private class SelectOldestLogs(
  private val config: LogStoreQueries,
  private val limit: Int,
) : (QueryTransaction) -> OldestLogsResult {
  override fun invoke(transaction: QueryTransaction): OldestLogsResult {
    // Returns at most limit rows, fewer when the store holds less.
    val logs = config.database.queries.selectOldest(limit.toLong()).executeAsList()
    // Counts every stored row, not just those selected, so it can exceed limit.
    val totalLogCount = config.database.queries.count().executeAsOne()
    return OldestLogsResult(
      logs = logs,
      totalLogCount = totalLogCount.toInt(),
    )
  }
}
