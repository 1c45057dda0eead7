/*
 * Binds RealIdempotencyKeysDatabase as the implementation whenever IdempotencyKeysDatabase is
 * injected, within the app scope.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import dagger.Binds
import dagger.Module

@Module
internal interface
    RealIdempotencyKeysDatabase_IdempotencyKeysDatabase_AppScope_BindingModule_87fb13de {
  @Binds
  public
      fun bindIdempotencyKeysDatabase(real: RealIdempotencyKeysDatabase): IdempotencyKeysDatabase
}
