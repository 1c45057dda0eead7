/*
 * Builds RealKeysDbTester for dependency injection from three providers: storage, database
 * dispatchers and merchant token. create stores the providers. Each get() call then reads all
 * three and passes them to newInstance, so every call returns a new tester.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic
import unnamed.DatabaseDispatchers

internal class RealKeysDbTester_Factory private constructor(
  private val idempotencyKeyStorage: Provider<IdempotencyKeyStorage>,
  private val databaseDispatchers: Provider<DatabaseDispatchers>,
  private val merchantToken: Provider<String>
) : Factory<RealKeysDbTester> {
  /**
   * The providers are read only here, on each call, not when the factory is created.
   */
  public override fun get(): RealKeysDbTester =
      newInstance(idempotencyKeyStorage.get(), databaseDispatchers.get(), merchantToken.get())

  public companion object {
    @JvmStatic
    public
        // Only keeps the providers; nothing is resolved until get().
        fun create(idempotencyKeyStorage: Provider<IdempotencyKeyStorage>,
      databaseDispatchers: Provider<DatabaseDispatchers>, merchantToken: Provider<String>):
        RealKeysDbTester_Factory = RealKeysDbTester_Factory(idempotencyKeyStorage, databaseDispatchers, merchantToken)

    @JvmStatic
    public
        // Calls the constructor directly with values that have already been resolved.
        fun newInstance(idempotencyKeyStorage: IdempotencyKeyStorage,
      databaseDispatchers: DatabaseDispatchers, merchantToken: String): RealKeysDbTester =
        RealKeysDbTester(idempotencyKeyStorage, databaseDispatchers, merchantToken)
  }
}
