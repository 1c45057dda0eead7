/*
 * Binds OfflinePaymentsSqliteDriver as the SqlDriver wherever one is injected.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import dagger.Binds
import dagger.Module
import app.cash.sqldelight.db.SqlDriver

@Module
interface OfflinePaymentsSqliteDriver_SqlDriver_AppScope_BindingModule_83b4ee5b {
  @Binds
  fun bindSqlDriver(real: OfflinePaymentsSqliteDriver): SqlDriver
}
