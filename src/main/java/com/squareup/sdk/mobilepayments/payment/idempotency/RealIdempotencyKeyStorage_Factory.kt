/*
 * Supplies RealIdempotencyKeyStorage to Dagger from providers of the database, the current time
 * and the database dispatchers. Each call to get reads all three providers and builds a fresh
 * storage through newInstance. create is the only way to obtain the factory, and newInstance calls
 * the injected constructor directly with ready values.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic
import unnamed.CurrentTime
import unnamed.DatabaseDispatchers

internal class RealIdempotencyKeyStorage_Factory private constructor(
  private val database: Provider<IdempotencyKeysDatabase>,
  private val currentTime: Provider<CurrentTime>,
  private val databaseDispatchers: Provider<DatabaseDispatchers>
) : Factory<RealIdempotencyKeyStorage> {
  /**
   * Provider order must match the constructor's parameter order: database, then time, then
   * dispatchers.
   */
  public override fun `get`(): RealIdempotencyKeyStorage =
      newInstance(database.get(), currentTime.get(), databaseDispatchers.get())

  public companion object {
    @JvmStatic
    public fun create(
      database: Provider<IdempotencyKeysDatabase>,
      currentTime: Provider<CurrentTime>,
      databaseDispatchers: Provider<DatabaseDispatchers>
    ): RealIdempotencyKeyStorage_Factory =
        RealIdempotencyKeyStorage_Factory(database, currentTime, databaseDispatchers)

    @JvmStatic
    public fun newInstance(
      database: IdempotencyKeysDatabase,
      currentTime: CurrentTime,
      databaseDispatchers: DatabaseDispatchers
    ): RealIdempotencyKeyStorage = RealIdempotencyKeyStorage(database, currentTime,
        databaseDispatchers)
  }
}
