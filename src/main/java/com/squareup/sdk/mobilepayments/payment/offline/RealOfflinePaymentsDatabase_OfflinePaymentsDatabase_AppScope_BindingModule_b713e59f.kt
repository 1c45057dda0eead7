/*
 * Dagger module that resolves OfflinePaymentsDatabase requests to the injected
 * RealOfflinePaymentsDatabase.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import dagger.Binds
import dagger.Module

@Module
internal interface RealOfflinePaymentsDatabase_OfflinePaymentsDatabase_AppScope_BindingModule_b713e59f {
  @Binds
  public fun bindOfflinePaymentsDatabase(real: RealOfflinePaymentsDatabase):
      OfflinePaymentsDatabase
}
