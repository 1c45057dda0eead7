package com.squareup.sdk.mobilepayments.payment.idempotency.impl

import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeysDatabase
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeysQueries
import com.squareup.sdk.mobilepayments.payment.idempotency.Idempotency_keys
import unnamed.BaseTransacter
import unnamed.DatabaseDriver
import unnamed.DatabaseSchema
import unnamed.MigrationCallback
import unnamed.UnitResult
import unnamed.ValueProvider3
import unnamed.ValueResult

internal class IdempotencyKeysDatabaseImpl(
  driver: DatabaseDriver,
  idempotency_keysAdapter: Idempotency_keys.Adapter
) : BaseTransacter(driver), IdempotencyKeysDatabase {
  /**
   * The queries share this database's driver and the adapter passed to the constructor.
   */
  override val idempotencyKeysQueries: IdempotencyKeysQueries =
      IdempotencyKeysQueries(driver, idempotency_keysAdapter)

  /**
   * At version 1, creating the schema is the single CREATE TABLE below.
   */
  public object Schema : DatabaseSchema {
    public override val version: Long
      get() = 1

    public override fun create(driver: DatabaseDriver): ValueProvider3 {
      // The table is created synchronously, and the result is wrapped only to fit the schema's
      // return type.
      val awaitResult = createSchema(driver)
      return ValueResult(awaitResult)
    }

    private fun createSchema(driver: DatabaseDriver): Any {
      // payment_attempt_id is the primary key, so each attempt holds at most one row, and a second
      // plain insert for the same id conflicts.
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
      return UnitResult.value
    }

    public override fun migrate(
      driver: DatabaseDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: MigrationCallback
    ): ValueProvider3 {
      val awaitResult = migrateSchema(driver, oldVersion, newVersion, *callbacks)
      return ValueResult(awaitResult)
    }

    private fun migrateSchema(
      driver: DatabaseDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: MigrationCallback
    ): Any = UnitResult.value
  }
}
