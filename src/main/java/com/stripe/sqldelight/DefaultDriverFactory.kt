/*
 * Android implementation of DriverFactory that builds an AndroidSqliteDriver for the given schema
 * and database file name, using the Context supplied at construction.
 */
package com.stripe.sqldelight

import android.content.Context
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

class DefaultDriverFactory(
    private val context: Context,
) : DriverFactory {

    override fun createDriver(schema: SqlSchema<QueryResult.Value<Unit>>, fileName: String): SqlDriver {
        return AndroidSqliteDriver(schema, context, fileName)
    }
}
