package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.offline.impl.getSchema
import com.squareup.sdk.mobilepayments.payment.offline.impl.newInstance
import unnamed.DatabaseDriver
import unnamed.DatabaseSchema
import unnamed.DatabaseTransacter

internal interface OfflinePaymentsDatabase : DatabaseTransacter {
  val offlinePaymentsQueries: OfflinePaymentsQueries

  companion object {
    /**
     * A custom getter: the schema is looked up again on every access and never cached.
     */
    val schema: DatabaseSchema
      get() = OfflinePaymentsDatabase::class.getSchema()

    /**
     * Lets callers write OfflinePaymentsDatabase(driver, adapter) as if calling a constructor; the
     * adapter is required for the Offline_payments table.
     */
    operator fun invoke(
      driver: DatabaseDriver,
      offline_paymentsAdapter: Offline_payments.Adapter
    ): OfflinePaymentsDatabase {
      return OfflinePaymentsDatabase::class.newInstance(
        driver,
        offline_paymentsAdapter
      )
    }
  }
}
