/*
 * Supplies RealIdempotencyKeysDatabase to Dagger. get reads the driver from its provider and
 * passes it to newInstance, which calls the constructor, so every get builds a new database
 * wrapper around that driver.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic

internal class RealIdempotencyKeysDatabase_Factory private constructor(
  private val sqlDriver: Provider<IdempotencyDriver>
) : Factory<RealIdempotencyKeysDatabase> {
  public override fun `get`(): RealIdempotencyKeysDatabase = newInstance(sqlDriver.get())

  public companion object {
    @JvmStatic
    public fun create(sqlDriver: Provider<IdempotencyDriver>): RealIdempotencyKeysDatabase_Factory =
        RealIdempotencyKeysDatabase_Factory(sqlDriver)

    @JvmStatic
    public fun newInstance(sqlDriver: IdempotencyDriver): RealIdempotencyKeysDatabase =
        RealIdempotencyKeysDatabase(sqlDriver)
  }
}
