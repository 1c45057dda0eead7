package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.media.AudioManager;
import android.os.HandlerThread;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkSessionExpiredHandler;
import com.squareup.sdk.mobilepayments.cardreader.RealReaderManager;
import com.squareup.sdk.mobilepayments.marketui.RealSdkViewEnvironmentBuilder;
import com.squareup.sdk.mobilepayments.marketui.RealSdkViewEnvironmentBuilder_Factory;
import com.squareup.sdk.mobilepayments.settings.RealConsentRequestModal;
import com.squareup.sdk.mobilepayments.settings.RealConsentRequestModal_Factory;
import com.squareup.sdk.mobilepayments.settings.RealMobilePaymentsSdkStatefulConsentStatus;
import com.squareup.sdk.mobilepayments.settings.RealSecurityComplianceVersionProvider;
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow;
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflowRunner;
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflowRunner_Factory;
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow_Factory;
import com.squareup.sdk.mobilepayments.settings.SettingsActivityController;
import com.squareup.sdk.mobilepayments.settings.SettingsActivityController_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.Call;
import unnamed.SwitchingProviderFactory;
import unnamed.ConfigHelper;
import unnamed.VariantWrapper;
import unnamed.SecureTouchResultRelay;
import unnamed.DatadogReportConfig;
import unnamed.PosDialogHelpers;
import unnamed.SettingsDependencies;
import unnamed.PreferenceSettingsStore;
import unnamed.SwitchingFactory;
import unnamed.ServiceFactory2;
import unnamed.StateHolder4;
import unnamed.ProviderFactory2;
import unnamed.AccessibilityPiiSetting;
import unnamed.Cardreaders;
import unnamed.Annotations;
import unnamed.SqDeviceId;
import unnamed.BrandAudioPlayerState;
import unnamed.WrappedSource;
import unnamed.ProviderFactory3;
import unnamed.TypedHolder2;
import unnamed.WorkflowInternalsTracer;
import unnamed.SwitchingFactory3;
import unnamed.AppServiceFactory;
import unnamed.NetworkServiceFactory;
import unnamed.AccessibilityScrubberSetup;
import unnamed.SwitchingProviderFactory2;
import unnamed.SingletonProviderFactory;
import unnamed.FeatureConfig;
import unnamed.ModuleHelper;
import unnamed.AppServiceProvider;
import unnamed.SerialAudioThreadExecutor;
import unnamed.RootUiDecorator;
import unnamed.BuilderHelper;
import unnamed.AppServiceFactory2;
import unnamed.MetronLogger;
import unnamed.MarketFeatures;
import unnamed.ServiceFactory6;
import unnamed.PlayIntegrityLogger;
import unnamed.EmvCardAuthEventSink;
import unnamed.StableEventHandlersAvailability;
import unnamed.ActivityScopeHolder;
import unnamed.FullScreenManager;

public final class DaggerMobilePaymentsSdkComponent {

  public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {

    Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;

    Provider<RealReaderManager> realReaderManagerProvider;

    Provider<Cardreaders> provideCardReadersProvider;

    Provider<com.squareup.sdk.mobilepayments.settings.Environment> provideMobilePaymentsSdkEnvironmentProvider;

    Provider<MobilePaymentsSdkAnalytics> mobilePaymentsSdkAnalyticsProvider;

    Provider<PreferenceSettingsStore> realDeviceSettingsPreferencesProvider;

    Provider<RealMobilePaymentsSdkStatefulConsentStatus> realMobilePaymentsSdkStatefulConsentStatusProvider;

    Provider<RealConsentRequestModal> realConsentRequestModalProvider;

    Provider<RealSecurityComplianceVersionProvider> realSecurityComplianceVersionProvider;

    Provider<RealSettingsWorkflow> realSettingsWorkflowProvider;

    Provider<SettingsActivityController> settingsActivityControllerProvider;

    Provider<com.squareup.featureflags.RealFeatureFlagsClient> realFeatureFlagsClientProvider;

    Provider<WorkflowInternalsTracer> realWorkflowInternalsTracerProvider;

    Provider<MobilePaymentsSdkSessionExpiredHandler> mobilePaymentsSdkSessionExpiredHandlerProvider;

    Provider<WrappedSource> realWorkflowInterceptorsProvider;

    Provider<CoroutineContext> provideMainContextProvider;

    Provider<StableEventHandlersAvailability> featureFlaggedStableEventHandlersAvailabilityProvider;

    Provider<SettingsDependencies> workflowRuntimeDependenciesProvider;

    Provider<RealSettingsWorkflowRunner> realSettingsWorkflowRunnerProvider;

    Provider<com.squareup.utilities.ui.RealDevice> realDeviceProvider;

    Provider<StateHolder4> ldPlayIntegrityFeatureFlagClientProvider;

    Provider<com.squareup.http.Server> provideServerProvider;

    Provider<Application> applicationProvider;

    Provider<SqDeviceId> sQDeviceIdProvider;

    Provider<MetronLogger> provideMetronLoggerProvider;

    Provider<PlayIntegrityLogger> metronPlayIntegrityLoggerProvider;

    Provider<com.squareup.playintegritywrapper.PlayIntegrityRunner> playIntegrityRunnerProvider;

    Provider<com.squareup.playintegrity.PlayIntegrityScope> playIntegrityScopeProvider;

    Provider<FullScreenManager> noopFullScreenManagerProvider;

    Provider<AccessibilityPiiSetting> provideReadPiiForAccessibilitySettingProvider;

    Provider<TypedHolder2> realCrmPiiAccessibilitySettingsProvider;

    Provider<AccessibilityScrubberSetup> realAccessibilityScrubberSetupProvider;

    Provider<PosDialogHelpers> posDialogHelpersProvider;

    Provider<RealSdkViewEnvironmentBuilder> realSdkViewEnvironmentBuilderProvider;

    Provider<MarketFeatures> realMarketFeaturesProvider;

    Provider<RootUiDecorator> realMarketFeatureProviderDecoratorProvider;

    Provider<SecureTouchResultRelay> noopSecureTouchResultRelayProvider;

    Provider<EmvCardAuthEventSink> noopEmvCardAuthEventSinkProvider;

    Provider<ActivityScopeHolder> provideAudioThreadEnforcerProvider;

    Provider<HandlerThread> provideAudioHandlerThreadProvider;

    Provider<SerialAudioThreadExecutor> provideSerialAudioThreadExecutorProvider;

    Provider<AudioManager> provideAudioManagerProvider;

    Provider<VariantWrapper> brandAudioSettingsControllerProvider;

    Provider<BrandAudioPlayerState> realBrandAudioPlayerProvider;

    Provider<com.squareup.http.ConfiguredHttpFactory> provideAuthenticatedConfiguredHttpFactoryProvider;

    Provider<Call.Factory> provideFelicaShortTimeoutServiceCallFactoryProvider;

    Provider<Annotations> provideFelicaShortTimeoutAuthenticatedRetrofitProvider;

    // Wires the play-integrity, settings, workflow runtime, sonic branding and Felica network bindings.
    private void initialize20(final BuilderHelper builderHelperParam,
        final ModuleHelper moduleHelperParam, final FeatureConfig featureConfigParam,
        final ConfigHelper configHelperParam, final Application applicationParam,
        final String nameParam, final DatadogReportConfig datadogReportConfigParam,
        final AppServiceProvider appServiceProviderParam) {
      // Every provider passed to a constructor here is read at the moment that constructor is
      // called. So each one must be assigned before its first use, either earlier in this method
      // or before this method runs. A provider still null at that point would be captured as null,
      // and the error would only show up when it is first resolved. Wrapping a factory in
      // DoubleCheck.provider makes it resolve once and then hand out that same instance for the
      // life of this component.
      playIntegrityRunnerProvider = DoubleCheck.provider(new ServiceFactory6(builderHelperParam, applicationProvider, sQDeviceIdProvider, provideServerProvider, ldPlayIntegrityFeatureFlagClientProvider, metronPlayIntegrityLoggerProvider));
      // This reads playIntegrityRunnerProvider, so it has to stay below the assignment above it.
      playIntegrityScopeProvider = DoubleCheck.provider(new SwitchingFactory(playIntegrityRunnerProvider, (byte) 7));
      noopFullScreenManagerProvider = DoubleCheck.provider(ProviderFactory2.NOOP_FULL_SCREEN_MANAGER);
      // The four assignments from here through posDialogHelpersProvider form a chain, and each one
      // wraps the one before it. They must keep this order. None of them is wrapped in
      // DoubleCheck, so no caching is added at this level.
      provideReadPiiForAccessibilitySettingProvider = MobilePaymentsSdkComposeModule_ProvideReadPiiForAccessibilitySettingFactory.create(realDeviceSettingsPreferencesProvider);
      // SwitchingFactory3 is used three times in this method, with different arguments and
      // different byte values. The byte is part of what this provider resolves to, so it must not
      // be copied or changed in isolation.
      realCrmPiiAccessibilitySettingsProvider = new SwitchingFactory3(provideReadPiiForAccessibilitySettingProvider, (byte) 11);
      realAccessibilityScrubberSetupProvider = new SwitchingFactory3(realCrmPiiAccessibilitySettingsProvider, (byte) 9);
      posDialogHelpersProvider = new SwitchingProviderFactory2(noopFullScreenManagerProvider, realAccessibilityScrubberSetupProvider, (byte) 10);
      // The device provider and posDialogHelpersProvider must both be assigned before this line.
      realSdkViewEnvironmentBuilderProvider = DoubleCheck.provider(RealSdkViewEnvironmentBuilder_Factory.create(realDeviceProvider, posDialogHelpersProvider));
      // This must be assigned before realSettingsWorkflowProvider, which takes it as an argument
      // below.
      realConsentRequestModalProvider = DoubleCheck.provider(RealConsentRequestModal_Factory.create(realMobilePaymentsSdkStatefulConsentStatusProvider));
      // The product version name factory is created inline, so it is not shared with any field of
      // this component.
      realSettingsWorkflowProvider = DoubleCheck.provider(RealSettingsWorkflow_Factory.create(MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create(), mobilePaymentsSdkAuthenticationHolderProvider, realReaderManagerProvider, provideCardReadersProvider, provideMobilePaymentsSdkEnvironmentProvider, mobilePaymentsSdkAnalyticsProvider, realMobilePaymentsSdkStatefulConsentStatusProvider, realConsentRequestModalProvider, realSecurityComplianceVersionProvider));
      settingsActivityControllerProvider = DoubleCheck.provider(SettingsActivityController_Factory.create());
      // This is left uncached, while the feature-flagged availability provider on the next line is
      // cached. Adding or removing DoubleCheck changes whether callers share a single instance.
      realWorkflowInternalsTracerProvider = new SwitchingProviderFactory(realFeatureFlagsClientProvider, (byte) 28);
      featureFlaggedStableEventHandlersAvailabilityProvider = DoubleCheck.provider(new AppServiceFactory2(realFeatureFlagsClientProvider, (byte) 4));
      // The workflow runtime dependencies combine four providers that must all be assigned before
      // this line. The result is not cached at this level.
      workflowRuntimeDependenciesProvider = new ServiceFactory2(realWorkflowInterceptorsProvider, provideMainContextProvider, realWorkflowInternalsTracerProvider, featureFlaggedStableEventHandlersAvailabilityProvider, (byte) 13);
      // The settings runner depends on three providers built just above: the workflow, the
      // activity controller and the runtime dependencies. Moving this line above any of them would
      // capture a null.
      realSettingsWorkflowRunnerProvider = DoubleCheck.provider(RealSettingsWorkflowRunner_Factory.create(realSettingsWorkflowProvider, provideMainContextProvider, settingsActivityControllerProvider, workflowRuntimeDependenciesProvider));
      realMarketFeaturesProvider = DoubleCheck.provider(SingletonProviderFactory.REAL_MARKET_FEATURES);
      // The decorator wraps the cached market features instance, so every decorator resolution
      // sees that same instance.
      realMarketFeatureProviderDecoratorProvider = DoubleCheck.provider(new SwitchingProviderFactory(realMarketFeaturesProvider, (byte) 12));
      noopSecureTouchResultRelayProvider = DoubleCheck.provider(ProviderFactory2.NOOP_SECURE_TOUCH_RESULT_RELAY);
      noopEmvCardAuthEventSinkProvider = DoubleCheck.provider(ProviderFactory2.NOOP_EMV_CARD_AUTH_EVENT_SINK);
      // The audio handler thread provider must be assigned before this call.
      provideAudioThreadEnforcerProvider = DoubleCheck.provider(MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioThreadEnforcerFactory.create(provideAudioHandlerThreadProvider));
      // The audio manager, settings controller and brand audio player form a chain, assigned in
      // dependency order.
      provideAudioManagerProvider = new AppServiceFactory(applicationProvider, (byte) 5);
      brandAudioSettingsControllerProvider = new SwitchingFactory3(provideAudioManagerProvider, (byte) 0);
      // The player receives the serial executor and the thread enforcer as separate providers.
      // Caching it here means one player instance for the whole component.
      realBrandAudioPlayerProvider = DoubleCheck.provider(new ProviderFactory3(applicationProvider, provideSerialAudioThreadExecutorProvider, provideAudioThreadEnforcerProvider, brandAudioSettingsControllerProvider, provideMetronLoggerProvider, (byte) 0));
      // The short-timeout call factory is built from the authenticated configured HTTP factory, so
      // it must be assigned before the network service on the next line.
      provideFelicaShortTimeoutServiceCallFactoryProvider = DoubleCheck.provider(new com.squareup.http.FelicaShortTimeoutCallFactoryProvider_Factory(provideAuthenticatedConfiguredHttpFactoryProvider));
      // This network service shares the server, main context, session-expired handler and feature
      // flags client with the rest of the component. Only the call factory differs.
      provideFelicaShortTimeoutAuthenticatedRetrofitProvider = DoubleCheck.provider(new NetworkServiceFactory(provideServerProvider, provideFelicaShortTimeoutServiceCallFactoryProvider, provideMainContextProvider, mobilePaymentsSdkSessionExpiredHandlerProvider, realFeatureFlagsClientProvider));
    }
  }
}
