package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import com.squareup.cardreader.ReaderSessionState;
import com.squareup.cardreader.SessionRegistry;
import com.squareup.cardreaders.ScopedEventChannel;
import com.squareup.cardreaders.SecureSessionKeystoreFactory;
import com.squareup.cardreaders.UsbCardreaderScopeListener;
import com.squareup.datadog.plugin.UserJourneyPlugin;
import com.squareup.sdk.mobilepayments.cardreader.RealReaderManager;
import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.marketui.RealSdkViewEnvironmentBuilder;
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentManager;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentsDatabase;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineStorage;
import com.squareup.sdk.mobilepayments.payment.offline.RealOutageObserver;
import com.squareup.sdk.mobilepayments.payment.offline.RealUploadCoordinator;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideInstallationIdFactory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_UrlRedirectSettingFactory;
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity;
import com.squareup.sdk.mobilepayments.settings.RealSecurityComplianceVersionProvider;
import com.squareup.sdk.mobilepayments.settings.RealSettingsManager;
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow;
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflowRunner;
import com.squareup.sdk.mobilepayments.settings.SettingsActivityController;
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster;
import com.squareup.userjourney.metadata.RealUserJourneyMetadataFile;
import com.squareup.userjourney.metadata.RealUserJourneyMetadataPlugin;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import java.util.Set;
import okhttp3.Interceptor;
import unnamed.AnalyticsFactory;
import unnamed.AppContextHolder;
import unnamed.AppServiceFactory;
import unnamed.AppServiceProvider;
import unnamed.ApplicationProvider;
import unnamed.AccessibilityPiiSetting;
import unnamed.BuilderHelper;
import unnamed.CachedFileHandle;
import unnamed.CallDecorator;
import unnamed.ChangeListener2;
import unnamed.ClientHolder;
import unnamed.ClockHolder;
import unnamed.ConditionalStringAssigner;
import unnamed.ConfigHelper;
import unnamed.CoroutineScopeConfig;
import unnamed.CrashMetadataLogger3;
import unnamed.DelegateHolder2;
import unnamed.DelegatingWrapper;
import unnamed.DeviceHeadersInterceptor;
import unnamed.DeviceHeadersProvider;
import unnamed.DeviceIdProvider;
import unnamed.DeviceNameResolver;
import unnamed.EnvironmentConfig;
import unnamed.FactoryProviderPair;
import unnamed.FeatureConfig;
import unnamed.FeatureFlag3;
import unnamed.FeatureFlagStore;
import unnamed.FeatureFlagsHolder;
import unnamed.FileAndPrefsProvider;
import unnamed.HttpInterceptor;
import unnamed.IdGenerator;
import unnamed.InstallIdSource;
import unnamed.Listener;
import unnamed.LoadingStateHolder;
import unnamed.LocationUpdateManager;
import unnamed.LogDriverDbPath;
import unnamed.LoggingPlugin;
import unnamed.ModuleHelper;
import unnamed.OfflineConfig;
import unnamed.PreferenceSettingsStore;
import unnamed.ProviderBundle;
import unnamed.ProviderHolder3;
import unnamed.ProviderSet;
import unnamed.ReaderFeatureFlagV2SideEffect;
import unnamed.RandomIdGenerator;
import unnamed.RegisterCallDecorator;
import unnamed.RelayHolder;
import unnamed.ReleaseCertificatePinner;
import unnamed.RootStatus;
import unnamed.RumConfigInitializer;
import unnamed.RumErrorEventMapper;
import unnamed.Rx2UserPreferences;
import unnamed.ScopeHandler;
import unnamed.ScopeListener2;
import unnamed.ScreenOwnerInterceptor;
import unnamed.SecureSessionRevocationWorkflow;
import unnamed.SecureSessionWorkflowFactory;
import unnamed.SessionReplayInitializer;
import unnamed.SettingsDependencies;
import unnamed.SimplePaymentService;
import unnamed.SingletonFactory;
import unnamed.SinglePlayPlayerState;
import unnamed.SquareReaderDeviceFactory;
import unnamed.StateHolder5;
import unnamed.SwitchingFactory3;
import unnamed.SwitchingFactory4;
import unnamed.SwitchingFactory5;
import unnamed.SwitchingFactory6;
import unnamed.SwitchingProviderFactory;
import unnamed.SwitchingProviderFactory2;
import unnamed.TaggedAdapter;
import unnamed.TaggedDelegate;
import unnamed.TelephonyProvider;
import unnamed.ThrowingConsumer2;
import unnamed.TimeInfoChangedMonitor;
import unnamed.TimeoutState;
import unnamed.TraceSpanEventMapper;
import unnamed.TracingFeature;
import unnamed.TtsEngine;
import unnamed.TypedHolder2;
import unnamed.UnifiedEventingLogFilterPolicy;
import unnamed.UsbDiscoverer2;
import unnamed.UsbManagerHolder;
import unnamed.UserAgentProvider;
import unnamed.UserJourneyHandler;
import unnamed.UserJourneyMetadataPersistence;
import unnamed.UserJourneyWrapper;
import unnamed.ValidatedLocationCache;
import unnamed.ViewBase;
import unnamed.WidevineDrmId;
import unnamed.WorkForEngine;
import unnamed.WorkSchedulerHost;
import unnamed.WorkerFactoryPopulator;
import unnamed.WorkflowInternalsTracer;
import unnamed.WorkflowStuckReporter;
import unnamed.WrappedSource;

public final class DaggerMobilePaymentsSdkComponent {

    /**
     * A single instance holds the whole object graph. Cached bindings live as long as this
     * instance, so two components never share singletons.
     */
    public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
        /**
         * This is kept as a field as well as passed to the initialize steps, so the component can
         * use it after construction.
         */
        private final ScopeListener2 crashReporter;
        private final Application application;
        private final MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl = this;
        /**
         * These fields are not final because the initialize steps assign them from helper methods,
         * and Java only allows final fields to be set in a constructor or initializer. Each one is
         * null until its step has run.
         */
        Provider<AppContextHolder> androidDeviceNameProvider;
        Provider<DeviceNameResolver> appLocalDeviceNameSettingsProvider;
        Provider<String> applicationIdProvider;
        Provider<Application> applicationProvider;
        Provider<RootStatus> environmentDiscoveryProvider;
        Provider<IdGenerator> installationIdGeneratorProvider;
        Provider<com.squareup.http.interceptor.MacAddressProvider> macAddressProvider;
        Provider<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> mpsdkPosBuildProvider;
        Provider<String> provideAndroidIdProvider;
        Provider<AccessibilityPiiSetting> provideDeviceNamePrefProvider;
        Provider<Environment> provideEnvironmentProvider;
        Provider<SharedPreferences> provideGlobalDevicePreferencesProvider;
        Provider<Rx2UserPreferences> provideGlobalRxPreferencesProvider;
        Provider<String> provideInstallationIdProvider;
        Provider<SharedPreferences> provideNamespacedDevicePreferencesProvider;
        Provider<Rx2UserPreferences> provideNamespacedRxPreferencesProvider;
        Provider<Resources> provideResourcesProvider;
        Provider<com.squareup.http.Server> provideServerProvider;
        Provider<EnvironmentConfig> provideSquareEndpointEnvironmentResolverProvider;
        Provider<WifiManager> provideWifiManagerProvider;
        Provider<FileAndPrefsProvider> realAppGlobalNamespaceAccessProvider;
        Provider<InstallIdSource> realDeviceSerialProvider;
        Provider<PreferenceSettingsStore> realDeviceSettingsPreferencesProvider;
        Provider<FileAndPrefsProvider> realGlobalNamespaceAccessProvider;
        Provider<RealOfflinePaymentsDatabase> realOfflinePaymentsDatabaseProvider;
        Provider<RealOfflineStorage> realOfflineStorageProvider;

        Provider<RealOutageObserver> realOutageObserverProvider;

        Provider<RealPaymentManager> realPaymentManagerProvider;
        ProviderSet realPinPadMediaPlayerProvider;

        Provider<com.squareup.pinpad.dialog.RealPinPadWorkflow> realPinPadWorkflowProvider;
        Provider<LoadingStateHolder> realPluginStateProvider;
        Provider<com.squareup.cardreaders.logging.ReaderActivityLogger> realReaderActivityLoggerProvider;
        ReaderFeatureFlagV2SideEffect realReaderFeatureFlagV2SideEffectProvider;

        Provider<RealReaderManager> realReaderManagerProvider;
        Provider<ReaderSessionState> realRemoteCardreaderMessengerProvider;
        Provider<ConditionalStringAssigner> realRumSessionListenerProvider;
        Provider<WorkForEngine> realScopedWorkTagProvider;
        Provider<RealSdkViewEnvironmentBuilder> realSdkViewEnvironmentBuilderProvider;

        Provider<RealSecurityComplianceVersionProvider> realSecurityComplianceVersionProvider;

        Provider<RealSettingsManager> realSettingsManagerProvider;
        Provider<RealSettingsWorkflow> realSettingsWorkflowProvider;
        Provider<RealSettingsWorkflowRunner> realSettingsWorkflowRunnerProvider;
        Provider<SinglePlayPlayerState> realSinglePlayBrandAudioPlayerProvider;
        Provider<com.squareup.common.persistence.RealSqliteLogStoreConfig> realSqliteLogStoreConfigProvider;

        Provider<DeviceHeadersProvider> realSquareHeadersProvider;
        Provider<SquareReaderDeviceFactory> realSquareReaderDeviceFactoryProvider;
        Provider<ClockHolder> realSquarewaveLibraryFactoryProvider;
        ProviderBundle realStoreAndForwardSecureSessionWorkflowProvider;
        Provider<ApplicationProvider> realSystemPermissionsCheckerProvider;
        Provider<TypedHolder2> realTcpBackendFactoryProvider;
        Provider<TaggedAdapter> realTcpConnectorFactoryProvider;
        Provider<com.squareup.texttospeech.RealTextToSpeechWorkflow> realTextToSpeechWorkflowProvider;
        Provider<com.squareup.tinysweeper.RealTinysweeperScope> realTinysweeperScopeProvider;
        Provider<StateHolder5> realToastFactoryProvider;
        Provider<ThrowingConsumer2> realUnifiedEventingLogObserverProvider;
        Provider<RealUploadCoordinator> realUploadCoordinatorProvider;
        Provider<TimeoutState> realUploadOrchestratorProvider;
        Provider<UsbCardreaderScopeListener> realUsbCardreaderConnectionListenerProvider;
        Provider<UsbDiscoverer2> realUsbDiscovererProvider;
        Provider<CoroutineScopeConfig> realUsbHidStateMachineFactoryProvider;
        Provider<UsbManagerHolder> realUsbManagerProvider;
        Provider<UserAgentProvider> realUserAgentProvider;
        Provider<RealUserJourneyMetadataFile> realUserJourneyMetadataFileProvider;
        Provider<UserJourneyMetadataPersistence> realUserJourneyMetadataPersistenceProvider;
        Provider<RealUserJourneyMetadataPlugin> realUserJourneyMetadataPluginProvider;
        Provider<OfflineConfig> realWorkManagerProvider;
        Provider<WrappedSource> realWorkflowInterceptorsProvider;
        Provider<WorkflowInternalsTracer> realWorkflowInternalsTracerProvider;
        Provider<WorkflowStuckReporter> realWorkflowStuckAnalyticsLoggerProvider;
        Provider<RegisterCallDecorator> registerCallDecoratorProvider;
        Provider<DeviceHeadersInterceptor> registerHttpInterceptorProvider;
        Provider<String> registerVersionNameProvider;
        Provider<ReleaseCertificatePinner> releaseCertificatePinnerProvider;
        Provider<ScreenOwnerInterceptor> rumActionEventMapperProvider;
        Provider<RumErrorEventMapper> rumErrorEventMapperProvider;
        Provider<RumConfigInitializer> rumFeatureProvider;
        Provider<TaggedDelegate> rumResourceEventMapperProvider;
        Provider<DeviceIdProvider> sQDeviceIdProvider;
        Provider<SecureSessionKeystoreFactory> secureSessionKeystoreFactoryProvider;
        FactoryProviderPair secureSessionReadinessWorkflowProvider;
        Provider<RelayHolder> secureSessionRetryRequestsProvider;
        Provider<SessionRegistry> secureSessionRevocationStateProvider;
        SecureSessionRevocationWorkflow secureSessionRevocationWorkflowProvider;
        Provider<SecureSessionWorkflowFactory> secureSessionWorkflowFactoryProvider;
        Provider<ScopeHandler> sendAppStartToAnalyticsProvider;
        Provider<SessionReplayInitializer> sessionReplayFeatureProvider;
        Provider<String> sessionTokenProvider;
        Provider<Set<HttpInterceptor>> setOfAuthInterceptorProvider;
        Provider<Set<CallDecorator>> setOfCallDecoratorProvider;
        Provider<Set<LoggingPlugin>> setOfDatadogPluginProvider;
        Provider<Set<FeatureFlag3>> setOfFeatureFlagProvider;
        Provider<Set<Object>> setOfFeatureFlagsEarlyBootstrapInAppScopeProvider;
        Provider<Set<Interceptor>> setOfInterceptorProvider;
        Provider<Set<Listener>> setOfListenerProvider;
        Provider<Set<LocationUpdateManager>> setOfLocationUpdateManagerProvider;
        Provider<Set<ChangeListener2>> setOfRelayedLogListenerProvider;
        Provider<Set<ViewBase>> setOfWorkerFactoryProvider;

        Provider<SettingsActivityController> settingsActivityControllerProvider;
        Provider<FeatureFlagsHolder> sharedConnectionFlagsProvider;
        Provider<com.squareup.http.connections.SharedConnectionPoolProvider> sharedConnectionPoolProvider;
        Provider<com.squareup.featureflags.prebootstrapflags.SharedPrefsBackedPreBootstrapFlagValueProvider> sharedPrefsBackedPreBootstrapFlagValueProvider;
        Provider<SimplePaymentService> simplePaymentServiceProvider;
        Provider<DelegatingWrapper> simpleRefundServiceProvider;
        Provider<RandomIdGenerator> speleoIdGeneratorProvider;
        Provider<CachedFileHandle> sqlDbDeleterProvider;
        Provider<com.squareup.featureflags.database.SqlFeatureFlagsPersistence> sqlFeatureFlagsPersistenceProvider;
        Provider<LogDriverDbPath> sqliteFileDetailsProvider;
        Provider<ScopeHandler> sqliteLogStoreConfigScopeRegistrarProvider;
        Provider<TypedHolder2> squareTruststoreFactoryProvider;
        Provider<FeatureFlagStore> stateLoggerFactoryProvider;
        ProviderHolder3 tagCommunicationProvider;
        Provider<ScopedEventChannel> tagCommunicationTeardownRunnerProvider;
        Provider<TelephonyProvider> telephonyProvider;
        Provider<TaggedAdapter> textToSpeechFactoryProvider;
        Provider<TtsEngine> textToSpeechProvider;
        Provider<TimeInfoChangedMonitor> timeInfoChangedMonitorProvider;
        Provider<DelegateHolder2> tinysweeperFlagsProvider;
        Provider<TraceSpanEventMapper> traceSpanEventMapperProvider;
        Provider<TracingFeature> tracingFeatureProvider;
        Provider<MessagePoster> uiThreadHandlerProvider;
        Provider<UnifiedEventingLogFilterPolicy> unifiedEventingLogFilterPolicyProvider;
        Provider<com.squareup.usb.UsbAttachedActivityEnabler> usbAttachedActivityEnablerProvider;
        Provider<com.squareup.usb.UsbDetachedReceiverEnabler> usbDetachedReceiverEnablerProvider;
        Provider<ClientHolder> useCachedCompatibilityReportFeatureFlagProvider;
        Provider<UserAgentProvider> userAgentProvider;
        Provider<CrashMetadataLogger3> userJourneyCrashLoggerProvider;
        Provider<UserJourneyHandler> userJourneyHeadersSetterProvider;
        Provider<UserJourneyPlugin> userJourneyPluginProvider;
        Provider<UserJourneyWrapper> userJourneyStateProvider;
        Provider<com.squareup.userjourney.UserJourneyTracker> userJourneyTrackerProvider;
        Provider<ValidatedLocationCache> validatedLocationCacheProvider;
        Provider<WidevineDrmId> widevineDrmIdProvider;
        Provider<WorkSchedulerHost> workSchedulerProvider;
        Provider<WorkerFactoryPopulator> workerFactoryPopulatorProvider;

        Provider<SettingsDependencies> workflowRuntimeDependenciesProvider;

        @Override
        public void inject(MobilePaymentsSdkSettingsActivity activity) {
            injectMobilePaymentsSdkSettingsActivity(activity);
        }

        public MobilePaymentsSdkComponentImpl(BuilderHelper builderHelper, ModuleHelper moduleHelper, FeatureConfig featureConfig, ConfigHelper configHelper, Application application, String applicationId, ScopeListener2 crashReporter, AppServiceProvider appServiceProvider) {
            this.crashReporter = crashReporter;
            this.application = application;
            // The steps run in this fixed order because each one hands providers assigned earlier
            // to the factories it builds. A factory captures the field's value at that moment, so
            // a provider that is still null then stays null inside it, and the failure only
            // appears later, on get(). New bindings must go after everything they depend on.
            initialize(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize2(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize3(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize4(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize5(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize6(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize7(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize8(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize9(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize10(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize11(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize12(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize13(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize14(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize15(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize16(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize17(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize18(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize19(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize20(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize21(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
            initialize22(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, crashReporter, appServiceProvider);
        }

        private void initialize(BuilderHelper builderHelper, ModuleHelper moduleHelper, FeatureConfig featureConfig, ConfigHelper configHelper, Application application, String applicationId, ScopeListener2 crashReporter, AppServiceProvider appServiceProvider) {
            // Dagger's InstanceFactory.create rejects null with a NullPointerException. A null
            // application or applicationId therefore fails while the component is being built, not
            // when the value is first used.
            this.applicationProvider = InstanceFactory.create(application);
            // The result is discarded. The call only makes a null provider throw
            // NullPointerException here, before it is given to the factory below, rather than
            // later inside that factory. The same guard is repeated before each factory that takes
            // applicationProvider.
            this.applicationProvider.getClass();
            // Resources are resolved from the Application on every get(), because nothing here
            // caches them.
            this.provideResourcesProvider = new SwitchingFactory4(this.applicationProvider, (byte) 0);
            this.applicationIdProvider = InstanceFactory.create(applicationId);
            // DoubleCheck.provider caches the first value and hands that same instance to every
            // later get(), even across threads. Each binding wrapped this way has exactly one
            // instance per component. Bindings without the wrapper run their factory again on
            // every get().
            this.provideEnvironmentProvider = DoubleCheck.provider(MobilePaymentsSdkEnvironmentModule_ProvideEnvironmentFactory.create(this.applicationIdProvider, this.applicationProvider));
            // The endpoint resolver depends only on the application id. provideEnvironmentProvider
            // above also depends on the Application.
            this.provideSquareEndpointEnvironmentResolverProvider = DoubleCheck.provider(MobilePaymentsSdkEnvironmentModule_ProvideSquareEndpointEnvironmentResolverFactory.create(this.applicationIdProvider));
            // The Server is built on the first get() from the redirect setting and the endpoint
            // resolver. It is then reused for as long as this component lives, so a different
            // environment needs a new component.
            this.provideServerProvider = DoubleCheck.provider(new SwitchingProviderFactory2(MobilePaymentsSdkHttpModule_Companion_UrlRedirectSettingFactory.create(), this.provideSquareEndpointEnvironmentResolverProvider, (byte) 11));
            this.applicationProvider.getClass();
            // This is not cached, so the Android id is read through the Application each time it
            // is requested.
            this.provideAndroidIdProvider = new AppServiceFactory(this.applicationProvider, (byte) 4);
            this.applicationProvider.getClass();
            this.realGlobalNamespaceAccessProvider = new SwitchingFactory5(this.applicationProvider, (byte) 8);
            // Global access is cached here, even though the provider it wraps is not. All global
            // SharedPreferences and Rx preferences built from it therefore share one instance.
            this.realAppGlobalNamespaceAccessProvider = DoubleCheck.provider(new SwitchingFactory3(this.realGlobalNamespaceAccessProvider, (byte) 10));
            this.provideGlobalDevicePreferencesProvider = DoubleCheck.provider(MobilePaymentsSdkAndroidModule_ProvideGlobalDevicePreferencesFactory.create(this.realAppGlobalNamespaceAccessProvider));
            this.provideGlobalRxPreferencesProvider = DoubleCheck.provider(MobilePaymentsSdkAndroidModule_ProvideGlobalRxPreferencesFactory.create(this.provideGlobalDevicePreferencesProvider));
            // Namespaced preferences are built straight from the application, not from the
            // global-access chain above. The two stores stay independent.
            this.provideNamespacedDevicePreferencesProvider = DoubleCheck.provider(MobilePaymentsSdkAndroidModule_ProvideNamespacedDevicePreferencesFactory.create(this.applicationProvider));
            this.provideNamespacedRxPreferencesProvider = DoubleCheck.provider(MobilePaymentsSdkAndroidModule_ProvideNamespacedRxPreferencesFactory.create(this.provideNamespacedDevicePreferencesProvider));
            // The device-settings store takes both the global and the namespaced Rx preferences.
            // Both chains above must be assigned before this line, or the store captures a null
            // provider.
            this.realDeviceSettingsPreferencesProvider = DoubleCheck.provider(new AnalyticsFactory(this.provideGlobalRxPreferencesProvider, this.provideNamespacedRxPreferencesProvider, (byte) 29));
            // This provider is not cached, and it is only reached through
            // provideInstallationIdProvider below.
            this.installationIdGeneratorProvider = new SwitchingProviderFactory((byte) 17);
            // This is not wrapped in DoubleCheck, so every get() calls the factory again with the
            // device-settings preferences and the id generator. Any stability of the id across
            // calls has to come from what it reads out of those preferences, not from this
            // provider.
            this.provideInstallationIdProvider = MobilePaymentsSdkHttpModule_Companion_ProvideInstallationIdFactory.create(this.realDeviceSettingsPreferencesProvider, this.installationIdGeneratorProvider);
            this.applicationProvider.getClass();
            // The WifiManager provider is not cached. macAddressProvider below is cached, so its
            // own value is computed once however many times it is asked.
            this.provideWifiManagerProvider = new AppServiceFactory(this.applicationProvider, (byte) 11);
            this.macAddressProvider = DoubleCheck.provider(new SwitchingFactory3(this.provideWifiManagerProvider, (byte) 6));
            // The raw Provider cast lets the device-settings provider pass where the factory
            // declares a different type parameter. No type check happens here. A real mismatch
            // would only show as a ClassCastException when the value is read.
            this.provideDeviceNamePrefProvider = MobilePaymentsSdkAndroidModule_ProvideDeviceNamePrefFactory.create((Provider) this.realDeviceSettingsPreferencesProvider);
            this.applicationProvider.getClass();
            // The serial is cached, so it is read from the Application at most once per component.
            this.realDeviceSerialProvider = DoubleCheck.provider(new SwitchingFactory5(this.applicationProvider, (byte) 1));
            this.applicationProvider.getClass();
            this.androidDeviceNameProvider = new AppServiceFactory(this.applicationProvider, (byte) 2);
            // The device-name setting combines three inputs: the stored name preference, the
            // cached device serial, and the name read from the Application. Only the combined
            // result is cached; the preference and Android device-name providers are not.
            this.appLocalDeviceNameSettingsProvider = DoubleCheck.provider(new SwitchingFactory6(this.provideDeviceNamePrefProvider, this.realDeviceSerialProvider, this.androidDeviceNameProvider, (byte) 0));
            // This is not cached. Each get() builds a new build-info object from the Application,
            // and the version name below is derived from it again on every call.
            this.mpsdkPosBuildProvider = MobilePaymentsSdkPosBuildModule_MpsdkPosBuild_Factory.create(this.applicationProvider);
            this.registerVersionNameProvider = MobilePaymentsSdkPosBuildModule_Companion_RegisterVersionNameFactory.create(this.mpsdkPosBuildProvider);
            // The shared factory is wrapped so this component keeps one instance for its whole
            // lifetime.
            this.environmentDiscoveryProvider = DoubleCheck.provider(SingletonFactory.environmentDiscovery);
        }
    }
}
