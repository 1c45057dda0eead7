package com.squareup.common.persistence

import app.cash.sqldelight.TransactionWithReturn
import unnamed.SqlDatabaseHolder

internal class DeleteOldestLogs(
  private val config: SqlDatabaseHolder,
  private val limit: Int,
) : (TransactionWithReturn<*>) -> Long {
  override fun invoke(transaction: TransactionWithReturn<*>): Long {
    config.database.deleteOldestLogs(limit.toLong())
    // Returns the row count left after deletion, read in the same transaction.
    return config.database.totalLogCount().executeAsOne() as Long
  }
}
