/*
 * Supplies the offline payments database dispatchers by delegating every DatabaseDispatchers
 * member to one set built at construction by the injected factory, with SQLite WAL mode set by the
 * EnableWalOfflinePaymentsDatabase feature flag.
 */
package com.squareup.sdk.mobilepayments.payment.offline.thread

import com.squareup.sdk.mobilepayments.payment.offline.EnableWalOfflinePaymentsDatabase
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import unnamed.DatabaseDispatchers
import unnamed.DispatcherFactory
import unnamed.FeatureFlagsClient
import io.reactivex.Scheduler
import unnamed.isEnabled

/**
 * The flag is read only once, while the delegate is created, so a later flag change does not
 * affect an existing instance.
 */
@OfflinePaymentsDatabaseThread
class OfflinePaymentsDatabaseDispatchers @Inject constructor(
  databaseDispatcherFactory: DispatcherFactory,
  featureFlagsClient: FeatureFlagsClient,
  ioContext: CoroutineContext,
  ioScheduler: Scheduler
) : DatabaseDispatchers by databaseDispatcherFactory.createDispatchers(
  name = "Sq-OfflinePaymentsDatabaseThread",
  isSqliteWalEnabled = featureFlagsClient.isEnabled(EnableWalOfflinePaymentsDatabase),
  ioContext = ioContext,
  ioScheduler = ioScheduler
)
