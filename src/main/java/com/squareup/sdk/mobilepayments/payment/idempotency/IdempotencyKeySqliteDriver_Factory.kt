/*
 * Dagger factory that builds IdempotencyKeySqliteDriver from two providers. get resolves both
 * providers on every call and constructs a new driver, so each driver gets its own delegate.
 * create only stores the providers, and newInstance builds a driver from values that are already
 * resolved.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Provider
import unnamed.Clock2

internal class IdempotencyKeySqliteDriver_Factory private constructor(
  private val application: Provider<Application>,
  private val featureFlagsClient: Provider<Clock2>,
) : Factory<IdempotencyKeySqliteDriver> {
  public override fun `get`(): IdempotencyKeySqliteDriver = newInstance(
      application.`get`(), featureFlagsClient.`get`())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>, featureFlagsClient: Provider<Clock2>):
        IdempotencyKeySqliteDriver_Factory = IdempotencyKeySqliteDriver_Factory(application,
        featureFlagsClient)

    @JvmStatic
    public fun newInstance(application: Application, featureFlagsClient: Clock2):
        IdempotencyKeySqliteDriver = IdempotencyKeySqliteDriver(application, featureFlagsClient)
  }
}
