/*
 * Adds extensions on the IdempotencyKeysDatabase class. Through them, callers get the schema and
 * build an instance without naming IdempotencyKeysDatabaseImpl directly.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency.impl

import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeysDatabase
import com.squareup.sdk.mobilepayments.payment.idempotency.Idempotency_keys
import kotlin.reflect.KClass
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/**
 * Each access returns the single Schema object.
 */
internal val KClass<IdempotencyKeysDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = IdempotencyKeysDatabaseImpl.Schema

/**
 * Each call builds a new database object around the given driver and adapter.
 */
internal fun KClass<IdempotencyKeysDatabase>.newInstance(
  driver: SqlDriver,
  idempotency_keysAdapter: Idempotency_keys.Adapter
): IdempotencyKeysDatabase = IdempotencyKeysDatabaseImpl(driver,
    idempotency_keysAdapter)
