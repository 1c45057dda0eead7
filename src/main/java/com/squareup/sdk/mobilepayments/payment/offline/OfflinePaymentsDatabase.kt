/*
 * Defines the entry point for the SQLDelight offline payments database. Both the schema and
 * instance creation are handed to the schema and newInstance extensions on this interface's
 * KClass.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.offline.impl.schema
import com.squareup.sdk.mobilepayments.payment.offline.impl.newInstance
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

internal interface OfflinePaymentsDatabase : Transacter {
  val offlinePaymentsQueries: OfflinePaymentsQueries

  companion object {
    val schema: SqlSchema<QueryResult.Value<Unit>>
      get() = OfflinePaymentsDatabase::class.schema

    /**
     * Lets callers write OfflinePaymentsDatabase(driver, adapter). The adapter supplies the column
     * adapters for the offline_payments table.
     */
    operator fun invoke(
      driver: SqlDriver,
      offline_paymentsAdapter: Offline_payments.Adapter
    ): OfflinePaymentsDatabase {
      return OfflinePaymentsDatabase::class.newInstance(
        driver,
        offline_paymentsAdapter
      )
    }
  }
}
