/*
 * Dagger module that makes IdempotencyDriver injections receive IdempotencyKeySqliteDriver.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import dagger.Binds

@dagger.Module
internal interface IdempotencyKeySqliteDriver_IdempotencyDriver_AppScope_BindingModule_12b8c274 {
  @Binds
  fun bindIdempotencyDriver(real: IdempotencyKeySqliteDriver): IdempotencyDriver
}
