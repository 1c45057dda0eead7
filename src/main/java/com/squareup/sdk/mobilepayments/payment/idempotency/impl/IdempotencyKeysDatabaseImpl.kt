/*
 * Implements IdempotencyKeysDatabase on a SQLDelight driver. Transactions come from
 * TransacterImpl, and queries go through a single IdempotencyKeysQueries built from the same
 * driver and the row adapter. The nested Schema creates the one idempotency_keys table at version
 * 1. Each row is keyed by payment attempt id and holds the last key used, the merchant token and
 * an update time, all as text.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency.impl

import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeysDatabase
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeysQueries
import com.squareup.sdk.mobilepayments.payment.idempotency.Idempotency_keys
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

internal class IdempotencyKeysDatabaseImpl(
  driver: SqlDriver,
  idempotency_keysAdapter: Idempotency_keys.Adapter
) : TransacterImpl(driver), IdempotencyKeysDatabase {
  /**
   * It shares the driver with the transacter, so its queries run inside transactions opened on
   * this database.
   */
  override val idempotencyKeysQueries: IdempotencyKeysQueries =
      IdempotencyKeysQueries(driver, idempotency_keysAdapter)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // The version compared with the stored one when deciding whether to call migrate.
    public override val version: Long
      get() = 1

    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      val awaitResult = createSchema(driver)
      return QueryResult.Value(awaitResult)
    }

    // The primary key on payment_attempt_id allows only one row per payment attempt.
    private fun createSchema(driver: SqlDriver): Unit {
      driver.execute(
          identifier = null,
          sql =
              """|CREATE TABLE idempotency_keys (
                 |  payment_attempt_id TEXT PRIMARY KEY NOT NULL,
                 |  last_used_idempotency_key TEXT NOT NULL,
                 |  merchant_token TEXT NOT NULL,
                 |  updated_at TEXT NOT NULL
                 |)
                 """.trimMargin(),
          parameters = 0)
      // execute's own result is ignored; creation just reports Unit.
      return QueryResult.Unit.value
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion
    ): QueryResult.Value<Unit> {
      val awaitResult = migrateSchema(driver, oldVersion, newVersion, *callbacks)
      return QueryResult.Value(awaitResult)
    }

    // At version 1 there are no steps, so it returns Unit without using the driver or calling any
    // callback.
    private fun migrateSchema(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion
    ): Unit = QueryResult.Unit.value
  }
}
