/*
 * Builds the SQLDelight database for monitor data. The class hands one SqlDriver to its
 * transaction support and to two query objects. Its Schema creates the two tables that those
 * queries work on. Both tables have the same layout: a uuid key, a protobuf blob, a timestamp and
 * a byte size, with an index on timestamp. Schema.create must run on the driver before any query,
 * because nothing else in this code creates the tables.
 */
package com.stripe.monitorlogsystem.data.public_

import com.stripe.monitorlogsystem.data.MonitorDb
import com.stripe.monitorlogsystem.data.MonitorObservabilityDataQueries
import com.stripe.monitorlogsystem.data.MonitorProxySpanPbQueries
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

internal class MonitorDbImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), MonitorDb {
  /**
   * Both query objects share the driver that the transacter wraps, so their statements can join
   * transactions started on this database.
   */
  override val monitorObservabilityDataQueries: MonitorObservabilityDataQueries =
      MonitorObservabilityDataQueries(driver)

  override val monitorProxySpanPbQueries: MonitorProxySpanPbQueries = MonitorProxySpanPbQueries(
      driver)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // The schema reports version 1, and migrate returns at once without touching the tables.
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS MonitorObservabilityData (
          |  uuid TEXT NOT NULL PRIMARY KEY,
          |  protobuf_data BLOB NOT NULL,
          |  timestamp INTEGER NOT NULL,
          |  size_bytes INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS MonitorProxySpanPb (
          |  uuid TEXT NOT NULL PRIMARY KEY,
          |  protobuf_data BLOB NOT NULL,
          |  timestamp INTEGER NOT NULL,
          |  size_bytes INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // The timestamp indexes let statements that filter or sort on time avoid scanning the whole
      // table.
      driver.execute(null,
          "CREATE INDEX indexed_observability_data_timestamp ON MonitorObservabilityData(timestamp)",
          0)
      driver.execute(null,
          "CREATE INDEX indexed_proxy_span_pb_timestamp ON MonitorProxySpanPb(timestamp)", 0)
      return QueryResult.Unit
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
