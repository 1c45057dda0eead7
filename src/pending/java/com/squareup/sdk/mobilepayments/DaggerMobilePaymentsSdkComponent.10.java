package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.content.res.Resources;
import com.squareup.connectivity.RealConnectivityMonitor;
import com.squareup.featureflags.RealFeatureFlagsClient;
import com.squareup.location.AndroidGeoLocationMonitor;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.analytics.userjourney.RealMpsdkPaymentUserJourney;
import com.squareup.sdk.mobilepayments.analytics.userjourney.RealMpsdkPaymentUserJourney_Factory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.OfflineModeUnsupported_Factory;
import com.squareup.sdk.mobilepayments.authorization.RealClockSkewDetector;
import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeySqliteDriver;
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeySqliteDriver_Factory;
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage;
import com.squareup.sdk.mobilepayments.payment.idempotency.RealIdempotencyKeyStorage;
import com.squareup.sdk.mobilepayments.payment.idempotency.RealIdempotencyKeyStorage_Factory;
import com.squareup.sdk.mobilepayments.payment.idempotency.RealIdempotencyKeysDatabase;
import com.squareup.sdk.mobilepayments.payment.idempotency.RealIdempotencyKeysDatabase_Factory;
import com.squareup.sdk.mobilepayments.payment.idempotency.thread.IdempotencyKeysDatabaseDispatchers;
import com.squareup.sdk.mobilepayments.payment.idempotency.thread.IdempotencyKeysDatabaseDispatchers_Factory;
import com.squareup.sdk.mobilepayments.payment.manager.RealOfflinePaymentQueue;
import com.squareup.sdk.mobilepayments.payment.manager.RealOfflinePaymentQueue_Factory;
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentManager;
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentManager_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.FeatureFlagPaymentHealthStatusService;
import com.squareup.sdk.mobilepayments.payment.offline.FeatureFlagPaymentHealthStatusService_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage;
import com.squareup.sdk.mobilepayments.payment.offline.RealNetworkAndSystemHealthMonitor;
import com.squareup.sdk.mobilepayments.payment.offline.RealNetworkAndSystemHealthMonitor_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures;
import com.squareup.sdk.mobilepayments.payment.offline.RealOutageObserver;
import com.squareup.sdk.mobilepayments.payment.offline.RealOutageObserver_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealUploadCoordinator;
import com.squareup.sdk.mobilepayments.payment.offline.RealUploadCoordinator_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator;
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettingsProvider;
import com.squareup.sdk.mobilepayments.payment.surcharge.RealCardSurchargeCalculator;
import com.squareup.sdk.mobilepayments.payment.surcharge.RealCardSurchargeCalculator_Factory;
import com.squareup.sdk.mobilepayments.payment.surcharge.RealCardSurchargeEligibilityChecker;
import com.squareup.sdk.mobilepayments.payment.surcharge.RealCardSurchargeEligibilityChecker_Factory;
import com.squareup.sdk.mobilepayments.payment.surcharge.RealCardSurchargeSettingsProvider;
import com.squareup.sdk.mobilepayments.payment.surcharge.RealCardSurchargeSettingsProvider_Factory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedServiceCreatorFactory;
import com.squareup.sdk.mobilepayments.services.catalog.CatalogService;
import com.squareup.sdk.mobilepayments.services.queuebert.CreateQueuebertRequestFactory;
import com.squareup.sdk.mobilepayments.services.queuebert.CreateQueuebertRequestFactory_Factory;
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService;
import com.squareup.sdk.mobilepayments.settings.RealMobilePaymentsSdkStatefulConsentStatus;
import com.squareup.sdk.mobilepayments.settings.RealSecurityComplianceVersionProvider;
import com.squareup.sdk.mobilepayments.settings.RealSecurityComplianceVersionProvider_Factory;
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat;
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster;
import com.squareup.time.RealCurrentTime;
import com.squareup.userjourney.UserJourneyTracker;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Locale;
import unnamed.ConfigHelper;
import unnamed.ScopeListener2;
import unnamed.AppEngineStateProvider;
import unnamed.ProvidesFactory;
import unnamed.SwitchingFactory;
import unnamed.ProvidersFactory;
import unnamed.Features;
import unnamed.Cardreaders;
import unnamed.Annotations;
import unnamed.ChannelHolder;
import unnamed.AppServiceFactory;
import unnamed.FeatureConfig;
import unnamed.StoreAndForwardSettingsProvider;
import unnamed.ConstantProviderFactory;
import unnamed.ModuleHelper;
import unnamed.AppServiceProvider;
import unnamed.DatabaseDispatcherFactory;
import unnamed.BuilderHelper;
import unnamed.ServiceCreator;

public final class DaggerMobilePaymentsSdkComponent {

  public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
    Provider<ChannelHolder> additionalFeatureFlagsRefreshesProvider;

    Provider<AndroidGeoLocationMonitor> androidGeoLocationMonitorProvider;

    Provider<String> applicationIdProvider;

    Provider<Application> applicationProvider;

    Provider<CreateQueuebertRequestFactory> createQueuebertRequestFactoryProvider;

    Provider<FeatureFlagPaymentHealthStatusService> featureFlagPaymentHealthStatusServiceProvider;

    Provider<IdempotencyKeySqliteDriver> idempotencyKeySqliteDriverProvider;

    Provider<IdempotencyKeysDatabaseDispatchers> idempotencyKeysDatabaseDispatchersProvider;

    Provider<MobilePaymentsSdkAnalytics> mobilePaymentsSdkAnalyticsProvider;

    Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;

    Provider<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> mpsdkPosBuildProvider;

    Provider<Annotations> provideApiOAuthenticatedRetrofitProvider;

    Provider<ServiceCreator> provideApiOAuthenticatedServiceCreatorProvider;

    Provider<AppEngineStateProvider> provideAppEngineStateReaderProvider;

    Provider<Features> provideBooleanFeaturesProvider;

    Provider<Cardreaders> provideCardReadersProvider;

    Provider<CardSurchargeSettingsProvider> provideCardSurchargeSettingsProvider;

    Provider<StoreAndForwardSettingsProvider> provideCardreaderStoreAndForwardSettingsProvider;

    Provider<CatalogService> provideCatalogServiceProvider;

    Provider<DateTimeFormat> provideDateTimeFormatProvider;

    Provider<Environment> provideEnvironmentProvider;

    Provider<IdempotencyKeyStorage> provideIdempotencyKeyStorageProvider;

    Provider<Locale> provideLocaleProvider;

    Provider<com.squareup.sdk.mobilepayments.settings.Environment> provideMobilePaymentsSdkEnvironmentProvider;

    Provider<NetworkAndSystemHealthMonitor> provideNetworkAndSystemHealthMonitorProvider;

    Provider<OfflineStorage> provideOfflineStorageProvider;

    Provider<QueuebertService> provideQueuebertServiceProvider;

    Provider<Resources> provideResourcesProvider;

    Provider<ServiceCreator> provideRetrofitConnectOAuthServiceCreatorProvider;

    Provider<UploadCoordinator> provideUploadCoordinatorProvider;

    Provider<RealCardSurchargeCalculator> realCardSurchargeCalculatorProvider;

    Provider<RealCardSurchargeEligibilityChecker> realCardSurchargeEligibilityCheckerProvider;

    Provider<RealCardSurchargeSettingsProvider> realCardSurchargeSettingsProvider;

    Provider<RealClockSkewDetector> realClockSkewDetectorProvider;

    Provider<RealConnectivityMonitor> realConnectivityMonitorProvider;

    Provider<RealCurrentTime> realCurrentTimeProvider;

    Provider<DatabaseDispatcherFactory> realDatabaseDispatcherFactoryProvider;

    Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider;

    Provider<RealIdempotencyKeyStorage> realIdempotencyKeyStorageProvider;

    Provider<RealIdempotencyKeysDatabase> realIdempotencyKeysDatabaseProvider;

    Provider<RealMobilePaymentsSdkStatefulConsentStatus> realMobilePaymentsSdkStatefulConsentStatusProvider;

    Provider<RealMpsdkPaymentUserJourney> realMpsdkPaymentUserJourneyProvider;

    Provider<RealNetworkAndSystemHealthMonitor> realNetworkAndSystemHealthMonitorProvider;

    Provider<RealOfflineFeatures> realOfflineFeaturesProvider;

    Provider<RealOfflinePaymentQueue> realOfflinePaymentQueueProvider;

    Provider<RealOutageObserver> realOutageObserverProvider;

    Provider<RealPaymentManager> realPaymentManagerProvider;

    Provider<RealSecurityComplianceVersionProvider> realSecurityComplianceVersionProvider;

    Provider<RealUploadCoordinator> realUploadCoordinatorProvider;

    Provider<MessagePoster> uiThreadHandlerProvider;

    Provider<UserJourneyTracker> userJourneyTrackerProvider;

    /** Wires the offline upload, idempotency, surcharge and payment manager providers. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize16(BuilderHelper builderHelper, ModuleHelper moduleHelper, FeatureConfig featureConfig, ConfigHelper configHelper, Application application, String applicationId, ScopeListener2 scopeListener, AppServiceProvider appServiceProvider) {
      // Every provider read below must already hold its final value when this method runs. Each
      // factory keeps the reference it was given, so a field assigned later is not seen. That is
      // why each line here comes after every field it reads.
      this.provideApiOAuthenticatedServiceCreatorProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedServiceCreatorFactory.create(provideApiOAuthenticatedRetrofitProvider));
      // DoubleCheck makes the service a lazy singleton: the switching factory runs on the first
      // get() only, and every later get() returns that same instance. It must be assigned before
      // the health monitor and the upload coordinator, which both take it.
      this.provideQueuebertServiceProvider = DoubleCheck.provider(new SwitchingFactory(provideApiOAuthenticatedServiceCreatorProvider, (byte) 14));
      // Not wrapped in DoubleCheck, so each get() builds a new instance. Its state is whatever it
      // reads from the offline features provider at that time.
      this.featureFlagPaymentHealthStatusServiceProvider = FeatureFlagPaymentHealthStatusService_Factory.create((Provider) realOfflineFeaturesProvider);
      // The raw Provider casts skip generic checks. If an argument is out of order, the error
      // shows up only at runtime as a ClassCastException, not at compile time. The same holds for
      // every cast below.
      this.realOutageObserverProvider = DoubleCheck.provider(RealOutageObserver_Factory.create(mobilePaymentsSdkAnalyticsProvider, (Provider) realCurrentTimeProvider, (Provider) realOfflineFeaturesProvider));
      // This takes the outage observer and the feature-flag health service built just above, and
      // the Queuebert service from the first lines. Moving this line above any of them would
      // capture a null provider.
      this.realNetworkAndSystemHealthMonitorProvider = DoubleCheck.provider(RealNetworkAndSystemHealthMonitor_Factory.create((Provider) realConnectivityMonitorProvider, ProvidersFactory.INSTANCE, provideQueuebertServiceProvider, (Provider) featureFlagPaymentHealthStatusServiceProvider, mobilePaymentsSdkAnalyticsProvider, (Provider) realOutageObserverProvider));
      // Consumers take this module-provided interface rather than the real monitor, so the object
      // the module returns for the current environment is what they receive.
      this.provideNetworkAndSystemHealthMonitorProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideNetworkAndSystemHealthMonitorFactory.create(provideEnvironmentProvider, (Provider) realNetworkAndSystemHealthMonitorProvider));
      // This has no dependencies, so its position only matters relative to the upload coordinator,
      // which takes it next.
      this.createQueuebertRequestFactoryProvider = DoubleCheck.provider(CreateQueuebertRequestFactory_Factory.create());
      // Argument order must match the factory's constructor parameters exactly. Two adjacent
      // providers of the same type could be swapped without any error.
      this.realUploadCoordinatorProvider = DoubleCheck.provider(RealUploadCoordinator_Factory.create(provideOfflineStorageProvider, provideNetworkAndSystemHealthMonitorProvider, provideQueuebertServiceProvider, (Provider) mobilePaymentsSdkAuthenticationHolderProvider, (Provider) createQueuebertRequestFactoryProvider, ProvidersFactory.INSTANCE, applicationIdProvider, provideDateTimeFormatProvider, mobilePaymentsSdkAnalyticsProvider, ConstantProviderFactory.INSTANCE));
      // The offline payment queue depends on this interface, not on the real coordinator, so it
      // must be assigned before the next line.
      this.provideUploadCoordinatorProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideUploadCoordinatorFactory.create(provideEnvironmentProvider, (Provider) realUploadCoordinatorProvider));
      // The queue shares the single authentication holder and upload coordinator instances with
      // the rest of the graph, because both are DoubleCheck-wrapped.
      this.realOfflinePaymentQueueProvider = DoubleCheck.provider(RealOfflinePaymentQueue_Factory.create(mobilePaymentsSdkAnalyticsProvider, uiThreadHandlerProvider, provideResourcesProvider, (Provider) mobilePaymentsSdkAuthenticationHolderProvider, (Provider) provideUploadCoordinatorProvider));
      // The driver and the key dispatchers read the same feature flags client singleton, so both
      // see one flags state.
      this.idempotencyKeySqliteDriverProvider = DoubleCheck.provider(IdempotencyKeySqliteDriver_Factory.create(applicationProvider, (Provider) realFeatureFlagsClientProvider));
      this.realIdempotencyKeysDatabaseProvider = DoubleCheck.provider(RealIdempotencyKeysDatabase_Factory.create(idempotencyKeySqliteDriverProvider));
      // The database and the dispatchers are both singletons. All key storage work therefore goes
      // through one database instance and one dispatcher set.
      this.idempotencyKeysDatabaseDispatchersProvider = DoubleCheck.provider(IdempotencyKeysDatabaseDispatchers_Factory.create((Provider) realDatabaseDispatcherFactoryProvider, (Provider) realFeatureFlagsClientProvider, ProvidersFactory.INSTANCE, ProvidesFactory.INSTANCE));
      // This needs the database and dispatchers from the two lines above and the shared clock.
      // Reordering it before them would capture null providers.
      this.realIdempotencyKeyStorageProvider = DoubleCheck.provider(RealIdempotencyKeyStorage_Factory.create((Provider) realIdempotencyKeysDatabaseProvider, (Provider) realCurrentTimeProvider, (Provider) idempotencyKeysDatabaseDispatchersProvider));
      this.provideIdempotencyKeyStorageProvider = DoubleCheck.provider(MobilePaymentsSdkEnvironmentModule_ProvideIdempotencyKeyStorageFactory.create(realIdempotencyKeyStorageProvider));
      // This is not scoped: every get() creates a new calculator, and it holds no state shared
      // with other consumers.
      this.realCardSurchargeCalculatorProvider = RealCardSurchargeCalculator_Factory.create(mobilePaymentsSdkAnalyticsProvider);
      // The catalog service is built from the Connect OAuth service creator. It is separate from
      // the API OAuth creator used for the Queuebert service above.
      this.provideCatalogServiceProvider = DoubleCheck.provider(new AppServiceFactory(provideRetrofitConnectOAuthServiceCreatorProvider, (byte) 24));
      // The settings provider is a singleton, so any state it holds is shared with every consumer
      // of the module-provided CardSurchargeSettingsProvider.
      this.realCardSurchargeSettingsProvider = DoubleCheck.provider(RealCardSurchargeSettingsProvider_Factory.create((Provider) mobilePaymentsSdkAuthenticationHolderProvider, (Provider) provideCatalogServiceProvider, ProvidersFactory.INSTANCE, mobilePaymentsSdkAnalyticsProvider));
      this.provideCardSurchargeSettingsProvider = DoubleCheck.provider(MobilePaymentsSdkEnvironmentModule_ProvideCardSurchargeSettingsFactory.create(realCardSurchargeSettingsProvider));
      // This is unscoped, but it receives the singleton settings provider, so every instance reads
      // the same surcharge settings.
      this.realCardSurchargeEligibilityCheckerProvider = RealCardSurchargeEligibilityChecker_Factory.create(mobilePaymentsSdkAnalyticsProvider, (Provider) realFeatureFlagsClientProvider, (Provider) provideCardSurchargeSettingsProvider);
      // This has no dependencies, so it only has to precede the payment manager.
      this.provideAppEngineStateReaderProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideAppEngineStateReaderFactory.create());
      this.realMpsdkPaymentUserJourneyProvider = DoubleCheck.provider(RealMpsdkPaymentUserJourney_Factory.create((Provider) userJourneyTrackerProvider));
      // Argument order here is positional and must match the factory exactly. The authentication
      // holder is passed twice, so one singleton fills two constructor parameters. Every field
      // listed here, including those not assigned in this method, must already be set.
      this.realPaymentManagerProvider = DoubleCheck.provider(RealPaymentManager_Factory.create(uiThreadHandlerProvider, applicationIdProvider, applicationProvider, provideCardReadersProvider, (Provider) androidGeoLocationMonitorProvider, (Provider) realClockSkewDetectorProvider, mobilePaymentsSdkAnalyticsProvider, (Provider) mobilePaymentsSdkAuthenticationHolderProvider, (Provider) realConnectivityMonitorProvider, provideResourcesProvider, ConstantProviderFactory.INSTANCE, provideLocaleProvider, provideBooleanFeaturesProvider, provideCardreaderStoreAndForwardSettingsProvider, (Provider) OfflineModeUnsupported_Factory.create(), (Provider) mobilePaymentsSdkAuthenticationHolderProvider, (Provider) realOfflinePaymentQueueProvider, additionalFeatureFlagsRefreshesProvider, provideIdempotencyKeyStorageProvider, (Provider) realMobilePaymentsSdkStatefulConsentStatusProvider, (Provider) realCardSurchargeCalculatorProvider, (Provider) realCardSurchargeEligibilityCheckerProvider, provideAppEngineStateReaderProvider, (Provider) realFeatureFlagsClientProvider, (Provider) mpsdkPosBuildProvider, (Provider) realMpsdkPaymentUserJourneyProvider));
      // Nothing earlier in this method reads these last two providers, so they can be assigned
      // after the payment manager.
      this.provideMobilePaymentsSdkEnvironmentProvider = DoubleCheck.provider(MobilePaymentsSdkEnvironmentModule_ProvideMobilePaymentsSdkEnvironmentFactory.create(applicationIdProvider));
      this.realSecurityComplianceVersionProvider = DoubleCheck.provider(RealSecurityComplianceVersionProvider_Factory.create((Provider) realFeatureFlagsClientProvider));
    }

  }
}
