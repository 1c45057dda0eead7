/*
 * Builds RealOfflinePaymentsDatabase for Dagger. create captures a driver provider, and each get
 * call pulls a driver from it and constructs a fresh instance through newInstance. This factory
 * caches nothing itself.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import app.cash.sqldelight.db.SqlDriver
import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic

internal class RealOfflinePaymentsDatabase_Factory private constructor(
  private val sqliteDriver: Provider<SqlDriver>,
) : Factory<RealOfflinePaymentsDatabase> {
  public override fun `get`(): RealOfflinePaymentsDatabase =
      newInstance(sqliteDriver.get())

  public companion object {
    @JvmStatic
    public fun create(sqliteDriver: Provider<SqlDriver>): RealOfflinePaymentsDatabase_Factory =
        RealOfflinePaymentsDatabase_Factory(sqliteDriver)

    @JvmStatic
    public fun newInstance(sqliteDriver: SqlDriver): RealOfflinePaymentsDatabase =
        RealOfflinePaymentsDatabase(sqliteDriver)
  }
}
