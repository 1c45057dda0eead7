/*
 * Declares the SQLDelight database that exposes the idempotency key queries, and acts as a
 * Transacter so they can run in transactions. The companion builds an instance from a driver and a
 * column adapter, and exposes the schema used to create the tables.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.squareup.sdk.mobilepayments.payment.idempotency.impl.schema
import com.squareup.sdk.mobilepayments.payment.idempotency.impl.newInstance

internal interface IdempotencyKeysDatabase : Transacter {
    val idempotencyKeysQueries: IdempotencyKeysQueries
    companion object {
        /**
         * Because this is an operator invoke, callers can write IdempotencyKeysDatabase(driver,
         * adapter) as if calling a constructor.
         */
        operator fun invoke(
                driver: SqlDriver,
                idempotency_keysAdapter: Idempotency_keys.Adapter
                ): IdempotencyKeysDatabase = IdempotencyKeysDatabase::class.newInstance(driver, idempotency_keysAdapter)
        val Schema: SqlSchema<QueryResult.Value<Unit>>
        get() = IdempotencyKeysDatabase::class.schema
  }
}
