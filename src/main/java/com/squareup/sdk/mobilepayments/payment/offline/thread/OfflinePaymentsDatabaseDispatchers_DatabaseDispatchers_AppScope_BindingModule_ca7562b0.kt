/*
 * Dagger module that makes requests for DatabaseDispatchers qualified with
 * OfflinePaymentsDatabaseThread resolve to the OfflinePaymentsDatabaseDispatchers instance.
 */
package com.squareup.sdk.mobilepayments.payment.offline.thread

import dagger.Binds
import dagger.Module
import unnamed.DatabaseDispatchers

@Module
public interface OfflinePaymentsDatabaseDispatchers_DatabaseDispatchers_AppScope_BindingModule_ca7562b0 {
  @Binds
  @OfflinePaymentsDatabaseThread
  public
  fun bindDatabaseDispatchers(real: OfflinePaymentsDatabaseDispatchers): DatabaseDispatchers
}
