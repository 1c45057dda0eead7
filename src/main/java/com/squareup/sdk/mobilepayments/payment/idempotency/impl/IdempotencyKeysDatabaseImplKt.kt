package com.squareup.sdk.mobilepayments.payment.idempotency.impl

import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeysDatabase
import com.squareup.sdk.mobilepayments.payment.idempotency.Idempotency_keys
import kotlin.reflect.KClass
import unnamed.DatabaseDriver
import unnamed.DatabaseSchema

/**
 * Gives callers the schema for creating or migrating without naming the Impl class.
 */
internal val KClass<IdempotencyKeysDatabase>.schema: DatabaseSchema
  get() = IdempotencyKeysDatabaseImpl.Schema

/**
 * Each call builds a new IdempotencyKeysDatabaseImpl on the given driver.
 */
internal fun KClass<IdempotencyKeysDatabase>.newInstance(
  driver: DatabaseDriver,
  idempotency_keysAdapter: Idempotency_keys.Adapter
): IdempotencyKeysDatabase = IdempotencyKeysDatabaseImpl(driver,
    idempotency_keysAdapter)
