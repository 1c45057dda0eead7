/*
 * Entry point to the database: it exposes one query object per table, and its companion supplies
 * the schema and builds an instance from a driver.
 */
package com.stripe.monitorlogsystem.data

import com.stripe.monitorlogsystem.data.public_.newInstance
import com.stripe.monitorlogsystem.data.public_.schema
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

interface MonitorDb {
  val monitorObservabilityDataQueries: MonitorObservabilityDataQueries

  val monitorProxySpanPbQueries: MonitorProxySpanPbQueries

  companion object {
    val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = MonitorDb::class.schema

    /**
     * Lets callers write MonitorDb(driver) directly.
     */
    operator fun invoke(driver: SqlDriver): MonitorDb = MonitorDb::class.newInstance(driver)
  }
}
