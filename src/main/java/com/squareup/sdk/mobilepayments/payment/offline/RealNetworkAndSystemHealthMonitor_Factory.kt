/*
 * Builds RealNetworkAndSystemHealthMonitor instances for Dagger. create wraps six dependency
 * providers in a factory. Each get call pulls a value from every provider and hands them to
 * newInstance, which calls the monitor's constructor in the same argument order. The factory holds
 * nothing but the providers, so every get yields a new monitor.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService
import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import unnamed.ConnectivityMonitor

/**
 * The constructor is private, so a factory can only be made through create; each provider is read
 * once per get call.
 */
internal class RealNetworkAndSystemHealthMonitor_Factory private constructor(
  private val connectivityMonitor: Provider<ConnectivityMonitor>,
  private val ioContext: Provider<CoroutineContext>,
  private val queuebertService: Provider<QueuebertService>,
  private val paymentHealthStatusService: Provider<PaymentHealthStatusService>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val outageObserver: Provider<OutageObserver>
) : Factory<RealNetworkAndSystemHealthMonitor> {
  /**
   * Nothing is cached here: each call resolves all six providers again and constructs a separate
   * monitor.
   */
  override fun get(): RealNetworkAndSystemHealthMonitor =
      newInstance(connectivityMonitor.get(), ioContext.get(), queuebertService.get(),
      paymentHealthStatusService.get(), analytics.get(), outageObserver.get())

  companion object {
    @JvmStatic
    fun create(
      connectivityMonitor: Provider<ConnectivityMonitor>,
      ioContext: Provider<CoroutineContext>,
      queuebertService: Provider<QueuebertService>,
      paymentHealthStatusService: Provider<PaymentHealthStatusService>,
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      outageObserver: Provider<OutageObserver>
    ):
        RealNetworkAndSystemHealthMonitor_Factory =
        RealNetworkAndSystemHealthMonitor_Factory(
        connectivityMonitor, ioContext, queuebertService, paymentHealthStatusService, analytics,
        outageObserver)

    // Builds the monitor directly from dependencies that are already resolved, skipping the
    // providers entirely.
    @JvmStatic
    fun newInstance(
      connectivityMonitor: ConnectivityMonitor,
      ioContext: CoroutineContext,
      queuebertService: QueuebertService,
      paymentHealthStatusService: PaymentHealthStatusService,
      analytics: MobilePaymentsSdkAnalytics,
      outageObserver: OutageObserver
    ): RealNetworkAndSystemHealthMonitor = RealNetworkAndSystemHealthMonitor(
        connectivityMonitor, ioContext, queuebertService, paymentHealthStatusService, analytics,
        outageObserver)
  }
}
