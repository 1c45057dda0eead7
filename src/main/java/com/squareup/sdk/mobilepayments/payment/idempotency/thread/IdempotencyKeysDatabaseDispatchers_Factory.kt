/*
 * Dagger factory that holds a provider for each constructor argument of
 * IdempotencyKeysDatabaseDispatchers and builds a new instance on each get call. Callers obtain
 * the factory through create because the constructor is private. newInstance builds an instance
 * directly from values that are already resolved.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency.thread

import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import unnamed.DispatcherFactory
import unnamed.FeatureFlagsClient
import io.reactivex.Scheduler as TaskScheduler

public class IdempotencyKeysDatabaseDispatchers_Factory: Factory<IdempotencyKeysDatabaseDispatchers> {
  private val databaseDispatcherFactory: Provider<DispatcherFactory>

  private val featureFlagsClient: Provider<FeatureFlagsClient>

  private val ioContext: Provider<CoroutineContext>

  private val ioScheduler: Provider<TaskScheduler>

  private constructor(
    databaseDispatcherFactory: Provider<DispatcherFactory>,
    featureFlagsClient: Provider<FeatureFlagsClient>,
    ioContext: Provider<CoroutineContext>,
    ioScheduler: Provider<TaskScheduler>
  ) {
    this.databaseDispatcherFactory = databaseDispatcherFactory
    this.featureFlagsClient = featureFlagsClient
    this.ioContext = ioContext
    this.ioScheduler = ioScheduler
  }

  /**
   * Each call asks all four providers for values and passes them in constructor order. Every
   * result is therefore a separate instance with its own delegate and its own flag read.
   */
  public override fun `get`(): IdempotencyKeysDatabaseDispatchers =
      newInstance(databaseDispatcherFactory.get(), featureFlagsClient.get(), ioContext.get(),
      ioScheduler.get())

  public companion object {
    @JvmStatic
    public
        // Only stores the providers; nothing is resolved until get runs.
        fun create(databaseDispatcherFactory: Provider<DispatcherFactory>,
        featureFlagsClient: Provider<FeatureFlagsClient>, ioContext: Provider<CoroutineContext>,
        ioScheduler: Provider<TaskScheduler>): IdempotencyKeysDatabaseDispatchers_Factory =
        IdempotencyKeysDatabaseDispatchers_Factory(databaseDispatcherFactory, featureFlagsClient,
        ioContext, ioScheduler)

    @JvmStatic
    public
        // Calls the constructor directly, so the WAL flag is read here.
        fun newInstance(databaseDispatcherFactory: DispatcherFactory, featureFlagsClient:
        FeatureFlagsClient, ioContext: CoroutineContext, ioScheduler: TaskScheduler):
        IdempotencyKeysDatabaseDispatchers =
        IdempotencyKeysDatabaseDispatchers(databaseDispatcherFactory, featureFlagsClient, ioContext,
        ioScheduler)
  }
}
