/*
 * Dagger module that binds IdempotencyKeysDatabaseDispatchers as the DatabaseDispatchers
 * implementation, under the same IdempotencyKeysDatabaseThread annotation the class carries.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency.thread

import dagger.Binds
import dagger.Module
import unnamed.DatabaseDispatchers

@Module
public interface IdempotencyKeysDatabaseDispatchers_DatabaseDispatchers_AppScope_BindingModule_bf33fb5c {
  @IdempotencyKeysDatabaseThread
  @Binds
  public
      fun bindDatabaseDispatchers(real: IdempotencyKeysDatabaseDispatchers):
      DatabaseDispatchers
}
