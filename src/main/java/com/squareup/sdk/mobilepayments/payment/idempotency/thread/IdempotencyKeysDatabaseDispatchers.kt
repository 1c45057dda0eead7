/*
 * Supplies the idempotency keys database with dispatchers by delegating all DatabaseDispatchers
 * members to one object built by the injected DispatcherFactory.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency.thread

import com.squareup.sdk.mobilepayments.payment.idempotency.EnableWalIdempotencyKeysDatabase
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import unnamed.DatabaseDispatchers
import unnamed.DispatcherFactory
import unnamed.FeatureFlagsClient
import io.reactivex.Scheduler as TaskScheduler
import unnamed.isEnabled

/**
 * The delegate and the WAL flag are fixed when the constructor runs, so a later flag change takes
 * effect only in a new instance.
 */
@IdempotencyKeysDatabaseThread
class IdempotencyKeysDatabaseDispatchers @Inject constructor(
  databaseDispatcherFactory: DispatcherFactory,
  featureFlagsClient: FeatureFlagsClient,
  ioContext: CoroutineContext,
  ioScheduler: TaskScheduler
) : DatabaseDispatchers by databaseDispatcherFactory.createDispatchers(
  name = "Sq-IdempotencyKeysDatabaseThread",
  // The WAL feature flag decides whether the database gets a parallel dispatcher.
  isSqliteWalEnabled = featureFlagsClient.isEnabled(EnableWalIdempotencyKeysDatabase),
  ioContext = ioContext,
  ioScheduler = ioScheduler
)
