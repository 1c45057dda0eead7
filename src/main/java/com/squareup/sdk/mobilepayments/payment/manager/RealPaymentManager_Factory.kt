/*
 * Builds RealPaymentManager instances for Dagger from 26 injected Providers. The component gets a
 * factory through create, which only stores the providers. Each later call to get resolves them
 * and passes the results to newInstance, the one place that calls the RealPaymentManager
 * constructor. Two dependencies, the offline mode monitor and the app engine state reader, are
 * never resolved here. Their Provider objects pass through unchanged, so the manager receives the
 * Provider itself rather than an instance.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.app.Application
import android.content.res.Resources

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPaymentUserJourney
import com.squareup.sdk.mobilepayments.authorization.ClockSkewDetector
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.payment.OfflinePaymentQueue
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeCalculator
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeEligibilityChecker
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkStatefulConsentStatus
import com.squareup.sdk.mobilepayments.shared.MerchantFeatureFlagProvider
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster

import dagger.internal.Factory
import dagger.internal.Provider

import java.util.Locale

import kotlin.jvm.JvmStatic

import unnamed.AppEngineStateProvider
import com.squareup.location.AndroidGeoLocationMonitor
import unnamed.Cardreaders
import unnamed.ChannelHolder
import unnamed.Clock2
import unnamed.ConnectivityMonitor
import com.squareup.settings.server.Features
import unnamed.OfflineModeMonitor
import unnamed.PosBuild
import unnamed.StoreAndForwardSettingsProvider
import unnamed.Unique

/**
 * Holds one Provider for each RealPaymentManager constructor argument, in constructor order. The
 * constructor is private, so create is the only way to build this factory. The factory does
 * nothing beyond keeping the references, so a provider that cannot supply a value fails when get
 * runs, not when the factory is built.
 */
internal class RealPaymentManager_Factory private constructor(private val messagePoster: Provider<MessagePoster>,
                                 private val applicationId: Provider<String>,
                                 private val application: Provider<Application>,
                                 private val cardreaders: Provider<Cardreaders>,
                                 private val locationMonitor: Provider<AndroidGeoLocationMonitor>,
                                 private val clockSkewDetector: Provider<ClockSkewDetector>,
                                 private val analytics: Provider<MobilePaymentsSdkAnalytics>,
                                 private val authHolder: Provider<MobilePaymentsSdkLoggedInStatusProvider>,
                                 private val connectivityMonitor: Provider<ConnectivityMonitor>,
                                 private val res: Provider<Resources>,
                                 private val unique: Provider<Unique>,
                                 private val defaultLocale: Provider<Locale>,
                                 private val features: Provider<Features>,
                                 private val storeAndForwardSettingsProvider: Provider<StoreAndForwardSettingsProvider>,
                                 private val offlineModeMonitor: Provider<OfflineModeMonitor>,
                                 private val merchantFeatureFlagProvider: Provider<MerchantFeatureFlagProvider>,
                                 private val offlinePaymentQueue: Provider<OfflinePaymentQueue>,
                                 private val featureFlagsRefreshes: Provider<ChannelHolder>,
                                 private val idempotencyKeyStorage: Provider<IdempotencyKeyStorage>,
                                 private val consentStatus: Provider<MobilePaymentsSdkStatefulConsentStatus>,
                                 private val surchargeCalculator: Provider<CardSurchargeCalculator>,
                                 private val surchargeEligibilityChecker: Provider<CardSurchargeEligibilityChecker>,
                                 private val appEngineStateReader: Provider<AppEngineStateProvider>,
                                 private val featureFlagsClient: Provider<Clock2>,
                                 private val posBuild: Provider<PosBuild>,
                                 private val paymentUserJourney: Provider<MpsdkPaymentUserJourney>) : Factory<RealPaymentManager> {
  // Calls get on 24 of the 26 providers in argument order. It hands those results, plus the raw
  // offlineModeMonitor and appEngineStateReader providers, to newInstance. Every call builds a new
  // RealPaymentManager; whether the dependencies inside are shared between calls depends on how
  // each Provider is scoped, not on this method. Arguments are positional, so adding or moving a
  // dependency means editing this list, create, newInstance and the constructor together. Swapping
  // two arguments of different types fails to compile.
  override fun get(): RealPaymentManager = newInstance(
      messagePoster.get(), applicationId.get(), application.get(),
      cardreaders.get(), locationMonitor.get(), clockSkewDetector.get(),
      analytics.get(), authHolder.get(), connectivityMonitor.get(),
      res.get(), unique.get(), defaultLocale.get(),
      features.get(), storeAndForwardSettingsProvider.get(), offlineModeMonitor,
      merchantFeatureFlagProvider.get(), offlinePaymentQueue.get(), featureFlagsRefreshes.get(),
      idempotencyKeyStorage.get(), consentStatus.get(), surchargeCalculator.get(),
      surchargeEligibilityChecker.get(), appEngineStateReader, featureFlagsClient.get(), posBuild.get(),
      paymentUserJourney.get())

  // The static entry points let Java callers use RealPaymentManager_Factory.create and newInstance
  // without going through the Companion object.
  companion object {
    // Wraps the given providers in a new factory without resolving any of them, so calling it does
    // not touch any dependency.
    @JvmStatic
    fun create(messagePoster: Provider<MessagePoster>, applicationId: Provider<String>,
               application: Provider<Application>, cardreaders: Provider<Cardreaders>,
               locationMonitor: Provider<AndroidGeoLocationMonitor>,
               clockSkewDetector: Provider<ClockSkewDetector>, analytics: Provider<MobilePaymentsSdkAnalytics>,
               authHolder: Provider<MobilePaymentsSdkLoggedInStatusProvider>,
               connectivityMonitor: Provider<ConnectivityMonitor>,
               res: Provider<Resources>, unique: Provider<Unique>,
               defaultLocale: Provider<Locale>, features: Provider<Features>,
               storeAndForwardSettingsProvider: Provider<StoreAndForwardSettingsProvider>,
               offlineModeMonitor: Provider<OfflineModeMonitor>,
               merchantFeatureFlagProvider: Provider<MerchantFeatureFlagProvider>,
               offlinePaymentQueue: Provider<OfflinePaymentQueue>,
               featureFlagsRefreshes: Provider<ChannelHolder>,
               idempotencyKeyStorage: Provider<IdempotencyKeyStorage>,
               consentStatus: Provider<MobilePaymentsSdkStatefulConsentStatus>,
               surchargeCalculator: Provider<CardSurchargeCalculator>,
               surchargeEligibilityChecker: Provider<CardSurchargeEligibilityChecker>,
               appEngineStateReader: Provider<AppEngineStateProvider>,
               featureFlagsClient: Provider<Clock2>,
               posBuild: Provider<PosBuild>,
               paymentUserJourney: Provider<MpsdkPaymentUserJourney>,
      ): RealPaymentManager_Factory{
      // Passes the providers in the same order as the private constructor's parameters, which is
      // also the order in which get later resolves them.
      return RealPaymentManager_Factory(messagePoster, applicationId, application, cardreaders,
          locationMonitor, clockSkewDetector, analytics, authHolder, connectivityMonitor,
          res, unique, defaultLocale, features,
          storeAndForwardSettingsProvider, offlineModeMonitor, merchantFeatureFlagProvider,
          offlinePaymentQueue, featureFlagsRefreshes, idempotencyKeyStorage,
          consentStatus, surchargeCalculator, surchargeEligibilityChecker, appEngineStateReader, featureFlagsClient, posBuild, paymentUserJourney)
    }

    // Constructs RealPaymentManager directly from already resolved values. The exceptions are
    // offlineModeMonitor and appEngineStateReader, which stay Provider-typed to match the
    // manager's constructor. Code that already holds the dependencies can call it and skip the
    // providers entirely.
    @JvmStatic
    fun newInstance(messagePoster: MessagePoster, applicationId: String,
                    application: Application, cardreaders: Cardreaders,
                    locationMonitor: AndroidGeoLocationMonitor,
                    clockSkewDetector: ClockSkewDetector, analytics: MobilePaymentsSdkAnalytics,
                    authHolder: MobilePaymentsSdkLoggedInStatusProvider,
                    connectivityMonitor: ConnectivityMonitor,
                    res: Resources, unique: Unique,
                    defaultLocale: Locale, features: Features,
                    storeAndForwardSettingsProvider: StoreAndForwardSettingsProvider,
                    offlineModeMonitor: Provider<OfflineModeMonitor>,
                    merchantFeatureFlagProvider: MerchantFeatureFlagProvider,
                    offlinePaymentQueue: OfflinePaymentQueue, featureFlagsRefreshes: ChannelHolder,
                    idempotencyKeyStorage: IdempotencyKeyStorage,
                    consentStatus: MobilePaymentsSdkStatefulConsentStatus,
                    surchargeCalculator: CardSurchargeCalculator,
                    surchargeEligibilityChecker: CardSurchargeEligibilityChecker,
                    appEngineStateReader: Provider<AppEngineStateProvider>,
                    featureFlagsClient: Clock2,
                    posBuild: PosBuild,
                    paymentUserJourney: MpsdkPaymentUserJourney): RealPaymentManager = RealPaymentManager(
        messagePoster, applicationId, application,
        cardreaders, locationMonitor, clockSkewDetector,
        analytics, authHolder, connectivityMonitor, res, unique,
        defaultLocale, features, storeAndForwardSettingsProvider,
        offlineModeMonitor, merchantFeatureFlagProvider, offlinePaymentQueue,
        featureFlagsRefreshes, idempotencyKeyStorage, consentStatus,
        surchargeCalculator, surchargeEligibilityChecker, appEngineStateReader, featureFlagsClient, posBuild, paymentUserJourney)
  }
}
