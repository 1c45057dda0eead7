package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.content.res.Resources;
import com.squareup.cardreaders.NfcReaderModeEnabler;
import com.squareup.featureflags.RealFeatureFlagsOrchestrator;
import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsProcessor;
import com.squareup.log.EngineSwitchCountLogger;
import com.squareup.log.FrozenMainStackFramesLogger;
import com.squareup.log.LastScreenLogger;
import com.squareup.nfcutils.RealNfcAdapterShim;
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.authorization.FeaturesCrashLogger;
import com.squareup.sdk.mobilepayments.authorization.FeaturesCrashLogger_Factory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAdditionalCrashLogger;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAdditionalCrashLogger_Factory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.RealAuthorizationManager;
import com.squareup.sdk.mobilepayments.logging.LoggingModule_Companion_ProvideCrashReportingCountryCodeProviderFactory;
import com.squareup.sdk.mobilepayments.logging.LoggingModule_Companion_ProvideMobilePaymentsSdkActivityNamesFactory;
import com.squareup.sdk.mobilepayments.logging.LoggingModule_Companion_ProvideStartUptimeFactory;
import com.squareup.sdk.mobilepayments.logging.LoggingModule_Companion_ProvideViewHierarchyFactory;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures;
import com.squareup.sdk.mobilepayments.settings.RealMobilePaymentsSdkStatefulConsentStatus;
import com.squareup.sdk.mobilepayments.settings.RealSecurityComplianceVersionProvider;
import com.squareup.sdk.mobilepayments.settings.RealSettingsManager;
import com.squareup.sdk.mobilepayments.settings.RealSettingsManager_Factory;
import com.squareup.userjourney.TrackedUserJourneyRepository;
import com.squareup.utilities.ui.RealDevice;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Set;
import unnamed.ConfigHelper;
import unnamed.AnalyticsFactory;
import unnamed.CrossDataSource;
import unnamed.ChannelFlowHolder;
import unnamed.FeatureFlagScopeModule;
import unnamed.ServiceFactory;
import unnamed.ScopeListener2;
import unnamed.CommandQueue;
import unnamed.DeviceScopeListener;
import unnamed.AppEngineStateProvider;
import unnamed.DeviceIdProvider;
import unnamed.CrashReportingCountryCodeProvider;
import unnamed.SwitchingFactory;
import unnamed.CrashMetadataReporter;
import unnamed.ProvidersFactory;
import unnamed.ServiceFactory3;
import unnamed.ArrayConverter;
import unnamed.StateFlowHolder;
import unnamed.AnalyticsLogger2;
import unnamed.CrashMetadataLogger2;
import unnamed.StoreAndForwardAnalyticsFactory;
import unnamed.ProviderFactory2;
import unnamed.SwitchingProvider2;
import unnamed.Cardreaders;
import unnamed.ConfigHolder;
import unnamed.FeatureFlagsEarlyBootstrapperFactory;
import unnamed.AsnUtils;
import unnamed.LifecycleCallbackScope;
import unnamed.AppServiceFactory;
import unnamed.CountryCodeProvider;
import unnamed.SwitchingProviderFactory2;
import unnamed.SingletonProviderFactory;
import unnamed.FeatureConfig;
import unnamed.ModuleHelper;
import unnamed.CrashMetadataLogger3;
import unnamed.AppServiceProvider;
import unnamed.DelegateHolder2;
import unnamed.BuilderHelper;
import unnamed.AppServiceFactory2;
import unnamed.EngineHolder;
import unnamed.StringHolder2;
import unnamed.MobilePaymentsSdkAppIdentifiers;

/**
 * Holds the generated component implementation whose providers are wired by numbered initialize
 * steps.
 */
public final class DaggerMobilePaymentsSdkComponent {

  /**
   * Each field is a provider that later factories capture by reference when they are built. A
   * field must therefore be assigned before any factory that takes it is created. A factory given
   * a field that is still null keeps that null.
   */
  public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
    Provider<LifecycleCallbackScope> activityTouchEventsInterceptorProvider;

    Provider<String> applicationIdProvider;

    Provider<Application> applicationProvider;

    Provider<CrashMetadataLogger2> cardReaderCrashMetadataProvider;

    Provider<CrashMetadataLogger3> cardreaderCrashMetadataProvider;

    Provider<CrashMetadataReporter> crashReportingLoggerProvider;

    Provider<StateFlowHolder> crashUserIdentifierRelayProvider;

    Provider<EngineSwitchCountLogger> engineSwitchCountLoggerProvider;

    Provider<ConfigHolder> es2FeatureFlagsAnalyticsProvider;

    Provider<AnalyticsLogger2> eventStreamAnalyticsProvider;

    Provider<FeatureFlagAnalyticsEventsProcessor> featureFlagAnalyticsEventsProcessorProvider;

    Provider<ChannelFlowHolder> featureFlagAnalyticsEventsRelayProvider;

    Provider<FeatureFlagScopeModule> featureFlagsEarlyBootstrapperProvider;

    Provider<DeviceScopeListener> featureFlagsInitialFlagsLoaderProvider;

    Provider<FeaturesCrashLogger> featuresCrashLoggerProvider;

    Provider<CrashMetadataLogger3> featuresMetadataCrashLoggerProvider;

    Provider<FrozenMainStackFramesLogger> frozenMainStackFramesLoggerProvider;

    Provider<LastScreenLogger> lastScreenLoggerProvider;

    Provider<MobilePaymentsSdkAdditionalCrashLogger> mobilePaymentsSdkAdditionalCrashLoggerProvider;

    Provider<MobilePaymentsSdkAnalytics> mobilePaymentsSdkAnalyticsProvider;

    Provider<MobilePaymentsSdkAppIdentifiers> mobilePaymentsSdkAppIdentifiersProvider;

    Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;

    Provider<DelegateHolder2> nfcReaderModeAnalyticsProvider;

    Provider<EngineHolder> noopAppEngineSelectionProvider;

    Provider<AppEngineStateProvider> provideAppEngineStateReaderProvider;

    Provider<Cardreaders> provideCardReadersProvider;

    Provider<CrashReportingCountryCodeProvider> provideCrashReportingCountryCodeProvider;

    Provider<DeviceIdProvider> provideDeviceIdProvider;

    Provider<CrossDataSource> provideForegroundActivityListenerProvider;

    Provider<String> provideInstallationIdProvider;

    Provider<CountryCodeProvider> provideMerchantCountryCodeProvider;

    Provider<MerchantCountry> provideMerchantCountryProvider;

    Provider<com.squareup.sdk.mobilepayments.settings.Environment> provideMobilePaymentsSdkEnvironmentProvider;

    Provider<Resources> provideResourcesProvider;

    Provider<TrackedUserJourneyRepository> provideTrackedUserJourneyRepositoryProvider;

    Provider<String> provideUserAgentProvider;

    Provider<RealAuthorizationManager> realAuthorizationManagerProvider;

    Provider<StringHolder2> realDatadogCrashMetadataClientProvider;

    Provider<RealDevice> realDeviceProvider;

    Provider<RealFeatureFlagsOrchestrator> realFeatureFlagsOrchestratorProvider;

    Provider<RealMobilePaymentsSdkStatefulConsentStatus> realMobilePaymentsSdkStatefulConsentStatusProvider;

    Provider<RealNfcAdapterShim> realNfcAdapterShimProvider;

    Provider<NfcReaderModeEnabler> realNfcReaderModeEnablerProvider;

    Provider<CommandQueue> realNfcTagDetectorProvider;

    Provider<RealOfflineFeatures> realOfflineFeaturesProvider;

    Provider<RealSecurityComplianceVersionProvider> realSecurityComplianceVersionProvider;

    Provider<RealSettingsManager> realSettingsManagerProvider;

    Provider<Set<Object>> setOfFeatureFlagsEarlyBootstrapInAppScopeProvider;

    Provider<CrashMetadataLogger3> userJourneyCrashLoggerProvider;

    /**
     * One wiring step. Providers it reads but does not assign, such as applicationProvider,
     * provideResourcesProvider and the authentication holder, must already be set when it runs.
     * The method's own arguments are only forwarded to the early-bootstrap set builder.
     */
    private void initialize17(BuilderHelper builderHelper, ModuleHelper moduleHelper,
        FeatureConfig featureConfig, ConfigHelper configHelper, Application application,
        String applicationId, ScopeListener2 scopeListener, AppServiceProvider appServiceProvider) {
      // DoubleCheck memoizes the first get(), so the settings manager is built once per component
      // and shared. The raw (Provider) casts only widen generic types to fit the factory's
      // parameters; nothing is converted at runtime.
      this.realSettingsManagerProvider = DoubleCheck.provider(RealSettingsManager_Factory.create(applicationProvider, provideResourcesProvider, MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create(), provideMobilePaymentsSdkEnvironmentProvider, (Provider) realOfflineFeaturesProvider, (Provider) mobilePaymentsSdkAuthenticationHolderProvider, (Provider) realMobilePaymentsSdkStatefulConsentStatusProvider, (Provider) realSecurityComplianceVersionProvider, provideAppEngineStateReaderProvider, mobilePaymentsSdkAnalyticsProvider));
      // The same factory class backs different field types below, distinguished only by the
      // trailing byte. Changing that byte changes which object get() builds.
      this.cardreaderCrashMetadataProvider = DoubleCheck.provider(new AppServiceFactory(provideCardReadersProvider, (byte) 19));
      this.featuresCrashLoggerProvider = DoubleCheck.provider(FeaturesCrashLogger_Factory.create(mobilePaymentsSdkAuthenticationHolderProvider));
      // The enum-constant providers here take no dependencies. DoubleCheck still makes each one
      // yield a single shared instance.
      this.cardReaderCrashMetadataProvider = DoubleCheck.provider(SwitchingProvider2.CARD_READER_CRASH_METADATA);
      this.realDatadogCrashMetadataClientProvider = DoubleCheck.provider(SingletonProviderFactory.DATADOG_CRASH_METADATA_CLIENT);
      this.userJourneyCrashLoggerProvider = DoubleCheck.provider(new StoreAndForwardAnalyticsFactory(provideTrackedUserJourneyRepositoryProvider, (byte) 29));
      this.mobilePaymentsSdkAdditionalCrashLoggerProvider = DoubleCheck.provider(MobilePaymentsSdkAdditionalCrashLogger_Factory.create((Provider) realAuthorizationManagerProvider, provideForegroundActivityListenerProvider, applicationIdProvider, LoggingModule_Companion_ProvideMobilePaymentsSdkActivityNamesFactory.create()));
      this.provideMerchantCountryProvider = DoubleCheck.provider(MobilePaymentsSdkAuthorizationModule_ProvideMerchantCountryFactory.create(mobilePaymentsSdkAuthenticationHolderProvider));
      // This provider and the next are not wrapped in DoubleCheck, so each get() runs the factory
      // again. Only the merchant-country provider underneath is memoized.
      this.provideMerchantCountryCodeProvider = MobilePaymentsSdkAuthorizationModule_ProvideMerchantCountryCodeProviderFactory.create(provideMerchantCountryProvider);
      this.provideCrashReportingCountryCodeProvider = LoggingModule_Companion_ProvideCrashReportingCountryCodeProviderFactory.create(provideMerchantCountryCodeProvider);
      // It must be assigned before the crash-reporting logger below, which captures it as a
      // constructor argument.
      this.activityTouchEventsInterceptorProvider = DoubleCheck.provider(new AppServiceFactory(applicationProvider, (byte) 0));
      // This factory captures twelve providers. All of them, including the two unscoped
      // country-code providers, must be non-null by this point.
      this.crashReportingLoggerProvider = DoubleCheck.provider(new ServiceFactory3(provideResourcesProvider, LoggingModule_Companion_ProvideViewHierarchyFactory.create(), realDeviceProvider, applicationProvider, provideInstallationIdProvider, provideUserAgentProvider, LoggingModule_Companion_ProvideStartUptimeFactory.create(), provideDeviceIdProvider, provideCrashReportingCountryCodeProvider, activityTouchEventsInterceptorProvider, mobilePaymentsSdkAppIdentifiersProvider, mobilePaymentsSdkAuthenticationHolderProvider, (byte) 0));
      this.lastScreenLoggerProvider = DoubleCheck.provider(ArrayConverter.LAST_SCREEN_LOGGER);
      this.noopAppEngineSelectionProvider = DoubleCheck.provider(ProviderFactory2.NOOP_APP_ENGINE_SELECTION);
      // It depends on the no-op engine selection assigned on the line above, so these two lines
      // must keep their order.
      this.engineSwitchCountLoggerProvider = DoubleCheck.provider(new AppServiceFactory2(noopAppEngineSelectionProvider, (byte) 2));
      // The logger is given an empty set, so it sees no contributed elements.
      this.featuresMetadataCrashLoggerProvider = DoubleCheck.provider(new AppServiceFactory2(SetFactory.empty(), (byte) 11));
      this.frozenMainStackFramesLoggerProvider = DoubleCheck.provider(AsnUtils.FROZEN_MAIN_STACK_FRAMES_LOGGER);
      this.crashUserIdentifierRelayProvider = DoubleCheck.provider(ProvidersFactory.CRASH_USER_IDENTIFIER_RELAY);
      // The analytics factory is held unscoped in a local so that the same instance can go both to
      // the field and straight into the NFC enabler below. Each get() on it builds anew.
      SwitchingFactory nfcReaderModeAnalytics = new SwitchingFactory(eventStreamAnalyticsProvider, (byte) 4);
      this.nfcReaderModeAnalyticsProvider = nfcReaderModeAnalytics;
      this.realNfcReaderModeEnablerProvider = DoubleCheck.provider(new ServiceFactory(realNfcAdapterShimProvider, provideForegroundActivityListenerProvider, realNfcTagDetectorProvider, nfcReaderModeAnalytics, (byte) 6));
      // Like the NFC analytics, this is unscoped and is shared through the local with the
      // processor on the next line.
      AppServiceFactory2 es2FeatureFlagsAnalytics = new AppServiceFactory2(eventStreamAnalyticsProvider, (byte) 3);
      this.es2FeatureFlagsAnalyticsProvider = es2FeatureFlagsAnalytics;
      // featureFlagAnalyticsEventsRelayProvider is not set in this step, so it must already be
      // assigned before this method is called.
      this.featureFlagAnalyticsEventsProcessorProvider = DoubleCheck.provider(new SwitchingProviderFactory2(es2FeatureFlagsAnalytics, featureFlagAnalyticsEventsRelayProvider, (byte) 3));
      this.featureFlagsInitialFlagsLoaderProvider = DoubleCheck.provider(new AnalyticsFactory(realFeatureFlagsOrchestratorProvider, provideDeviceIdProvider, (byte) 12));
      // The set factory is not wrapped in DoubleCheck, so each get() assembles a new Set from its
      // contributions.
      SetFactory<Object> earlyBootstrapInAppScopeFactory = setOfFeatureFlagsEarlyBootstrapInAppScopeBuilder(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, scopeListener, appServiceProvider);
      this.setOfFeatureFlagsEarlyBootstrapInAppScopeProvider = earlyBootstrapInAppScopeFactory;
      // This is assigned last because it captures the processor, the initial-flags loader and the
      // set built just above. Moving it earlier would hand it null providers.
      this.featureFlagsEarlyBootstrapperProvider = DoubleCheck.provider(new FeatureFlagsEarlyBootstrapperFactory(featureFlagAnalyticsEventsProcessorProvider, featureFlagsInitialFlagsLoaderProvider, earlyBootstrapInAppScopeFactory, (byte) 2));
    }
  }
}
