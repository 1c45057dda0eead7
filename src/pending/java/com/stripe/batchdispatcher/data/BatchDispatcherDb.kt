/*
 * Gives access to four query groups and builds the database from a platform driver. The schema and
 * the instance both come from extension functions on the interface's KClass, getSchema and
 * newInstance, imported from the impl package.
 */
package com.stripe.batchdispatcher.data

import com.stripe.batchdispatcher.data.impl.getSchema
import com.stripe.batchdispatcher.data.impl.newInstance
import com.stripe.stripeterminal.app.cash.sqldelight.db.QueryResult
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlDriver
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlSchema

/**
 * Database interface for accessing the batch dispatcher.
 *
 * Use static helper functions to initialize BatchDispatcherDb.
 * ```
 *      val database = BatchDispatcherDb.invoke(
 *          driver = yourDevicePlatformSqlDriver,
 *      )
 *  ```
 */
internal interface BatchDispatcherDb {
    val batchDispatcherObservabilityDataQueries: BatchDispatcherObservabilityDataQueries
    val batchDispatcherLogEventQueries: BatchDispatcherLogEventQueries
    val batchDispatcherProxyEventPbQueries: BatchDispatcherProxyEventPbQueries
    val batchDispatcherProxySpanPbQueries: BatchDispatcherProxySpanPbQueries

    companion object {
        /**
         * The getter calls getSchema on every access instead of storing a value.
         */
        val schema: SqlSchema<QueryResult.Value<Unit>>
            get() = BatchDispatcherDb::class.getSchema()

        /**
         * Declared as an operator so callers can also write BatchDispatcherDb(driver). Building
         * the instance is left to newInstance.
         */
        operator fun invoke(
            driver: SqlDriver,
        ): BatchDispatcherDb {
            return BatchDispatcherDb::class.newInstance(driver)
        }
    }
}
