/*
 * Builds RealOfflinePaymentCreator for Dagger. create stores the UuidGenerator and TimeSource
 * providers, and newInstance calls the constructor directly.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic
import unnamed.TimeSource
import unnamed.UuidGenerator

internal class RealOfflinePaymentCreator_Factory private constructor(private val unique:
    Provider<UuidGenerator>, private val clock: Provider<TimeSource>) :
    Factory<RealOfflinePaymentCreator> {
  /**
   * Both providers are resolved on every get call, and the results are passed in constructor
   * order.
   */
  override fun `get`(): RealOfflinePaymentCreator = newInstance(unique.get(), clock.get())

  companion object {
    @JvmStatic
    fun create(unique: Provider<UuidGenerator>, clock: Provider<TimeSource>):
        RealOfflinePaymentCreator_Factory = RealOfflinePaymentCreator_Factory(unique, clock)

    @JvmStatic
    fun newInstance(unique: UuidGenerator, clock: TimeSource): RealOfflinePaymentCreator =
        RealOfflinePaymentCreator(unique, clock)
  }
}
