/*
 * Lets callers build the database from a driver, and reach its schema, through MonitorDb::class
 * without naming the internal class.
 */
package com.stripe.monitorlogsystem.data.public_

import com.stripe.monitorlogsystem.data.MonitorDb
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass

internal val KClass<MonitorDb>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = MonitorDbImpl.Schema

internal fun KClass<MonitorDb>.newInstance(driver: SqlDriver): MonitorDb = MonitorDbImpl(driver)
