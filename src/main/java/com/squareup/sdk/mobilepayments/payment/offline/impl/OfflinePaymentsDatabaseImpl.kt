/*
 * Defines the offline_payments database and its schema. A private implementation pairs the
 * SQLDelight transacter with the generated queries. Its Schema either creates the table directly
 * at version 3 or upgrades an older table one version step at a time, pausing after requested
 * versions to run callbacks. The two KClass extensions at the end are how code outside this file
 * gets the implementation and its schema.
 */
package com.squareup.sdk.mobilepayments.payment.offline.impl

import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentsDatabase
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentsQueries
import com.squareup.sdk.mobilepayments.payment.offline.Offline_payments
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass

/**
 * The class is private, so outside this file it can be created only through the newInstance
 * extension below; TransacterImpl supplies transaction handling over the given driver.
 */
private class OfflinePaymentsDatabaseImpl(
  driver: SqlDriver,
  offline_paymentsAdapter: Offline_payments.Adapter
) : TransacterImpl(driver), OfflinePaymentsDatabase {
  /**
   * Built from the same driver the transacter wraps, with the adapter passed straight through.
   */
  override val offlinePaymentsQueries: OfflinePaymentsQueries = OfflinePaymentsQueries(driver,
      offline_paymentsAdapter)

  object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // Used for a fresh database: it builds the version-3 table in one statement, emv columns
    // included, so no migration step follows it. Any column a new step adds in migrateInternal
    // must also be added here.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE offline_payments (
          |
          |  -- OfflinePayment START
          |  local_id TEXT PRIMARY KEY NOT NULL,
          |  id TEXT,
          |  created_at TEXT NOT NULL,
          |  updated_at TEXT NOT NULL,
          |  amount_money_amount INTEGER NOT NULL,
          |  amount_money_currency_code TEXT NOT NULL,
          |  tip_money_amount INTEGER NOT NULL,
          |  tip_money_currency_code TEXT NOT NULL,
          |  unused_total_money_amount INTEGER NOT NULL,
          |  unused_total_money_currency_code TEXT NOT NULL,
          |  app_fee_money_amount INTEGER NOT NULL,
          |  app_fee_money_currency_code TEXT NOT NULL,
          |  location_id TEXT NOT NULL,
          |  order_id TEXT,
          |  reference_id TEXT,
          |  source_type TEXT NOT NULL,
          |
          |    -- CashPaymentDetails START
          |    buyer_supplied_money_amount INTEGER,
          |    buyer_supplied_money_currency_code TEXT,
          |    change_back_money_amount INTEGER,
          |    change_back_money_currency_code TEXT,
          |    -- CashPaymentDetails END
          |
          |    -- ExternalPaymentDetails START
          |    type TEXT,
          |    source TEXT,
          |    source_id TEXT,
          |    source_fee_money_amount INTEGER,
          |    source_fee_money_currency_code TEXT,
          |    -- ExternalPaymentDetails END
          |
          |  status TEXT NOT NULL,
          |
          |    -- OfflineCardPaymentDetails START
          |      -- OfflineCardPaymentDetails.Card START
          |      card_brand TEXT,
          |      card_co_brand TEXT,
          |      card_last_four_digits TEXT,
          |      card_expiration_month INTEGER,
          |      card_expiration_year INTEGER,
          |      card_holder_name TEXT,
          |      card_id TEXT,
          |      card_bin TEXT,
          |      -- OfflineCardPaymentDetails.Card END
          |    entry_method TEXT,
          |    -- OfflineCardPaymentDetails END
          |  -- OfflinePayment END
          |
          |  payment_payload BLOB,
          |  idempotency_key TEXT NOT NULL,
          |  application_id  TEXT NOT NULL,
          |  reader_sdk_version TEXT NOT NULL,
          |  square_version TEXT NOT NULL,
          |
          |  uploaded_at TEXT,
          |
          |  -- New info needed for OfflineCardPaymentDetails.Card as a part of v2 -> v3 migration
          |  -- Couldn't be added above because new columns get added at the end of the table
          |  emv_application_id TEXT,
          |  emv_application_name TEXT
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // A step or callback at version k applies when oldVersion <= k < newVersion. If oldVersion is
    // not below newVersion, no callback passes the filter, the final check fails, and nothing
    // runs.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion
    ): QueryResult.Value<Unit> {
      // Tracks the version reached so far, so each migrateInternal call starts where the previous
      // one stopped and no step runs twice.
      var lastVersion = oldVersion
      // Each callback runs once the schema has been migrated past its own afterVersion.
      callbacks.filter { it.afterVersion in oldVersion until newVersion }
          .sortedBy { it.afterVersion }
          .forEach { callback ->
            migrateInternal(driver, lastVersion, callback.afterVersion + 1)
            // Example: oldVersion 1, newVersion 3, one callback with afterVersion 1.
            // migrateInternal(1, 2) rebuilds the table, the callback sees the version-2 table, and
            // lastVersion becomes 2.
            callback.block(driver)
            lastVersion = callback.afterVersion + 1
          }

      // Finishes the steps left after the last callback, or does the whole upgrade when no
      // callback applies; in the example above this runs migrateInternal(2, 3), while with no
      // callbacks, 1 to 3 is one migrateInternal(1, 3) running both steps.
      if (lastVersion < newVersion) {
        migrateInternal(driver, lastVersion, newVersion)
      }
      return QueryResult.Unit
    }

    // Each if-block tests its own boundary, so one call applies every step in [oldVersion,
    // newVersion) in ascending order, and equal bounds apply none.
    private fun migrateInternal(driver: SqlDriver, oldVersion: Long, newVersion: Long): QueryResult.Value<Unit> {
      // Step from 1 to 2 rebuilds the table under a new layout instead of altering it in place;
      // the copy has no emv columns, which the next step appends.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """CREATE TABLE offline_payments_copy (

  -- OfflinePayment START
  local_id TEXT PRIMARY KEY NOT NULL,
  id TEXT,
  created_at TEXT NOT NULL,
  updated_at TEXT NOT NULL,
  amount_money_amount INTEGER NOT NULL,
  amount_money_currency_code TEXT NOT NULL,
  tip_money_amount INTEGER NOT NULL,
  tip_money_currency_code TEXT NOT NULL,
  unused_total_money_amount INTEGER NOT NULL,
  unused_total_money_currency_code TEXT NOT NULL,
  app_fee_money_amount INTEGER NOT NULL,
  app_fee_money_currency_code TEXT NOT NULL,
  location_id TEXT NOT NULL,
  order_id TEXT,
  reference_id TEXT,
  source_type TEXT NOT NULL,

    -- CashPaymentDetails START
    buyer_supplied_money_amount INTEGER,
    buyer_supplied_money_currency_code TEXT,
    change_back_money_amount INTEGER,
    change_back_money_currency_code TEXT,
    -- CashPaymentDetails END

    -- ExternalPaymentDetails START
    type TEXT,
    source TEXT,
    source_id TEXT,
    source_fee_money_amount INTEGER,
    source_fee_money_currency_code TEXT,
    -- ExternalPaymentDetails END

    status TEXT NOT NULL,

    -- OfflineCardPaymentDetails START
      -- OfflineCardPaymentDetails.Card START
        card_brand TEXT,
        card_co_brand TEXT,
        card_last_four_digits TEXT,
        card_expiration_month INTEGER,
        card_expiration_year INTEGER,
        card_holder_name TEXT,
        card_id TEXT,
        card_bin TEXT,
      -- OfflineCardPaymentDetails.Card END
      entry_method TEXT,
    -- OfflineCardPaymentDetails END
  -- OfflinePayment END

  payment_payload BLOB,
  idempotency_key TEXT NOT NULL,
  application_id  TEXT NOT NULL,
  reader_sdk_version TEXT NOT NULL,
  square_version TEXT NOT NULL,

  uploaded_at TEXT
)""", 0)
        // Copies every row, moving total_money_amount and total_money_currency_code into the
        // unused_total_money columns; every other column keeps its name.
        driver.execute(null, """INSERT INTO offline_payments_copy(
  local_id,
  id,
  created_at,
  updated_at,
  amount_money_amount,
  amount_money_currency_code,
  tip_money_amount,
  tip_money_currency_code,
  unused_total_money_amount,
  unused_total_money_currency_code,
  app_fee_money_amount,
  app_fee_money_currency_code,
  location_id,
  order_id,
  reference_id,
  source_type,
  buyer_supplied_money_amount,
  buyer_supplied_money_currency_code,
  change_back_money_amount,
  change_back_money_currency_code,
  type,
  source,
  source_id,
  source_fee_money_amount,
  source_fee_money_currency_code,
  status,
  card_brand,
  card_co_brand,
  card_last_four_digits,
  card_expiration_month,
  card_expiration_year,
  card_holder_name,
  card_id,
  card_bin,
  entry_method,
  payment_payload,
  idempotency_key,
  application_id,
  reader_sdk_version,
  square_version,
  uploaded_at
)
SELECT local_id,
       id,
       created_at,
       updated_at,
       amount_money_amount,
       amount_money_currency_code,
       tip_money_amount,
       tip_money_currency_code,
       total_money_amount,
       total_money_currency_code,
       app_fee_money_amount,
       app_fee_money_currency_code,
       location_id,
       order_id,
       reference_id,
       source_type,
       buyer_supplied_money_amount,
       buyer_supplied_money_currency_code,
       change_back_money_amount,
       change_back_money_currency_code,
       type,
       source,
       source_id,
       source_fee_money_amount,
       source_fee_money_currency_code,
       status,
       card_brand,
       card_co_brand,
       card_last_four_digits,
       card_expiration_month,
       card_expiration_year,
       card_holder_name,
       card_id,
       card_bin,
       entry_method,
       payment_payload,
       idempotency_key,
       application_id,
       reader_sdk_version,
       square_version,
       uploaded_at
FROM offline_payments""", 0)
        // The old table is dropped only after the copy is filled, then the copy takes its name, so
        // rows survive and later steps and queries find offline_payments.
        driver.execute(null, """DROP TABLE offline_payments""", 0)
        driver.execute(null,
            """ALTER TABLE offline_payments_copy RENAME TO offline_payments""", 0)
      }
      // Step from 2 to 3 appends two nullable TEXT columns, so existing rows need no value for
      // them.
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, """ALTER TABLE offline_payments ADD COLUMN emv_application_id TEXT""", 0)
        driver.execute(null,
            """ALTER TABLE offline_payments ADD COLUMN emv_application_name TEXT""", 0)
      }
      return QueryResult.Unit
    }

    // Must equal the highest step in migrateInternal and the shape create builds; raising it needs
    // a new step there and its columns in create.
    override val version: Long
      get() = 3
  }
}

/**
 * Lets callers write OfflinePaymentsDatabase::class.newInstance(driver, adapter) to get the
 * private implementation.
 */
internal fun KClass<OfflinePaymentsDatabase>.newInstance(driver: SqlDriver,
  offline_paymentsAdapter: Offline_payments.Adapter): OfflinePaymentsDatabase =
    OfflinePaymentsDatabaseImpl(driver, offline_paymentsAdapter)

/**
 * Exposes the Schema object as OfflinePaymentsDatabase::class.schema, its only route outside this
 * file since the enclosing class is private.
 */
internal val KClass<OfflinePaymentsDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = OfflinePaymentsDatabaseImpl.Schema
