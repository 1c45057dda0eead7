package com.squareup.common.persistence

import unnamed.LogStoreQueries
import unnamed.QueryTransaction

private class DeleteOldestLogs(
  private val config: LogStoreQueries,
  private val limit: Int,
) : (QueryTransaction) -> Long {
  override fun invoke(transaction: QueryTransaction): Long {
    config.database.queries.deleteOldest(limit.toLong())
    // Returns the row count left after deletion, read in the same transaction.
    return config.database.queries.countRemaining().executeAsOne()
  }
}
