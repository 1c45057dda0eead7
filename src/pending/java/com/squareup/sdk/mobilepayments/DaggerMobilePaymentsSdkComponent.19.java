package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.location.LocationManager;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.squareup.common.persistence.CommonPropCalculator;
import com.squareup.common.persistence.RealLogProxyComponents;
import com.squareup.location.AndroidGeoLocationMonitor;
import com.squareup.sdk.mobilepayments.logging.LoggingModule_Companion_ProvideOnboardRedirectPathFactory;
import com.squareup.sdk.mobilepayments.settings.RealMobilePaymentsSdkStatefulConsentStatus;
import com.squareup.userjourney.TrackedUserJourneyRepository;
import com.squareup.utilities.ui.RealDevice;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.io.File;
import java.util.Locale;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import unnamed.SelectorFactory;
import unnamed.LocationComparer;
import unnamed.ConfigHelper;
import unnamed.TimeoutState;
import unnamed.AnalyticsFactory;
import unnamed.SingletonFactory;
import unnamed.CdpEnvironmentConfig;
import unnamed.LogRelay;
import unnamed.ParsedRecord;
import unnamed.PlatformLocationUpdateManager;
import unnamed.ScopeListener2;
import unnamed.LogFilterPolicy;
import unnamed.CoroutineDispatchers;
import unnamed.InstallIdSource;
import unnamed.DeviceIdProvider;
import unnamed.FileThreadHolder;
import unnamed.LogDriver;
import unnamed.SwitchingFactory;
import unnamed.ServiceFactory2;
import unnamed.EnvironmentConfig;
import unnamed.GpsLocationSource;
import unnamed.LogStore;
import unnamed.CdpTracker;
import unnamed.DelegateProvider;
import unnamed.WorkSchedulerHost;
import unnamed.SwitchingFactory2;
import unnamed.EventSink2;
import unnamed.AnalyticsLogger2;
import unnamed.LocationUpdateManager;
import unnamed.AccessibilityPiiSetting;
import unnamed.SdkInitializerFactory;
import unnamed.EventStreamV2Factory;
import unnamed.ConfigStoreHolder;
import unnamed.Es1LogObserver;
import unnamed.EventStreamV2;
import unnamed.ServiceFactory5;
import unnamed.ResultForwarder;
import unnamed.AppServiceFactory;
import unnamed.ApplicationProvider;
import unnamed.SwitchingProviderFactory2;
import unnamed.SingletonProviderFactory;
import unnamed.FeatureConfig;
import unnamed.SharedEventFlows;
import unnamed.ModuleHelper;
import unnamed.AppServiceProvider;
import unnamed.LogUploadFlags;
import unnamed.MultiProviderFactory2;
import unnamed.BuilderHelper;
import unnamed.MetronLogger;
import unnamed.ServiceFactory6;
import unnamed.MetronAssistedLoggerFactory;
import unnamed.ProviderHolder4;
import unnamed.MobilePaymentsSdkAppIdentifiers;

/**
 * Holder for the component's bindings. The package-private provider fields let the staged
 * initialize methods wire them one after another.
 */
public final class DaggerMobilePaymentsSdkComponent {

  /**
   * Each field is read into locals by later steps, so a field must be assigned before any step
   * that reads it. Otherwise the factory built there captures null.
   */
  public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
    Provider<AndroidGeoLocationMonitor> androidGeoLocationMonitorProvider;
    Provider<String> applicationIdProvider;
    Provider<Application> applicationProvider;
    Provider<AnalyticsLogger2> eventStreamAnalyticsProvider;
    Provider<Object> factoryProvider;
    Provider<FileThreadHolder> fileThreadHolderProvider;
    Provider<GpsLocationSource> gpsLocationUpdateManagerProvider;
    Provider<LocationComparer> locationComparerProvider;
    Provider<CommonPropCalculator> logProxyBatchProcessorProvider;
    Provider<LogRelay> logRelayProvider;
    Provider<MobilePaymentsSdkAppIdentifiers> mobilePaymentsSdkAppIdentifiersProvider;
    Provider<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> mpsdkPosBuildProvider;
    Provider<PlatformLocationUpdateManager> networkLocationUpdateManagerProvider;
    Provider<PlatformLocationUpdateManager> passiveLocationUpdateManagerProvider;
    Provider<CdpEnvironmentConfig> provideCdpAnalyticsFactoryProvider;
    Provider<ParsedRecord> provideCdpAppClientProvider;
    Provider<DeviceIdProvider> provideDeviceIdProvider;
    Provider<ConfigStoreHolder> provideEventStreamProvider;
    Provider<EventStreamV2> provideEventStreamV2Provider;
    Provider<File> provideFilesDirectoryProvider;
    Provider<String> provideInstallationIdProvider;
    Provider<Locale> provideLocaleProvider;
    Provider<LocationManager> provideLocationManagerProvider;
    Provider<EventSink2> provideLogDriverLoggerProvider;
    Provider<LogStore> provideLogStoreProvider;
    Provider<CoroutineContext> provideMainContextProvider;
    Provider<MetronLogger> provideMetronLoggerProvider;
    Provider<AccessibilityPiiSetting> provideOnboardRedirectPathProvider;
    Provider<Gson> provideRegisterGsonProvider;
    Provider<EnvironmentConfig> provideSquareEndpointEnvironmentResolverProvider;
    Provider<TrackedUserJourneyRepository> provideTrackedUserJourneyRepositoryProvider;
    Provider<String> provideUserAgentProvider;
    Provider<WindowManager> provideWindowManagerProvider;
    Provider<LogDriver> providesLogdriverProvider;
    Provider<LogFilterPolicy> realCdpLogFilterPolicyProvider;
    Provider<CoroutineDispatchers> realCdpLogObserverProvider;
    Provider<CdpTracker> realCdpUserJourneyStateProvider;
    Provider<RealDevice> realDeviceProvider;
    Provider<InstallIdSource> realDeviceSerialProvider;
    Provider<LogFilterPolicy> realEs1LogFilterPolicyProvider;
    Provider<Es1LogObserver> realEs1LogObserverProvider;
    Provider<LogFilterPolicy> realEs2LogFilterPolicyProvider;
    Provider<ResultForwarder> realEs2LogObserverProvider;
    Provider<SharedEventFlows> realLogEmitterProvider;
    Provider<RealLogProxyComponents> realLogProxyComponentsProvider;
    Provider<LogUploadFlags> realLogdriverFeatureFlagsProvider;
    MetronAssistedLoggerFactory realMetronAssistedLoggerProvider;
    Provider<RealMobilePaymentsSdkStatefulConsentStatus> realMobilePaymentsSdkStatefulConsentStatusProvider;
    Provider<ApplicationProvider> realSystemPermissionsCheckerProvider;
    Provider<TimeoutState> realUploadOrchestratorProvider;
    Provider<Set<LocationUpdateManager>> setOfLocationUpdateManagerProvider;
    Provider<WorkSchedulerHost> workSchedulerProvider;

    /**
     * Reads providers set by earlier initialize steps, such as workSchedulerProvider,
     * realLogdriverFeatureFlagsProvider, provideLogStoreProvider and
     * logProxyBatchProcessorProvider. Those must be assigned before this call. The parameters are
     * only forwarded to setOfLocationUpdateManagerBuilder.
     */
    private void initialize6(final BuilderHelper builderHelper, final ModuleHelper moduleHelper, final FeatureConfig featureConfig, final ConfigHelper configHelper, final Application application, final String applicationId, final ScopeListener2 scopeListener, final AppServiceProvider appServiceProvider) {
      // DoubleCheck creates the instance lazily on the first get() and returns that same instance
      // afterwards, even across threads. Built first because the log proxy components below take
      // this exact provider.
      Provider uploadOrchestratorProvider = DoubleCheck.provider(new DelegateProvider(this.workSchedulerProvider, this.realLogdriverFeatureFlagsProvider, (byte) 7));
      this.realUploadOrchestratorProvider = uploadOrchestratorProvider;
      Provider<LogStore> logStoreProvider = this.provideLogStoreProvider;
      Provider<CommonPropCalculator> batchProcessorProvider = this.logProxyBatchProcessorProvider;
      Provider<WorkSchedulerHost> workSchedulerProvider = this.workSchedulerProvider;
      Provider<EventSink2> logDriverLoggerProvider = this.provideLogDriverLoggerProvider;
      // Passes the local uploadOrchestratorProvider, not a re-read field, so both refer to the
      // same cached orchestrator.
      this.realLogProxyComponentsProvider = DoubleCheck.provider(new ServiceFactory6(logStoreProvider, batchProcessorProvider, workSchedulerProvider, logDriverLoggerProvider, uploadOrchestratorProvider, (byte) 6));
      Provider<Application> applicationProvider = this.applicationProvider;
      Provider<String> userAgentProvider = this.provideUserAgentProvider;
      Provider<Gson> gsonProvider = this.provideRegisterGsonProvider;
      Provider<String> installationIdProvider = this.provideInstallationIdProvider;
      Provider<WindowManager> windowManagerProvider = this.provideWindowManagerProvider;
      Provider<RealDevice> realDeviceProvider = this.realDeviceProvider;
      Provider<MobilePaymentsSdkAppIdentifiers> mobilePaymentsSdkAppIdentifiersProvider = this.mobilePaymentsSdkAppIdentifiersProvider;
      // Fresh factory instances are created for each consumer here and again further down. Only
      // the factory objects are duplicated, not the shared providers.
      MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory versionNameFactory = MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create();
      MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory versionCodeFactory = MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory.create();
      Provider<String> applicationIdProvider = this.applicationIdProvider;
      MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory readerSdkAppProvider = MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory.create();
      Provider<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> mpsdkPosBuildProvider = this.mpsdkPosBuildProvider;
      Provider<LogFilterPolicy> es1LogFilterPolicyProvider = this.realEs1LogFilterPolicyProvider;
      Provider<CommonPropCalculator> batchProcessorProvider1 = this.logProxyBatchProcessorProvider;
      Provider<Es1LogObserver> es1LogObserverProvider = this.realEs1LogObserverProvider;
      Provider<RealLogProxyComponents> logProxyComponentsProvider = this.realLogProxyComponentsProvider;
      Provider<InstallIdSource> deviceSerialProvider = this.realDeviceSerialProvider;
      // Event stream v1 gets the ES1 filter policy and observer, and shares the same log proxy
      // components and batch processor with v2 and the log driver.
      this.provideEventStreamProvider = DoubleCheck.provider(new SdkInitializerFactory(
          applicationProvider,
          userAgentProvider,
          gsonProvider,
          installationIdProvider,
          windowManagerProvider,
          realDeviceProvider,
          mobilePaymentsSdkAppIdentifiersProvider,
          versionNameFactory,
          versionCodeFactory,
          applicationIdProvider,
          readerSdkAppProvider,
          mpsdkPosBuildProvider,
          es1LogFilterPolicyProvider,
          batchProcessorProvider1,
          es1LogObserverProvider,
          logProxyComponentsProvider,
          deviceSerialProvider));
      Provider<RealMobilePaymentsSdkStatefulConsentStatus> realMobilePaymentsSdkStatefulConsentStatusProvider = this.realMobilePaymentsSdkStatefulConsentStatusProvider;
      // Not wrapped in DoubleCheck, so no caching is added at this level. Both fields must be set
      // before the v2 factory below reads them.
      this.realEs2LogFilterPolicyProvider = new SelectorFactory(realMobilePaymentsSdkStatefulConsentStatusProvider, (byte) 5);
      // The byte argument is the only thing that differs from the line above. Keep each value with
      // its field.
      this.realEs2LogObserverProvider = new SelectorFactory(this.logRelayProvider, (byte) 6);
      Provider<Application> applicationProvider1 = this.applicationProvider;
      Provider<String> userAgentProvider1 = this.provideUserAgentProvider;
      Provider<Gson> gsonProvider1 = this.provideRegisterGsonProvider;
      Provider<String> installationIdProvider1 = this.provideInstallationIdProvider;
      Provider<RealDevice> realDeviceProvider1 = this.realDeviceProvider;
      Provider<MobilePaymentsSdkAppIdentifiers> appIdentifiersProvider = this.mobilePaymentsSdkAppIdentifiersProvider;
      Provider<String> applicationIdProvider1 = this.applicationIdProvider;
      MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory readerSdkAppProvider1 = MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory.create();
      MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory versionNameFactory1 = MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create();
      MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory versionCodeFactory1 = MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory.create();
      Provider<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> mpsdkPosBuildProvider2 = this.mpsdkPosBuildProvider;
      Provider<LogFilterPolicy> es2LogFilterPolicyProvider = this.realEs2LogFilterPolicyProvider;
      Provider<CommonPropCalculator> batchProcessorProvider2 = this.logProxyBatchProcessorProvider;
      Provider<ResultForwarder> es2LogObserverProvider = this.realEs2LogObserverProvider;
      Provider<RealLogProxyComponents> realEs2LogProxyComponentsProvider = this.realLogProxyComponentsProvider;
      Provider<InstallIdSource> deviceSerialProvider1 = this.realDeviceSerialProvider;
      // Same inputs as v1 except the window manager. It uses the ES2 policy and observer assigned
      // just above.
      this.provideEventStreamV2Provider = DoubleCheck.provider(new EventStreamV2Factory(
          applicationProvider1,
          userAgentProvider1,
          gsonProvider1,
          installationIdProvider1,
          realDeviceProvider1,
          appIdentifiersProvider,
          applicationIdProvider1,
          readerSdkAppProvider1,
          versionNameFactory1,
          versionCodeFactory1,
          mpsdkPosBuildProvider2,
          es2LogFilterPolicyProvider,
          batchProcessorProvider2,
          es2LogObserverProvider,
          realEs2LogProxyComponentsProvider,
          deviceSerialProvider1));
      // Must exist before the analytics provider below, which takes this local directly.
      Provider onboardRedirectPathProvider = DoubleCheck.provider(LoggingModule_Companion_ProvideOnboardRedirectPathFactory.create());
      this.provideOnboardRedirectPathProvider = onboardRedirectPathProvider;
      final Provider<ConfigStoreHolder> eventStreamProvider = this.provideEventStreamProvider;
      final Provider<EventStreamV2> eventStreamV2Provider = this.provideEventStreamV2Provider;
      final Provider<Locale> localeProvider = this.provideLocaleProvider;
      // Depends on both event stream versions, so both must be built first.
      Provider eventStreamAnalytics = DoubleCheck.provider(new ServiceFactory2(eventStreamProvider, eventStreamV2Provider, localeProvider, onboardRedirectPathProvider, (byte) 1));
      this.eventStreamAnalyticsProvider = eventStreamAnalytics;
      final Provider<Application> applicationProvider2 = this.applicationProvider;
      final Provider<LocationManager> locationManagerProvider = this.provideLocationManagerProvider;
      // The GPS manager reports through the event stream analytics. The network and passive
      // managers further down use the Metron logger instead.
      this.gpsLocationUpdateManagerProvider = new SwitchingFactory2(applicationProvider2, locationManagerProvider, eventStreamAnalytics, (byte) 4);
      Provider<RealMobilePaymentsSdkStatefulConsentStatus> statefulConsentStatusProvider = this.realMobilePaymentsSdkStatefulConsentStatusProvider;
      // Same factory class as the next line and the user journey state, told apart only by the
      // byte. Keep each value with its field.
      this.realCdpLogFilterPolicyProvider = new SwitchingFactory(statefulConsentStatusProvider, (byte) 23);
      this.realCdpLogObserverProvider = new SwitchingFactory(this.logRelayProvider, (byte) 24);
      Provider<Application> applicationProvider3 = this.applicationProvider;
      Provider<String> installationIdProvider2 = this.provideInstallationIdProvider;
      Provider<DeviceIdProvider> deviceIdProvider = this.provideDeviceIdProvider;
      Provider<MobilePaymentsSdkAppIdentifiers> appIdentifiersProvider2 = this.mobilePaymentsSdkAppIdentifiersProvider;
      MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory versionNameFactory2 = MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create();
      MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory versionCodeFactory2 = MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory.create();
      Provider<String> applicationIdProvider2 = this.applicationIdProvider;
      MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory readerSdkAppProvider2 = MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory.create();
      Provider<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> mpsdkPosBuildProvider3 = this.mpsdkPosBuildProvider;
      Provider<Locale> localeProvider1 = this.provideLocaleProvider;
      Provider<AccessibilityPiiSetting> onboardRedirectPathProvider1 = this.provideOnboardRedirectPathProvider;
      Provider<LogFilterPolicy> cdpLogFilterPolicyProvider = this.realCdpLogFilterPolicyProvider;
      Provider<CommonPropCalculator> batchProcessorProvider3 = this.logProxyBatchProcessorProvider;
      Provider<CoroutineDispatchers> cdpLogObserverProvider = this.realCdpLogObserverProvider;
      Provider<RealLogProxyComponents> logProxyComponentsProvider2 = this.realLogProxyComponentsProvider;
      // The log driver shares the consent status, through the CDP filter policy, and the log
      // relay, through the CDP observer, with the ES2 pipeline. It also shares the log proxy
      // components with both event streams.
      this.providesLogdriverProvider = DoubleCheck.provider(new MultiProviderFactory2(applicationProvider3, installationIdProvider2, deviceIdProvider, appIdentifiersProvider2, versionNameFactory2, versionCodeFactory2, applicationIdProvider2, readerSdkAppProvider2, mpsdkPosBuildProvider3, localeProvider1, onboardRedirectPathProvider1, cdpLogFilterPolicyProvider, batchProcessorProvider3, cdpLogObserverProvider, logProxyComponentsProvider2));
      // One cached user journey state is shared by the CDP analytics factory and the Metron
      // assisted logger. Creating it twice would split their state.
      Provider realCdpUserJourneyState = DoubleCheck.provider(new SwitchingFactory(this.provideTrackedUserJourneyRepositoryProvider, (byte) 25));
      this.realCdpUserJourneyStateProvider = realCdpUserJourneyState;
      final Provider<EnvironmentConfig> endpointEnvironmentResolverProvider = this.provideSquareEndpointEnvironmentResolverProvider;
      final Provider<LogDriver> logdriverProvider = this.providesLogdriverProvider;
      // Needs the log driver, so it must come after providesLogdriverProvider is assigned.
      Provider cdpAnalyticsFactory = DoubleCheck.provider(new SwitchingFactory2(endpointEnvironmentResolverProvider, logdriverProvider, realCdpUserJourneyState, (byte) 3));
      this.provideCdpAnalyticsFactoryProvider = cdpAnalyticsFactory;
      Provider<MobilePaymentsSdkAppIdentifiers> appIdentifiersProvider3 = this.mobilePaymentsSdkAppIdentifiersProvider;
      this.provideCdpAppClientProvider = DoubleCheck.provider(new AnalyticsFactory(appIdentifiersProvider3, cdpAnalyticsFactory, (byte) 4));
      // SingletonProviderFactory.INSTANCE is shared, but DoubleCheck still caches a single emitter
      // for this component.
      Provider logEmitter = DoubleCheck.provider(SingletonProviderFactory.INSTANCE);
      this.realLogEmitterProvider = logEmitter;
      final Provider<CdpTracker> cdpUserJourneyStateProvider = this.realCdpUserJourneyStateProvider;
      // Kept as a plain field rather than a Provider. It is built once here and wrapped below.
      MetronAssistedLoggerFactory metronAssistedLogger = new MetronAssistedLoggerFactory(logEmitter, cdpUserJourneyStateProvider);
      this.realMetronAssistedLoggerProvider = metronAssistedLogger;
      // InstanceFactory always hands back this same holder object, so every Metron logger request
      // sees the one assisted factory.
      Factory metronLoggerFactory = (Factory) InstanceFactory.create(new ProviderHolder4(metronAssistedLogger));
      this.factoryProvider = metronLoggerFactory;
      final Provider<ParsedRecord> cdpAppClientProvider = this.provideCdpAppClientProvider;
      // Needs the CDP app client, so the client must be built before this point.
      Provider metronLogger = DoubleCheck.provider(new SwitchingProviderFactory2(cdpAppClientProvider, metronLoggerFactory, (byte) 8));
      this.provideMetronLoggerProvider = metronLogger;
      final Provider<Application> applicationProvider4 = this.applicationProvider;
      final Provider<LocationManager> locationManagerProvider1 = this.provideLocationManagerProvider;
      // The local metronLogger and the field read on the next lines are the same provider, so
      // network and passive managers share one cached logger.
      this.networkLocationUpdateManagerProvider = new SwitchingFactory2(applicationProvider4, locationManagerProvider1, metronLogger, (byte) 8);
      final Provider<Application> applicationProvider5 = this.applicationProvider;
      final Provider<LocationManager> locationManagerProvider2 = this.provideLocationManagerProvider;
      final Provider<MetronLogger> metronLoggerProvider = this.provideMetronLoggerProvider;
      this.passiveLocationUpdateManagerProvider = new SwitchingFactory2(applicationProvider5, locationManagerProvider2, metronLoggerProvider, (byte) 9);
      // Built only after the GPS, network and passive manager fields are assigned. Moving it
      // earlier would run it while those fields are still unset.
      SetFactory<LocationUpdateManager> locationUpdateManagers = setOfLocationUpdateManagerBuilder(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, scopeListener, appServiceProvider);
      this.setOfLocationUpdateManagerProvider = locationUpdateManagers;
      final Provider<LocationComparer> locationComparerProvider = this.locationComparerProvider;
      final Provider<LocationManager> locationManagerProvider3 = this.provideLocationManagerProvider;
      final Provider<ApplicationProvider> systemPermissionsCheckerProvider = this.realSystemPermissionsCheckerProvider;
      final Provider<CoroutineContext> mainContextProvider = this.provideMainContextProvider;
      final Provider<MetronLogger> metronLoggerProvider1 = this.provideMetronLoggerProvider;
      // Receives the SetFactory instance from the line above, not a re-read of the field.
      this.androidGeoLocationMonitorProvider = DoubleCheck.provider(new ServiceFactory5(locationComparerProvider, locationManagerProvider3, systemPermissionsCheckerProvider, locationUpdateManagers, mainContextProvider, metronLoggerProvider1, (byte) 0));
      Provider<Application> applicationProvider6 = this.applicationProvider;
      // Not cached. The files directory is looked up through the factory on each get().
      this.provideFilesDirectoryProvider = new AppServiceFactory(applicationProvider6, (byte) 7);
      // One file thread holder per component, even though the underlying factory is a shared
      // singleton.
      this.fileThreadHolderProvider = DoubleCheck.provider(SingletonFactory.INSTANCE);
    }
  }
}
