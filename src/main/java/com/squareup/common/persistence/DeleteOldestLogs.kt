/*
 * As a transaction body, deletes the oldest logs bounded by limit, then returns the count of logs
 * left, read in the same transaction.
 */
package com.squareup.common.persistence

import app.cash.sqldelight.TransactionWithReturn
import com.squareup.common.persistence.db.LogPersistenceQueries

internal class DeleteOldestLogs(
  private val config: LogPersistenceQueries,
  private val limit: Int,
) : (TransactionWithReturn<*>) -> Long {
  override fun invoke(transaction: TransactionWithReturn<*>): Long {
    config.deleteOldestLogs(limit.toLong())
    return config.totalLogCount().executeAsOne() as Long
  }
}
