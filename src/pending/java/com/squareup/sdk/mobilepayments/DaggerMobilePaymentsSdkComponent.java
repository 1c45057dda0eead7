package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.HandlerThread;
import com.squareup.cardreader.CardReaderFactory;
import com.squareup.datadog.plugin.BreadcrumbReportingPlugin;
import com.squareup.datadog.plugin.ConsentStatusPlugin;
import com.squareup.datadog.plugin.DatadogPluginEnablement;
import com.squareup.datadog.plugin.UploadErrorReportingPlugin;
import com.squareup.datadog.plugin.InteractionEventLoggingPlugin;
import com.squareup.datadog.plugin.LoginStatusPlugin;
import com.squareup.datadog.plugin.NavigationLoggingPlugin;
import com.squareup.http.AuthTypeForHeader;
import com.squareup.location.AndroidGeoLocationMonitor;
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.authorization.FeaturesCrashLogger;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAdditionalCrashLogger;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkGiftCardSettingsProvider;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkOAuthInterceptor;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkSessionExpiredHandler;
import com.squareup.sdk.mobilepayments.cardreader.PairingHelper;
import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkCardreadersEventLogger;
import com.squareup.sdk.mobilepayments.payment.engine.ApplicationStateObserver;
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeySqliteDriver;
import com.squareup.sdk.mobilepayments.payment.idempotency.thread.IdempotencyKeysDatabaseDispatchers;
import com.squareup.sdk.mobilepayments.payment.manager.PaymentActivityController;
import com.squareup.sdk.mobilepayments.payment.offline.FeatureFlagPaymentHealthStatusService;
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentsSqliteDriver;
import com.squareup.sdk.mobilepayments.payment.offline.thread.OfflinePaymentsDatabaseDispatchers;
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettingsProvider;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkApiCallInterceptor;
import com.squareup.sdk.mobilepayments.services.catalog.CatalogService;
import com.squareup.sdk.mobilepayments.services.queuebert.CreateQueuebertRequestFactory;
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat;
import com.squareup.sdk.mobilepayments.shared.android.AndroidPermissionChecker;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityCallback;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;
import java.util.Optional;

import okhttp3.Call;
import okhttp3.EventListener;
import unnamed.ValueHolder;
import unnamed.LocationComparer;
import unnamed.ConfigHelper;
import unnamed.LogDriverSetup;
import unnamed.CrashInfo;
import unnamed.HttpInterceptor;
import unnamed.DelegatingBackgroundWorkerFactory;
import unnamed.EnvironmentReporter;
import unnamed.VariantWrapper;
import unnamed.CdpEnvironmentConfig;
import unnamed.ChannelFlowHolder;
import unnamed.MinesweeperEventLogger;
import unnamed.FeatureFlagScopeModule;
import unnamed.NoopSecureTouchResultRelay;
import unnamed.BtScanAnalytics;
import unnamed.CallbackAdapter;
import unnamed.LogRelay;
import unnamed.ParsedRecord;
import unnamed.ListStateHolder;
import unnamed.LocationUpdateManager;
import unnamed.BluetoothStateReceiver;
import unnamed.DatadogReportConfig;
import unnamed.PaymentStateBridge;
import unnamed.ConnectV2PaymentService;
import unnamed.DeviceScopeListener;
import unnamed.PosDialogHelpers;
import unnamed.MediaDrmHelper;
import unnamed.AppEngineStateProvider;
import unnamed.RootStatus;
import unnamed.AppContextHolder;
import unnamed.DeviceIdProvider;
import unnamed.FileThreadHolder;
import unnamed.NoopTracerFactory;
import unnamed.LatestLocationStore;
import unnamed.CrashReportingCountryCodeProvider;
import unnamed.LdFeatureFlagsDatabaseDispatchers;
import unnamed.ConnectV2RefundService;
import unnamed.EventFlowHolder;
import unnamed.CrashMetadataReporter;
import unnamed.GpsLocationSource;
import unnamed.JourneyMetadataCompat;
import unnamed.BuyerFeatureChecker;
import unnamed.AnalyticsLcrLogger;
import unnamed.IdGenerator;
import unnamed.Features;
import unnamed.BadBus;
import unnamed.FirmwareUpdateProgressStore;
import unnamed.BleSideChannelScanner;
import unnamed.StateFlowHolder;
import unnamed.CurrentTime;
import unnamed.DataListener;
import unnamed.StateHolder4;
import unnamed.LocaleProvider;
import unnamed.AnalyticsLogger2;
import unnamed.LogStoreConfig;
import unnamed.ServerCallReporter;
import unnamed.PendingUpdateWorkflow;
import unnamed.CrashMetadataLogger2;
import unnamed.FeatureFlagsOptions;
import unnamed.SuspendingSetupStep;
import unnamed.Minesweeper;
import unnamed.PersistentFactory;
import unnamed.ScopeHandler;
import unnamed.PendingUpdateWorkflowFactory;
import unnamed.KabHolder;
import unnamed.NfcReader;
import unnamed.AccessibilityPiiSetting;
import unnamed.Cardreaders;
import unnamed.NfcEcrWorkflowFactory;
import unnamed.Annotations;
import unnamed.DeviceNameResolver;
import unnamed.ConfigHolder;
import unnamed.Camera2ConfigWrapper;
import unnamed.ChannelHolder;
import unnamed.MinesweeperHelper;
import unnamed.MainThread;
import unnamed.LifecycleCallbackScope;
import unnamed.NoOpMiryoWorkerDelayer;
import unnamed.ServiceBundle;
import unnamed.NfcDependenciesProvider;
import unnamed.Dependencies;
import unnamed.MergedAttributeProvider;
import unnamed.ProviderHolder2;
import unnamed.LogDriverLogger;
import unnamed.PersistedFlagMapper;
import unnamed.FlagsMapper;
import unnamed.PinEncryptor;
import unnamed.LcrFactory;
import unnamed.UploadBackoffPolicy;
import unnamed.CardreaderStackVersion;
import unnamed.FeatureConfig;
import unnamed.StoreAndForwardSettingsProvider;
import unnamed.LocalizedMoneyFormatter;
import unnamed.ModuleHelper;
import unnamed.CrashMetadataLogger3;
import unnamed.GetAllFlagsService;
import unnamed.AppServiceProvider;
import unnamed.NfcReaderModeAnalytics;
import unnamed.DipSlotOverrideWorkflowProvider;
import unnamed.BlockedDevices;
import unnamed.SourceHolder2;
import unnamed.DefaultLcrInitializationMonitor;
import unnamed.BuilderHelper;
import unnamed.DipSlotOverrideWorkflowFactory;
import unnamed.CardreaderWorkflowProvider;
import unnamed.DatadogSetup;
import unnamed.DefaultCardreaderUserJourneyUtil;
import unnamed.PinPadAnalyticsLogger;
import unnamed.AppConfig;
import unnamed.ServiceCreator;
import unnamed.EngineHolder;
import unnamed.TerminalConfig;
import unnamed.AppLifecycleTracker;
import unnamed.MetronPlayIntegrityLogger;
import unnamed.CompositeStub;
import unnamed.NoopEmvCardAuthEventSink;
import unnamed.TracingInterceptor;
import unnamed.BluetoothDependencies;
import unnamed.UserJourneyHandler;
import unnamed.NfcManager2;
import unnamed.FeatureFlaggedStableEventHandlersAvailability;
import unnamed.DeviceFlagsApi;
import unnamed.CompositeUncaughtHandler;
import unnamed.IsoDepProviderHolder;
import unnamed.ActivityScopeHolder;
import unnamed.NetworkTuningConfig;
import unnamed.NoopFullScreenManager;
import unnamed.MobilePaymentsSdkAppIdentifiers;

public final class DaggerMobilePaymentsSdkComponent {

  /**
   * One provider instance serves every absent Optional binding, whatever its element type. This
   * works because an empty Optional holds no T, so handing the same object out under different
   * type arguments never yields a value of the wrong type.
   */
  private static final Provider ABSENT_JDK_OPTIONAL_PROVIDER = InstanceFactory.create(Optional.empty());

  /**
   * Only static members are used from this class, so no instance is ever created.
   */
  private DaggerMobilePaymentsSdkComponent() {
  }

  /**
   * This is a raw-typed public entry to the shared empty provider. Every call returns the same
   * object, and get() on it always yields Optional.empty().
   */
  public static Provider absentOptionalProvider() {
    return absentJdkOptionalProvider();
  }

  /**
   * The raw field is returned as Provider<Optional<T>> through an unchecked conversion. Since it
   * is one shared instance, two absent providers of different element types compare equal by
   * identity.
   */
  private static <T> Provider<Optional<T>> absentJdkOptionalProvider() {
    return ABSENT_JDK_OPTIONAL_PROVIDER;
  }

  /**
   * Each call builds a new Factory with no state. The 0 passed in is ignored by the constructor.
   */
  public static MobilePaymentsSdkComponent.Factory factory() {
    return new Factory(0);
  }

  /**
   * This Factory keeps no fields, so one instance can create any number of independent components.
   */
  public static final class Factory implements MobilePaymentsSdkComponent.Factory {
    private Factory() {
    }

    /**
     * The int parameter is never read. The constructor only delegates to the private no-argument
     * constructor.
     */
    public Factory(int i) {
      this();
    }

    /**
     * All four arguments must be non-null. Each call returns a new component built on fresh
     * BuilderHelper, ModuleHelper, FeatureConfig and ConfigHelper instances, so two components
     * never share those module objects.
     */
    @Override
    public MobilePaymentsSdkComponent create(Application application,
        String applicationId, DatadogReportConfig crashReporter,
        AppServiceProvider dependenciesProvider) {
      // The checks run before anything is constructed. A null argument throws NullPointerException
      // from the first failing check, and no partial component is left behind.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(applicationId);
      Preconditions.checkNotNull(crashReporter);
      Preconditions.checkNotNull(dependenciesProvider);
      // The four module instances come first, followed by the four caller values in the same order
      // as the create parameters. Keep this order in step with the MobilePaymentsSdkComponentImpl
      // constructor signature.
      return new MobilePaymentsSdkComponentImpl(new BuilderHelper(), new ModuleHelper(), new FeatureConfig(), new ConfigHelper(), application, applicationId, crashReporter,
          dependenciesProvider);
    }
  }

  /**
   * This class holds one field per binding. The fields are package-private and non-final, so they
   * can be assigned after the object exists. A Provider field that is still null throws
   * NullPointerException on get(). Field names do not always match the declared type, for example
   * AppConfig under activityPermissionsHandlerProvider. Check the type before reusing a field.
   */
  public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
    /**
     * From here on, a Provider field defers creation until get() is called. Whether each call
     * returns a new or a cached object depends on the Provider assigned to the field.
     */
    Provider<FeatureFlagsOptions> activeViewFlagStateProvider;

    Provider<AppConfig> activityPermissionsHandlerProvider;

    Provider<LifecycleCallbackScope> activityTouchEventsInterceptorProvider;

    Provider<ChannelHolder> additionalFeatureFlagsRefreshesProvider;

    Provider<EnvironmentReporter> aggregatedAnalyticsEnvironmentProvider;

    Provider<MergedAttributeProvider> allAdditionalDeviceAttributesProvider;

    Provider<AnalyticsLcrLogger> analyticsLcrLoggerProvider;

    Provider<AppContextHolder> androidDeviceNameProvider;

    Provider<AndroidGeoLocationMonitor> androidGeoLocationMonitorProvider;

    Provider<com.squareup.headset.HeadsetDependencies> androidHeadsetConnectionListenerProvider;

    Provider<MainThread> androidMainThreadProvider;

    Provider<AndroidPermissionChecker> androidPermissionCheckerProvider;

    Provider<DeviceNameResolver> appLocalDeviceNameSettingsProvider;

    /**
     * This field and oAuthTokenProvider and provideAndroidIdProvider all share the type
     * Provider<String>. Only the field name tells them apart, so swapping them still compiles but
     * wires the wrong value.
     */
    Provider<String> applicationIdProvider;

    /**
     * Provider<Application> and Provider<DatadogReportConfig> have the same types as the
     * Application and crash reporter passed to create, which are checked non-null there.
     */
    Provider<Application> applicationProvider;

    Provider<ApplicationStateObserver> applicationStateObserverProvider;

    Provider<BadBus> badBusProvider;

    Provider<AppLifecycleTracker> bindRelinkerLoaderProvider;

    Provider<BleSideChannelScanner> bleSideChannelScannerProvider;

    Provider<BlockedDevices> blockedDevicesProvider;

    Provider<BluetoothStateReceiver> bluetoothStatusReceiverProvider;

    Provider<VariantWrapper> brandAudioSettingsControllerProvider;

    Provider<BreadcrumbReportingPlugin> breadcrumbReportingPluginProvider;

    Provider<BluetoothDependencies> btPermissionHolderProvider;

    Provider<BtScanAnalytics> btScanAnalyticsProvider;

    Provider<CameraAvailabilityCallback> cameraAvailabilityCallbackProvider;

    Provider<CameraAvailabilityProvider> cameraAvailabilityProvider;

    /**
     * The metadata fields below use two different types. cardReaderCrashMetadataProvider holds
     * CrashMetadataLogger2, while cardreaderCrashMetadataProvider and
     * featuresMetadataCrashLoggerProvider both hold CrashMetadataLogger3. The names differ only in
     * letter case, so confusing them compiles.
     */
    Provider<CrashMetadataLogger2> cardReaderCrashMetadataProvider;

    Provider<CrashMetadataLogger3> cardreaderCrashMetadataProvider;

    /**
     * Unlike the fields around it, this field holds an instance directly, not a Provider. It is
     * read without get(). The same applies to dipSlotOverrideWorkflowProvider,
     * ecrNfcCommWorkflowProvider and pendingUpdateWorkflowProvider.
     */
    CardreaderWorkflowProvider cardreaderWorkflowProvider;

    Provider<UserJourneyHandler> cdpUserJourneyAnalyticsProvider;

    Provider<ConnectV2PaymentService> connectV2PaymentServiceProvider;

    Provider<ConnectV2RefundService> connectV2RefundServiceProvider;

    Provider<ConsentStatusPlugin> consentStatusPluginProvider;

    Provider<LogDriverSetup> constructUnifiedEventingProvider;

    Provider<com.squareup.btscan.v2.ContinuousBleCardreaderScanner> continuousBleCardreaderScannerProvider;

    Provider<com.squareup.featureflags.attributes.CoreDeviceFeatureFlagsAttributes> coreDeviceFeatureFlagsAttributesProvider;

    Provider<ServiceBundle> coreDumpWorkflowFactoryProvider;

    Provider<DatadogSetup> coreSdkFeatureProvider;

    Provider<CompositeStub> cotsAndroidBluetoothEnablerProvider;

    Provider<DatadogReportConfig> crashReporterProvider;

    Provider<CrashMetadataReporter> crashReportingLoggerProvider;

    Provider<StateFlowHolder> crashUserIdentifierRelayProvider;

    Provider<CreateQueuebertRequestFactory> createQueuebertRequestFactoryProvider;

    Provider<com.squareup.datadog.feature.DatadogFeatureEnablement> datadogFeatureEnablementProvider;

    Provider<com.squareup.datadog.logger.DatadogLogcatLogger> datadogLogcatLoggerProvider;

    Provider<DatadogPluginEnablement> datadogPluginEnablementProvider;

    Provider<com.squareup.datadog.reporting.DatadogUploadErrorReporter> datadogUploadErrorReporterProvider;

    Provider<UploadErrorReportingPlugin> datadogUploadErrorReportingPluginProvider;

    Provider<UploadBackoffPolicy> datadogUploadSchedulerProvider;

    Provider<DefaultCardreaderUserJourneyUtil> defaultCardreaderUserJourneyUtilProvider;

    Provider<DefaultLcrInitializationMonitor> defaultLcrInitializationMonitorProvider;

    Provider<PersistentFactory> defaultPersistentFactoryProvider;

    /**
     * The two dependencies providers hold different types: Dependencies here and CallbackAdapter
     * in dependenciesProvider2. Only the numeric suffix separates the names.
     */
    Provider<Dependencies> dependenciesProvider;

    Provider<CallbackAdapter> dependenciesProvider2;

    DipSlotOverrideWorkflowProvider dipSlotOverrideWorkflowProvider;

    Provider<SourceHolder2> drmIdPreferenceProvider;

    Provider<NfcEcrWorkflowFactory> ecrBackendWorkflowFactoryProvider;

    Provider<NfcDependenciesProvider> ecrNfcCommWorkflowFactoryProvider;

    ProviderHolder2 ecrNfcCommWorkflowProvider;

    Provider<com.squareup.log.EngineSwitchCountLogger> engineSwitchCountLoggerProvider;

    Provider<RootStatus> environmentDiscoveryProvider;

    Provider<ConfigHolder> es2FeatureFlagsAnalyticsProvider;

    Provider<AnalyticsLogger2> eventStreamAnalyticsProvider;

    /**
     * The Provider<Object> fields factoryProvider, factoryProvider3, factoryProvider8,
     * factoryProvider10 and factoryProvider11 carry no element type. A value from get() must be
     * cast by the reader, and a wrong cast fails only at run time with ClassCastException.
     */
    Provider<Object> factoryProvider;

    Provider<Object> factoryProvider10;

    Provider<Object> factoryProvider11;

    /**
     * The numbered factory providers do not share a type. Each suffix names a separate binding,
     * for example IsoDepProviderHolder here and TerminalConfig under factoryProvider9.
     */
    Provider<IsoDepProviderHolder> factoryProvider2;

    Provider<Object> factoryProvider3;

    Provider<ValueHolder> factoryProvider4;

    Provider<KabHolder> factoryProvider5;

    Provider<DipSlotOverrideWorkflowFactory> factoryProvider6;

    Provider<PendingUpdateWorkflowFactory> factoryProvider7;

    Provider<Object> factoryProvider8;

    Provider<TerminalConfig> factoryProvider9;

    Provider<com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsProcessor> featureFlagAnalyticsEventsProcessorProvider;

    Provider<ChannelFlowHolder> featureFlagAnalyticsEventsRelayProvider;

    Provider<FeatureFlagPaymentHealthStatusService> featureFlagPaymentHealthStatusServiceProvider;

    Provider<FeatureFlaggedStableEventHandlersAvailability> featureFlaggedStableEventHandlersAvailabilityProvider;

    Provider<FeatureFlagScopeModule> featureFlagsEarlyBootstrapperProvider;

    Provider<ListStateHolder> featureFlagsInMemoryStorageProvider;

    Provider<DeviceScopeListener> featureFlagsInitialFlagsLoaderProvider;

    Provider<SuspendingSetupStep> featureFlagsLoggingPluginProvider;

    Provider<FlagsMapper> featureFlagsServiceMapperProvider;

    Provider<com.squareup.featureflags.network.FeatureFlagsV2ServiceMapper> featureFlagsV2ServiceMapperProvider;

    Provider<CardReaderFactory> featureHolderFactoryProvider;

    Provider<FeaturesCrashLogger> featuresCrashLoggerProvider;

    Provider<CrashMetadataLogger3> featuresMetadataCrashLoggerProvider;

    Provider<FileThreadHolder> fileThreadHolderProvider;

    Provider<FirmwareUpdateProgressStore> firmwareUpdateProgressStoreProvider;

    Provider<com.squareup.featureflags.jsonflags.FlatJsonTypeParser> flatJsonTypeParserProvider;

    Provider<com.squareup.log.FrozenMainStackFramesLogger> frozenMainStackFramesLoggerProvider;

    Provider<Minesweeper> getMinesweeperProvider;

    Provider<MinesweeperEventLogger> getMsFactoryProvider;

    Provider<GpsLocationSource> gpsLocationUpdateManagerProvider;

    /**
     * androidHeadsetConnectionListenerProvider has this same HeadsetDependencies type. The two are
     * told apart only by name.
     */
    Provider<com.squareup.headset.HeadsetDependencies> headsetConnectionListenerProvider;

    Provider<Camera2ConfigWrapper> hideUnifiedEventingProvider;

    Provider<PinEncryptor> hieroglyphKeyEncryptorProvider;

    Provider<IdempotencyKeySqliteDriver> idempotencyKeySqliteDriverProvider;

    Provider<IdempotencyKeysDatabaseDispatchers> idempotencyKeysDatabaseDispatchersProvider;

    Provider<IdGenerator> installationIdGeneratorProvider;

    Provider<InteractionEventLoggingPlugin> interactionEventLoggingPluginProvider;

    Provider<JourneyMetadataCompat> journeyMetadataCompatProvider;

    Provider<com.squareup.log.LastScreenLogger> lastScreenLoggerProvider;

    Provider<LatestLocationStore> latestLocationStoreProvider;

    Provider<LcrFactory> lcrFactoryProvider;

    Provider<LdFeatureFlagsDatabaseDispatchers> ldFeatureFlagsDatabaseDispatchersProvider;

    Provider<StateHolder4> ldPlayIntegrityFeatureFlagClientProvider;

    Provider<LocationComparer> locationComparerProvider;

    Provider<ScopeHandler> logDriverLoggerScopeRegistrarProvider;

    Provider<com.squareup.datadog.feature.mappers.LogEventMapper> logEventMapperProvider;

    Provider<com.squareup.common.persistence.LogProxyBatchProcessor> logProxyBatchProcessorProvider;

    Provider<com.squareup.logdriver.batch.LogProxyUploader> logProxyUploaderProvider;

    Provider<LogRelay> logRelayProvider;

    Provider<LogStoreConfig> logStoreQueriesProvider;

    Provider<com.squareup.datadog.feature.DeviceTagsInitializer> loggingFeatureProvider;

    Provider<ServerCallReporter> loggingHttpProfilerProvider;

    Provider<LoginStatusPlugin> loginStatusPluginProvider;

    Provider<com.squareup.http.interceptor.MacAddressProvider> macAddressProvider;

    Provider<MediaDrmHelper> mediaDrmHelperProvider;

    Provider<com.squareup.metron.logger.MetronCdpMetricForwarder> metronCdpMetricForwarderProvider;

    Provider<MetronPlayIntegrityLogger> metronPlayIntegrityLoggerProvider;

    Provider<MinesweeperHelper> minesweeperHelperProvider;

    Provider<MobilePaymentsSdkAdditionalCrashLogger> mobilePaymentsSdkAdditionalCrashLoggerProvider;

    Provider<MobilePaymentsSdkAnalytics> mobilePaymentsSdkAnalyticsProvider;

    Provider<MobilePaymentsSdkApiCallInterceptor> mobilePaymentsSdkApiCallInterceptorProvider;

    Provider<MobilePaymentsSdkAppIdentifiers> mobilePaymentsSdkAppIdentifiersProvider;

    Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;

    Provider<MobilePaymentsSdkCardreadersEventLogger> mobilePaymentsSdkCardreadersEventLoggerProvider;

    Provider<MobilePaymentsSdkGiftCardSettingsProvider> mobilePaymentsSdkGiftCardSettingsProvider;

    Provider<MobilePaymentsSdkOAuthInterceptor> mobilePaymentsSdkOAuthInterceptorProvider;

    Provider<MobilePaymentsSdkSessionExpiredHandler> mobilePaymentsSdkSessionExpiredHandlerProvider;

    Provider<LocalizedMoneyFormatter> moneyFormatterProvider;

    Provider<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> mpsdkPosBuildProvider;

    Provider<NfcManager2> msEnablementProvider;

    Provider<NavigationLoggingPlugin> navigationLoggingPluginProvider;

    /**
     * passiveLocationUpdateManagerProvider shares this LocationUpdateManager type. Swapping the
     * two compiles without error.
     */
    Provider<LocationUpdateManager> networkLocationUpdateManagerProvider;

    Provider<EventFlowHolder> networkRequestAnalyticsObserverImplProvider;

    Provider<NfcReaderModeAnalytics> nfcReaderModeAnalyticsProvider;

    Provider<NfcReader> nfcStateReceiverProvider;

    Provider<NoOpMiryoWorkerDelayer> noOpMiryoWorkerDelayerProvider;

    Provider<CompositeUncaughtHandler> noTrackingCrashReporterTrackerProvider;

    Provider<EngineHolder> noopAppEngineSelectionProvider;

    Provider<NoopEmvCardAuthEventSink> noopEmvCardAuthEventSinkProvider;

    Provider<NoopFullScreenManager> noopFullScreenManagerProvider;

    Provider<NoopSecureTouchResultRelay> noopSecureTouchResultRelayProvider;

    Provider<NoopTracerFactory> noopTracerFactoryProvider;

    Provider<String> oAuthTokenProvider;

    Provider<OfflinePaymentsDatabaseDispatchers> offlinePaymentsDatabaseDispatchersProvider;

    Provider<OfflinePaymentsSqliteDriver> offlinePaymentsSqliteDriverProvider;

    /**
     * An absent binding for this Optional can be satisfied by the shared empty provider above.
     * Callers must handle Optional.empty(), not null.
     */
    Provider<Optional<EventListener.Factory>> optionalOfEventListenerFactoryProvider;

    Provider<PairingHelper> pairingHelperProvider;

    Provider<LocationUpdateManager> passiveLocationUpdateManagerProvider;

    Provider<PaymentActivityController> paymentActivityControllerProvider;

    Provider<PaymentStateBridge> paymentStateBridgeProvider;

    PendingUpdateWorkflow pendingUpdateWorkflowProvider;

    Provider<PersistedFlagMapper> persistedTypesMapperProvider;

    Provider<PinPadAnalyticsLogger> pinPadAnalyticsLoggerProvider;

    Provider<com.squareup.playintegritywrapper.PlayIntegrityRunner> playIntegrityRunnerProvider;

    Provider<com.squareup.playintegrity.PlayIntegrityScope> playIntegrityScopeProvider;

    Provider<PosDialogHelpers> posDialogHelpersProvider;

    Provider<BuyerFeatureChecker> posSharedBuyerFeaturesProvider;

    Provider<TracingInterceptor> profilingInterceptorProvider;

    Provider<AccountStatusInfoService> provideAccountStatusInfoServiceProvider;

    /**
     * Several fields share the AccessibilityPiiSetting type: ad id cache, device name pref, DRM id
     * state and ECR enabled. Only the field name selects the setting.
     */
    Provider<AccessibilityPiiSetting> provideAdIdCacheProvider;

    Provider<BluetoothAdapter> provideAdapterProvider;

    Provider<GetAllFlagsService> provideAllFeatureFlagsV2ServiceProvider;

    Provider<String> provideAndroidIdProvider;

    /**
     * provideAuthenticatedRetrofitProvider and provideConnectOAuthenticatedRetrofitProvider also
     * hold Annotations. These three are interchangeable to the type checker, so keep each one
     * matched by name.
     */
    Provider<Annotations> provideApiOAuthenticatedRetrofitProvider;

    /**
     * provideAuthenticatedServiceCreatorProvider shares the ServiceCreator type with this field.
     * The same holds for the two ConfiguredHttpFactory fields,
     * provideAuthenticatedConfiguredHttpFactoryProvider and provideConfiguredHttpFactoryProvider.
     */
    Provider<ServiceCreator> provideApiOAuthenticatedServiceCreatorProvider;

    Provider<AppEngineStateProvider> provideAppEngineStateReaderProvider;

    Provider<HandlerThread> provideAudioHandlerThreadProvider;

    Provider<AudioManager> provideAudioManagerProvider;

    Provider<ActivityScopeHolder> provideAudioThreadEnforcerProvider;

    Provider<AuthTypeForHeader> provideAuthHeaderTypeProvider;

    Provider<HttpInterceptor> provideAuthInterceptorProvider;

    Provider<com.squareup.http.ConfiguredHttpFactory> provideAuthenticatedConfiguredHttpFactoryProvider;

    Provider<Annotations> provideAuthenticatedRetrofitProvider;

    Provider<ServiceCreator> provideAuthenticatedServiceCreatorProvider;

    Provider<BluetoothLeScanner> provideBluetoothLeScannerProvider;

    Provider<Features> provideBooleanFeaturesProvider;

    Provider<LocaleProvider> provideBuyerLocalOverrideProvider;

    Provider<Call.Factory> provideCallFactoryProvider;

    Provider<Cardreaders> provideCardReadersProvider;

    Provider<CardSurchargeSettingsProvider> provideCardSurchargeSettingsProvider;

    Provider<CardreaderStackVersion> provideCardreaderStackVersionProvider;

    Provider<StoreAndForwardSettingsProvider> provideCardreaderStoreAndForwardSettingsProvider;

    Provider<CatalogService> provideCatalogServiceProvider;

    Provider<CdpEnvironmentConfig> provideCdpAnalyticsFactoryProvider;

    Provider<ParsedRecord> provideCdpAppClientProvider;

    /**
     * This is the org.threeten.bp Clock, not java.time.Clock. Code that reads it must import the
     * threeten type.
     */
    Provider<org.threeten.bp.Clock> provideClockProvider;

    Provider<com.squareup.http.ConfiguredHttpFactory> provideConfiguredHttpFactoryProvider;

    Provider<com.squareup.http.Server> provideConnectApiServerProvider;

    Provider<Annotations> provideConnectOAuthenticatedRetrofitProvider;

    Provider<ConnectivityManager> provideConnectivityManagerProvider;

    Provider<CrashInfo> provideCrashInfoProvider;

    Provider<CrashReportingCountryCodeProvider> provideCrashReportingCountryCodeProvider;

    /**
     * The held value is a java.io.File path. A File object does not imply that the file exists on
     * disk.
     */
    Provider<File> provideCurrentEngineDatabaseFileProvider;

    Provider<CurrentTime> provideCurrentTimeProvider;

    Provider<DataListener> provideDataListenerProvider;

    Provider<DateTimeFormat> provideDateTimeFormatProvider;

    Provider<DelegatingBackgroundWorkerFactory> provideDelegatingBackgroundWorkerFactoryProvider;

    Provider<LogDriverLogger> provideDelegatingLogDriverLoggerProvider;

    Provider<NetworkTuningConfig> provideDelegatingSqliteLogStoreConfigProvider;

    Provider<DeviceFlagsApi> provideDeviceFeatureFlagsV2ServiceProvider;

    Provider<DeviceIdProvider> provideDeviceIdProvider;

    Provider<AccessibilityPiiSetting> provideDeviceNamePrefProvider;

    Provider<SharedPreferences> provideDevicePreferencesProvider;

    Provider<AccessibilityPiiSetting> provideDrmIdStateSettingProvider;

    Provider<AccessibilityPiiSetting> provideEcrEnabledProvider;

    Provider<Environment> provideEnvironmentProvider;
  }

}
