/*
 * Dagger factory that builds OfflinePaymentsDatabaseDispatchers from four providers. The create
 * method only stores the providers. Each get call reads every provider once and passes the values
 * to newInstance, which calls the constructor directly. Nothing is cached here, so each get builds
 * a new object unless an outer scope holds the result.
 */
package com.squareup.sdk.mobilepayments.payment.offline.thread

import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import unnamed.DispatcherFactory
import unnamed.FeatureFlagsClient
import io.reactivex.Scheduler

public class OfflinePaymentsDatabaseDispatchers_Factory private constructor(
  private val databaseDispatcherFactory: Provider<DispatcherFactory>,
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
  private val ioContext: Provider<CoroutineContext>,
  private val ioScheduler: Provider<Scheduler>
) : Factory<OfflinePaymentsDatabaseDispatchers> {
  /**
   * Every call builds a new instance, so the WAL feature flag is read again on each call.
   */
  public override fun `get`(): OfflinePaymentsDatabaseDispatchers = newInstance(
      databaseDispatcherFactory.get(), featureFlagsClient.get(), ioContext.get(), ioScheduler.get())

  public companion object {
    @JvmStatic
    public fun create(
      databaseDispatcherFactory: Provider<DispatcherFactory>,
      featureFlagsClient: Provider<FeatureFlagsClient>,
      ioContext: Provider<CoroutineContext>,
      ioScheduler: Provider<Scheduler>
    ): OfflinePaymentsDatabaseDispatchers_Factory =
        OfflinePaymentsDatabaseDispatchers_Factory(databaseDispatcherFactory, featureFlagsClient,
        ioContext, ioScheduler)

    // Lets callers build an instance from ready values, without providers.
    @JvmStatic
    public fun newInstance(
      databaseDispatcherFactory: DispatcherFactory,
      featureFlagsClient: FeatureFlagsClient,
      ioContext: CoroutineContext,
      ioScheduler: Scheduler
    ): OfflinePaymentsDatabaseDispatchers = OfflinePaymentsDatabaseDispatchers(
        databaseDispatcherFactory, featureFlagsClient, ioContext, ioScheduler)
  }
}
