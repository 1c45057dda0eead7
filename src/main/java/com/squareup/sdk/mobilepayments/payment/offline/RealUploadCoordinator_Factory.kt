/*
 * Supplies RealUploadCoordinator instances to Dagger. The factory keeps one Provider for each of
 * the coordinator's ten dependencies. get asks every provider for its value and passes the values
 * to newInstance, which forwards them to the constructor in declaration order. create is the only
 * way to build the factory, because its constructor is private. newInstance can be called directly
 * when the dependencies are already resolved.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.queuebert.CreateQueuebertRequestFactory
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.coroutines.CoroutineContext
import unnamed.UuidGenerator

/**
 * These fields match RealUploadCoordinator's constructor parameters one for one. Adding, removing
 * or reordering a coordinator dependency means changing this list, get, create and newInstance
 * together.
 */
internal class RealUploadCoordinator_Factory private constructor(
  private val offlineStorage: Provider<OfflineStorage>,
  private val networkAndSystemHealthMonitor: Provider<NetworkAndSystemHealthMonitor>,
  private val queuebertService: Provider<QueuebertService>,
  private val merchantLocationProvider: Provider<MerchantLocationProvider>,
  private val queuebertRequestFactory: Provider<CreateQueuebertRequestFactory>,
  private val ioContext: Provider<CoroutineContext>,
  private val applicationId: Provider<String>,
  private val dateTimeFormat: Provider<DateTimeFormat>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val uuidGenerator: Provider<UuidGenerator>
) : Factory<RealUploadCoordinator> {
  /**
   * All ten providers, including ioContext, are resolved on every call. Each coordinator gets
   * whatever values the providers return at that moment, and nothing is cached here.
   */
  override fun get(): RealUploadCoordinator {
    return newInstance(offlineStorage.get(), networkAndSystemHealthMonitor.get(),
        queuebertService.get(), merchantLocationProvider.get(),
        queuebertRequestFactory.get(), ioContext.get(), applicationId.get(), dateTimeFormat.get(), analytics.get(), uuidGenerator.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      offlineStorage: Provider<OfflineStorage>,
      networkAndSystemHealthMonitor: Provider<NetworkAndSystemHealthMonitor>,
      queuebertService: Provider<QueuebertService>,
      merchantLocationProvider: Provider<MerchantLocationProvider>,
      queuebertRequestFactory: Provider<CreateQueuebertRequestFactory>,
      ioContext: Provider<CoroutineContext>,
      applicationId: Provider<String>,
      dateTimeFormat: Provider<DateTimeFormat>,
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      uuidGenerator: Provider<UuidGenerator>
    ): RealUploadCoordinator_Factory {
      return RealUploadCoordinator_Factory(offlineStorage,
          networkAndSystemHealthMonitor, queuebertService,
          merchantLocationProvider, queuebertRequestFactory, ioContext, applicationId, dateTimeFormat, analytics, uuidGenerator)
    }

    /**
     * Arguments are passed by position, so their order must match RealUploadCoordinator's
     * constructor. Differing types catch most mismatches at compile time, but two parameters of
     * the same type could be swapped without any error.
     */
    @JvmStatic
    public fun newInstance(
      offlineStorage: OfflineStorage,
      networkAndSystemHealthMonitor: NetworkAndSystemHealthMonitor,
      queuebertService: QueuebertService,
      merchantLocationProvider: MerchantLocationProvider,
      queuebertRequestFactory: CreateQueuebertRequestFactory,
      ioContext: CoroutineContext,
      applicationId: String,
      dateTimeFormat: DateTimeFormat,
      analytics: MobilePaymentsSdkAnalytics,
      uuidGenerator: UuidGenerator
    ): RealUploadCoordinator {
      return RealUploadCoordinator(offlineStorage,
          networkAndSystemHealthMonitor, queuebertService,
          merchantLocationProvider, queuebertRequestFactory, ioContext, applicationId, dateTimeFormat, analytics, uuidGenerator)
    }
  }
}
