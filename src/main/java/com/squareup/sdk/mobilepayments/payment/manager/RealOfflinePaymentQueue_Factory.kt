/*
 * Builds RealOfflinePaymentQueue for Dagger from five providers, one for each constructor
 * argument. create holds the providers without resolving them, and get() resolves each one and
 * passes the values to newInstance. newInstance calls the constructor directly, for callers that
 * already hold the dependencies.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.content.res.Resources

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster

import dagger.internal.Factory
import dagger.internal.Provider

import kotlin.jvm.JvmStatic

public class RealOfflinePaymentQueue_Factory private constructor(
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val messagePoster: Provider<MessagePoster>,
  private val res: Provider<Resources>,
  private val merchantLocationProvider: Provider<MerchantLocationProvider>,
  private val uploadCoordinator: Provider<UploadCoordinator>,
) : Factory<RealOfflinePaymentQueue> {
  /**
   * Every call asks each provider for a value and constructs a new queue from those values.
   */
  override public fun `get`(): RealOfflinePaymentQueue = newInstance(
      analytics.`get`(),
      messagePoster.`get`(),
      res.`get`(),
      merchantLocationProvider.`get`(),
      uploadCoordinator.`get`(),
  )

  public companion object {
    // Only stores the providers, so no dependency is resolved until get() is called.
    @JvmStatic
    public fun create(
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      messagePoster: Provider<MessagePoster>,
      res: Provider<Resources>,
      merchantLocationProvider: Provider<MerchantLocationProvider>,
      uploadCoordinator: Provider<UploadCoordinator>,
    ): RealOfflinePaymentQueue_Factory =
        RealOfflinePaymentQueue_Factory(analytics, messagePoster, res, merchantLocationProvider,
        uploadCoordinator)

    // Passes the arguments to the constructor in its declared order.
    @JvmStatic
    public fun newInstance(
      analytics: MobilePaymentsSdkAnalytics,
      messagePoster: MessagePoster,
      res: Resources,
      merchantLocationProvider: MerchantLocationProvider,
      uploadCoordinator: UploadCoordinator,
    ): RealOfflinePaymentQueue = RealOfflinePaymentQueue(analytics, messagePoster, res,
        merchantLocationProvider, uploadCoordinator)
  }
}
