/*
 * Binds RealKeysDbTester as the KeysDbTester implementation within the logged-in scope.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import dagger.Binds
import dagger.Module

@Module
internal interface RealKeysDbTester_KeysDbTester_LoggedInScope_BindingModule_6b04431a {
  @Binds
  public fun bindKeysDbTester(real: RealKeysDbTester): KeysDbTester
}
