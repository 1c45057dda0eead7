package com.squareup.sdk.mobilepayments;

import android.bluetooth.BluetoothManager;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.squareup.accessible.pinpad.AccessiblePinPadWorkflow;
import com.squareup.btscan.BleCardreaderScanner;
import com.squareup.btscan.BluetoothUtils;
import unnamed.BleScanStateMachine;
import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreader.RealCardreaderMessenger;
import com.squareup.cardreader.ble.lock.BleLock;
import com.squareup.cardreaders.CardreaderStore;
import unnamed.Cardreaders;
import com.squareup.cardreaders.DipSlotDisabledSettingDataStore;
import com.squareup.cardreaders.NfcReaderModeEnabler;
import com.squareup.cardreaders.hostid.HostIdController;
import com.squareup.common.persistence.LogProxyComponents;
import com.squareup.common.persistence.RealLogDriverLogger;
import unnamed.ConnectivityMonitor;
import com.squareup.cryptoattestation.compatibilitycheck.KeyProvisionCompatibilityChecker;
import com.squareup.datadog.DatadogConfig;
import com.squareup.datadog.DatadogFunctions;
import com.squareup.datadog.InternalDatadogLoggingWrapper;
import com.squareup.datadog.logger.DatadogLoggingPlugin;
import com.squareup.datadog.trace.DatadogTracerFactory;
import com.squareup.featureflags.FeatureFlagsClient;
import com.squareup.featureflags.FeatureFlagsLoginFlowIntegration;
import com.squareup.featureflags.FeatureFlagsOrchestrator;
import com.squareup.featureflags.analytics.DatabaseAnalytics;
import com.squareup.featureflags.database.FeatureFlagsPersistenceCleanupTasks;
import com.squareup.featureflags.network.LatestFeatureFlagsLoader;
import com.squareup.featureflags.network.LatestFlagsLoadScheduler;
import com.squareup.http.Server;
import com.squareup.ms.Ms;
import com.squareup.nfcutils.NfcAdapterShim;
import com.squareup.pinpad.accessibility.audio.AccessiblePinPadAudioWorkflow;
import com.squareup.posencryption.HieroglyphKeyProvider;
import com.squareup.posencryption.HieroglyphKeyProviderRequirementChecker;
import com.squareup.posencryption.HieroglyphKeyWorkflow;
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry;
import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo;
import com.squareup.sdk.mobilepayments.account.status.RealAccountStatusInfoService;
import com.squareup.sdk.mobilepayments.analytics.RealAnalyticsFeatureFlagProvider;
import com.squareup.sdk.mobilepayments.analytics.userjourney.RealMpsdkAuthorizationUserJourney;
import com.squareup.sdk.mobilepayments.analytics.userjourney.RealMpsdkPaymentUserJourney;
import com.squareup.sdk.mobilepayments.authorization.RealAuthorizationManager;
import com.squareup.sdk.mobilepayments.authorization.RealClockSkewDetector;
import com.squareup.sdk.mobilepayments.authorization.RealMobilePaymentsSdkAuthenticator;
import com.squareup.sdk.mobilepayments.payment.engine.RealBuyerLanguageProvider;
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage;
import com.squareup.sdk.mobilepayments.payment.idempotency.RealIdempotencyKeyStorage;
import com.squareup.sdk.mobilepayments.payment.idempotency.RealIdempotencyKeysDatabase;
import com.squareup.sdk.mobilepayments.payment.manager.RealOfflinePaymentQueue;
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage;
import com.squareup.sdk.mobilepayments.payment.offline.RealNetworkAndSystemHealthMonitor;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures;
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator;
import com.squareup.sdk.mobilepayments.payment.surcharge.RealCardSurchargeCalculator;
import com.squareup.sdk.mobilepayments.payment.surcharge.RealCardSurchargeEligibilityChecker;
import com.squareup.sdk.mobilepayments.payment.surcharge.RealCardSurchargeSettingsProvider;
import com.squareup.sdk.mobilepayments.services.auth.LocationService;
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService;
import com.squareup.sdk.mobilepayments.settings.RealConsentRequestModal;
import com.squareup.sdk.mobilepayments.settings.RealConsentStatusProvider;
import com.squareup.sdk.mobilepayments.settings.RealMobilePaymentsSdkStatefulConsentStatus;
import unnamed.CurrentTime;
import com.squareup.tinysweeper.DetectionRunner;
import com.squareup.userjourney.TrackedUserJourneyRepository;
import com.squareup.utilities.ui.Device;
import dagger.internal.Provider;

import java.io.File;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

import okhttp3.Call;
import unnamed.AccessibilityScrubberSetup;
import unnamed.AndroidConfigurationChangeMonitor;
import unnamed.AudioBackendWorkflowFactory;
import unnamed.BackgroundWorkManager;
import unnamed.BleManufacturingDataMapper;
import unnamed.BluetoothEventsStream;
import unnamed.BrandAudioPlayer;
import unnamed.CardreaderAnalyticsLogger;
import unnamed.CardreaderConnectionFactory;
import unnamed.CardreaderRuntimeWorkflowConfiguration;
import unnamed.CardreaderWorkflowRunnerFactory;
import unnamed.CdpLogObserver;
import unnamed.CdpUserJourneyState;
import unnamed.CompanionDeviceAssociator;
import unnamed.ConnectionAnalyticsLogger;
import unnamed.ConnectivityStatusLogger;
import unnamed.CrmPiiAccessibilitySettings;
import unnamed.CurrentEngineDatabase;
import unnamed.CurrentTimeZone;
import unnamed.DamagedReaderService;
import unnamed.DatabaseDispatcherFactory;
import unnamed.DatadogAttributes;
import unnamed.DatadogCrashMetadataClient;
import unnamed.DatadogFeatureFlags;
import unnamed.DeviceProfileId;
import unnamed.DeviceSerial;
import unnamed.DeviceSettingsPreferences;
import unnamed.EcrAudioPlayer;
import unnamed.EcrAvailable;
import unnamed.EcrInitializationStateStream;
import unnamed.EmoneyAnalyticsLogger;
import unnamed.Es1LogObserver;
import unnamed.Es2LogObserver;
import unnamed.EventStream;
import unnamed.EventStreamV2;
import unnamed.FeatureFlagsEventListener;
import unnamed.FeatureFlagsService;
import unnamed.FelicaLongTimeoutService;
import unnamed.FelicaMediumTimeoutService;
import unnamed.FelicaService;
import unnamed.FirmwareUpdateProgressTracker;
import unnamed.FirmwareUpdateService;
import unnamed.FirmwareUpdateWorkflowFactory;
import unnamed.ForegroundActivityListener;
import unnamed.GlobalNamespaceAccess;
import unnamed.HieroglyphKey;
import unnamed.HieroglyphKeyExpirationCache;
import unnamed.HieroglyphKeyService;
import unnamed.KeyProvisionCompatibilityCheckerConfig;
import unnamed.LocalSetting;
import unnamed.LogDatabase;
import unnamed.LogDriver;
import unnamed.LogDriverLogger;
import unnamed.LogEmitter;
import unnamed.LogFilterPolicy;
import unnamed.LogProxyService;
import unnamed.LogStore;
import unnamed.LogdriverFeatureFlags;
import unnamed.MarketFeatureProviderDecorator;
import unnamed.MarketFeatures;
import unnamed.MerchantCountryCode;
import unnamed.MetronAssistedLogger;
import unnamed.MetronFeatureFlag;
import unnamed.MetronLogger;
import unnamed.MinesweeperExecutorService;
import unnamed.MinesweeperService;
import unnamed.MinesweeperTicket;
import unnamed.ModeId;
import unnamed.MultiWindowModeMonitor;
import unnamed.NfcPayloadWorkflow;
import unnamed.NfcTagDetector;
import unnamed.PinEntryMode;
import unnamed.PushPaymentService;
import unnamed.ReaderEventWorkflowFactory;
import unnamed.ReaderFeatureFlagsService;
import unnamed.ReaderReadinessFactory;
import unnamed.ReaderStatusInitializationWorkflowFactory;
import unnamed.RealCustomSquareHttpHeaders;
import unnamed.ReportCoreDumpService;
import unnamed.ResourceManager;
import unnamed.RetrofitInstance;
import unnamed.Rx2UserPreferences;
import unnamed.SchedulerHelper;
import unnamed.SecureSessionService;
import unnamed.SecureSessionStore;
import unnamed.SerialAudioThreadExecutor;
import unnamed.ServiceCreator;
import unnamed.SqliteDriver;
import unnamed.SqliteLogStoreConfig;
import unnamed.SquareEndpointEnvironmentResolver;
import unnamed.SquarewaveDeps;
import unnamed.StateMachineFactory;
import unnamed.StoreAndForwardUserCredential;
import unnamed.SwipeBus;
import unnamed.SwipeTranslateService;
import unnamed.TrackedUserJourneyJsonFileSaver;
import unnamed.WorkflowTracer;

/**
 * Holder for the SDK's object graph. It only nests the component implementation and adds no state
 * of its own.
 */
public final class DaggerMobilePaymentsSdkComponent {

    /**
     * Keeps one field per dependency of the SDK's object graph. Every field is package-private and
     * non-final with no initializer, so it stays null until something in this package assigns it.
     * Calling get() on a field before that throws NullPointerException. Because the fields can be
     * reassigned, anything that reads a field before it is replaced keeps the Provider it already
     * read.
     */
    public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
        /**
         * The fields use dagger.internal.Provider, not javax.inject.Provider. Anything assigned to
         * them must implement the Dagger interface. A plain javax.inject.Provider does not fit
         * without an adapter.
         */
        Provider<EventStream> provideEventStreamProvider;
        Provider<EventStreamV2> provideEventStreamV2Provider;
        /**
         * Several fields share the Executor type, at 193, 207, 228 and 283. Only the field name
         * tells them apart, so assigning one executor to another's field compiles but runs that
         * work on the wrong executor.
         */
        Provider<Executor> provideExecutorProvider;
        Provider<FeatureFlagsService> provideFeatureFlagsServiceProvider;
        /**
         * The long, medium and short timeout groups use the same RetrofitInstance, ServiceCreator
         * and Call.Factory types. Moving a value from one group to another compiles without
         * complaint, so keep each group's fields assigned from the same group.
         */
        Provider<RetrofitInstance> provideFelicaLongTimeoutAuthenticatedRetrofitProvider;
        Provider<ServiceCreator> provideFelicaLongTimeoutAuthenticatedServiceCreatorProvider;
        Provider<Call.Factory> provideFelicaLongTimeoutServiceCallFactoryProvider;
        Provider<FelicaLongTimeoutService> provideFelicaLongTimeoutServiceProvider;
        Provider<RetrofitInstance> provideFelicaMediumTimeoutAuthenticatedRetrofitProvider;
        Provider<ServiceCreator> provideFelicaMediumTimeoutAuthenticatedServiceCreatorProvider;
        Provider<Call.Factory> provideFelicaMediumTimeoutServiceCallFactoryProvider;
        Provider<FelicaMediumTimeoutService> provideFelicaMediumTimeoutServiceProvider;
        Provider<FelicaService> provideFelicaServiceProvider;
        Provider<RetrofitInstance> provideFelicaShortTimeoutAuthenticatedRetrofitProvider;
        Provider<ServiceCreator> provideFelicaShortTimeoutAuthenticatedServiceCreatorProvider;
        Provider<Call.Factory> provideFelicaShortTimeoutServiceCallFactoryProvider;
        Provider<Executor> provideFileThreadExecutorProvider;
        /**
         * The File fields at 208, 224 and 290 share one type. The field name is the only thing
         * that separates the files directory, the log database file and the in-flight user
         * journeys file.
         */
        Provider<File> provideFilesDirectoryProvider;
        Provider<ForegroundActivityListener> provideForegroundActivityListenerProvider;
        /**
         * Four fields hold SharedPreferences: global device, namespaced device, reader nickname
         * and reader stored serial numbers. Handing one store to another field compiles, but
         * values are then read from and written to the wrong store.
         */
        Provider<SharedPreferences> provideGlobalDevicePreferencesProvider;
        /**
         * The global and namespaced Rx2UserPreferences fields are separate instances of the same
         * type. Keep each assigned from its own scope.
         */
        Provider<Rx2UserPreferences> provideGlobalRxPreferencesProvider;
        Provider<HieroglyphKeyExpirationCache> provideHieroglyphKeyExpirationCacheProvider;
        Provider<HieroglyphKey> provideHieroglyphKeyProvider;
        Provider<HieroglyphKeyService> provideHieroglyphServiceProvider;
        /**
         * This field is typed to the IdempotencyKeyStorage interface. The field at 382 holds
         * RealIdempotencyKeyStorage separately. Assigning one never fills the other, and code that
         * asks for the interface reads only this field.
         */
        Provider<IdempotencyKeyStorage> provideIdempotencyKeyStorageProvider;
        /**
         * The input and output sample rates are both Provider<Integer>, at 216 and 250. Swapping
         * them compiles without error.
         */
        Provider<Integer> provideInputSampleRateProvider;
        /**
         * Many fields are Provider<String>: installation id, manual entry encryption key, location
         * id, merchant token, user agent id and user agent. The compiler cannot catch a swap
         * between them, so match each value to its field name.
         */
        Provider<String> provideInstallationIdProvider;
        /**
         * The CoroutineContext fields at 218, 223, 231 and 295 share a type. Work dispatched
         * through the wrong one runs on a different context than the name says.
         */
        Provider<CoroutineContext> provideLcrContextProvider;
        /**
         * The Handler fields at 219, 251 and 281 are distinct. Posting to the wrong handler moves
         * callbacks to whatever thread that handler serves.
         */
        Provider<Handler> provideLcrHandlerProvider;
        Provider<Locale> provideLocaleProvider;
        Provider<LocationManager> provideLocationManagerProvider;
        Provider<LocationService> provideLocationServiceProvider;
        Provider<CoroutineContext> provideLogDatabaseContextProvider;
        Provider<File> provideLogDatabaseFileProvider;
        Provider<LogDatabase> provideLogDatabaseProvider;
        Provider<LogDriverLogger> provideLogDriverLoggerProvider;
        Provider<LogProxyService> provideLogProxyServiceProvider;
        Provider<Executor> provideLogRelayExecutorProvider;
        /**
         * The log SQLite driver here and the current-engine database driver at 296 share the
         * SqliteDriver type. Mixing them up would point one database's queries at the other's
         * driver.
         */
        Provider<SqliteDriver> provideLogSqliteDriverProvider;
        Provider<LogStore> provideLogStoreProvider;
        Provider<CoroutineContext> provideMainContextProvider;
        Provider<String> provideManualEntryEncryptionKeyProvider;
        Provider<String> provideMaybeLocationIdProvider;
        Provider<String> provideMaybeMerchantTokenProvider;
        Provider<MerchantCountryCode> provideMerchantCountryCodeProvider;
        Provider<MerchantCountry> provideMerchantCountryProvider;
        Provider<MerchantLocationInfo.MerchantKey> provideMerchantKeyProvider;
        /**
         * This field is typed to the CardreaderMessenger interface, and 326 holds
         * RealCardreaderMessenger on its own. Code asking for the interface sees only this field.
         */
        Provider<CardreaderMessenger> provideMessengerProvider;
        Provider<MetronLogger> provideMetronLoggerProvider;
        Provider<MinesweeperExecutorService> provideMinesweeperExecutorServiceProvider;
        Provider<MinesweeperService> provideMinesweeperServiceProvider;
        Provider<MinesweeperTicket> provideMinesweeperTicketProvider;
        Provider<com.squareup.sdk.mobilepayments.settings.Environment> provideMobilePaymentsSdkEnvironmentProvider;
        Provider<Ms> provideMsProvider;
        Provider<SharedPreferences> provideNamespacedDevicePreferencesProvider;
        Provider<Rx2UserPreferences> provideNamespacedRxPreferencesProvider;
        /**
         * This field holds the NetworkAndSystemHealthMonitor interface, separate from the
         * RealNetworkAndSystemHealthMonitor field at 403.
         */
        Provider<NetworkAndSystemHealthMonitor> provideNetworkAndSystemHealthMonitorProvider;
        Provider<OfflineStorage> provideOfflineStorageProvider;
        /**
         * The LocalSetting fields at 249, 255, 264 and 268 share a type. Each stands for a
         * different stored setting, so a swap reads or writes the wrong one.
         */
        Provider<LocalSetting> provideOnboardRedirectPathProvider;
        Provider<Integer> provideOutputSampleRateProvider;
        Provider<Handler> providePosHandlerProvider;
        Provider<Set<String>> providePrioritisedFlagsAsSetProvider;
        Provider<PushPaymentService> providePushPaymentServiceProvider;
        Provider<QueuebertService> provideQueuebertServiceProvider;
        Provider<LocalSetting> provideReadPiiForAccessibilitySettingProvider;
        Provider<ReaderFeatureFlagsService> provideReaderFeatureFlagsServiceProvider;
        Provider<SharedPreferences> provideReaderNicknamePreferencesProvider;
        Provider<SharedPreferences> provideReaderStoredSerialNumbersProvider;
        Provider<DamagedReaderService> provideRealDamagedReaderServiceProvider;
        Provider<FirmwareUpdateService> provideRealFirmwareUpdateServiceProvider;
        Provider<SecureSessionService> provideRealSecureSessionServiceProvider;
        Provider<Gson> provideRegisterGsonProvider;
        Provider<ReportCoreDumpService> provideReportCoreDumpServiceProvider;
        Provider<LocalSetting> provideRequestedPermissionsProvider;
        Provider<ResourceManager> provideResProvider;
        Provider<Resources> provideResourcesProvider;
        /**
         * The ServiceCreator fields here and at 285 are separate from the three timeout groups.
         * All of them share one type.
         */
        Provider<ServiceCreator> provideRetrofitConnectOAuthServiceCreatorProvider;
        Provider<LocalSetting> provideSavedCardreadersPreferenceProvider;
        Provider<SecureSessionStore> provideSecureSessionStoreProvider;
        Provider<SerialAudioThreadExecutor> provideSerialAudioThreadExecutorProvider;
        Provider<Server> provideServerProvider;
        Provider<SqliteLogStoreConfig> provideSqliteLogStoreConfigProvider;
        Provider<SquareEndpointEnvironmentResolver> provideSquareEndpointEnvironmentResolverProvider;
        Provider<SquarewaveDeps> provideSquarewaveDepsProvider;
        Provider<StateMachineFactory> provideStateMachineFactoryProvider;
        Provider<StoreAndForwardUserCredential> provideStoreAndForwardUserCredentialProvider;
        Provider<SwipeBus> provideSwipeBusProvider;
        Provider<SwipeTranslateService> provideSwipeTranslateServiceProvider;
        Provider<TelephonyManager> provideTelephonyManagerProvider;
        Provider<DetectionRunner> provideTinysweeperProvider;
        Provider<Handler> provideTmnHandlerProvider;
        Provider<TrackedUserJourneyJsonFileSaver> provideTrackedUserJourneyJsonFileSaverProvider;
        Provider<Executor> provideTrackedUserJourneyRepositoryExecutorProvider;
        Provider<TrackedUserJourneyRepository> provideTrackedUserJourneyRepositoryProvider;
        Provider<ServiceCreator> provideUnauthenticatedProtoServiceCreatorProvider;
        Provider<RetrofitInstance> provideUnauthenticatedRetrofitProvider;
        Provider<UploadCoordinator> provideUploadCoordinatorProvider;
        Provider<String> provideUserAgentIdProvider;
        Provider<String> provideUserAgentProvider;
        Provider<File> provideUserJourneysInFlightFileProvider;
        Provider<WifiManager> provideWifiManagerProvider;
        Provider<WindowManager> provideWindowManagerProvider;
        Provider<WorkflowTracer> provideWorkflowTracerProvider;
        Provider<BluetoothManager> providesBluetoothManagerProvider;
        Provider<CoroutineContext> providesBootstrapThreadProvider;
        Provider<SqliteDriver> providesCurrentEngineDatabaseDriverProvider;
        Provider<CurrentEngineDatabase> providesCurrentEngineDatabaseProvider;
        Provider<LogDriver> providesLogdriverProvider;
        Provider<ReaderEventWorkflowFactory> readerEventWorkflowFactoryProvider;
        Provider<ReaderReadinessFactory> readerReadinessFactoryProvider;
        Provider<ReaderStatusInitializationWorkflowFactory> readerStatusInitializationWorkflowFactoryProvider;
        /**
         * This field and the one at 374 are both Provider<SchedulerHelper>, whatever their names
         * say. A swap between them compiles, so go by the field name when assigning.
         */
        Provider<SchedulerHelper> readerStatusWorkflowFactoryProvider;
        Provider<AccessibilityScrubberSetup> realAccessibilityScrubberSetupProvider;
        Provider<AccessiblePinPadAudioWorkflow> realAccessiblePinPadAudioWorkflowProvider;
        Provider<AccessiblePinPadWorkflow> realAccessiblePinPadWorkflowProvider;
        Provider<RealAccountStatusInfoService> realAccountStatusInfoServiceProvider;
        Provider<RealAnalyticsFeatureFlagProvider> realAnalyticsFeatureFlagProvider;
        Provider<AndroidConfigurationChangeMonitor> realAndroidConfigurationChangeMonitorProvider;
        /**
         * This field and the one at 377 are both Provider<GlobalNamespaceAccess>. Only the name
         * tells them apart.
         */
        Provider<GlobalNamespaceAccess> realAppGlobalNamespaceAccessProvider;
        Provider<AudioBackendWorkflowFactory> realAudioBackendWorkflowFactoryProvider;
        Provider<RealAuthorizationManager> realAuthorizationManagerProvider;
        Provider<BackgroundWorkManager> realBackgroundWorkManagerProvider;
        Provider<BleCardreaderScanner> realBleCardreaderScannerProvider;
        Provider<BleLock> realBleLockProvider;
        Provider<BleManufacturingDataMapper> realBleManufacturingDataMapperProvider;
        Provider<BleScanStateMachine> realBleScanStateMachineProvider;
        Provider<BluetoothEventsStream> realBluetoothEventsStreamProvider;
        Provider<BluetoothUtils> realBluetoothUtilsProvider;
        Provider<BrandAudioPlayer> realBrandAudioPlayerProvider;
        Provider<RealBuyerLanguageProvider> realBuyerLanguageProvider;
        Provider<RealCardSurchargeCalculator> realCardSurchargeCalculatorProvider;
        Provider<RealCardSurchargeEligibilityChecker> realCardSurchargeEligibilityCheckerProvider;
        Provider<RealCardSurchargeSettingsProvider> realCardSurchargeSettingsProvider;
        Provider<CardreaderAnalyticsLogger> realCardreaderAnalyticsLoggerProvider;
        Provider<CardreaderConnectionFactory> realCardreaderConnectionFactoryProvider;
        Provider<RealCardreaderMessenger> realCardreaderMessengerProvider;
        /**
         * Unlike its neighbours, this field holds an NfcPayloadWorkflow itself, not a Provider.
         * Callers use it directly, and it is not re-fetched through get().
         */
        NfcPayloadWorkflow realCardreaderNfcPayloadWorkflowProvider;
        Provider<CardreaderRuntimeWorkflowConfiguration> realCardreaderRuntimeWorkflowConfigurationProvider;
        Provider<CardreaderStore> realCardreaderStoreProvider;
        Provider<CardreaderWorkflowRunnerFactory> realCardreaderWorkflowRunnerFactoryProvider;
        Provider<Cardreaders> realCardreadersProvider;
        /**
         * The Cdp, Es1 and Es2 filter policies at 332, 365 and 367 share the LogFilterPolicy type.
         * Keep each paired with the observer of the same name.
         */
        Provider<LogFilterPolicy> realCdpLogFilterPolicyProvider;
        Provider<CdpLogObserver> realCdpLogObserverProvider;
        Provider<CdpUserJourneyState> realCdpUserJourneyStateProvider;
        Provider<RealClockSkewDetector> realClockSkewDetectorProvider;
        Provider<CompanionDeviceAssociator> realCompanionDeviceAssociatorProvider;
        Provider<ConnectionAnalyticsLogger> realConnectionAnalyticsLoggerProvider;
        Provider<ConnectivityMonitor> realConnectivityMonitorProvider;
        Provider<ConnectivityStatusLogger> realConnectivityStatusLoggerProvider;
        Provider<RealConsentRequestModal> realConsentRequestModalProvider;
        Provider<RealConsentStatusProvider> realConsentStatusProvider;
        Provider<CrmPiiAccessibilitySettings> realCrmPiiAccessibilitySettingsProvider;
        Provider<PinEntryMode> realCurrentPinEntryModeProvider;
        Provider<CurrentTime> realCurrentTimeProvider;
        Provider<CurrentTimeZone> realCurrentTimeZoneProvider;
        Provider<RealCustomSquareHttpHeaders> realCustomSquareHttpHeadersProvider;
        Provider<DatabaseAnalytics> realDatabaseAnalyticsProvider;
        Provider<DatabaseDispatcherFactory> realDatabaseDispatcherFactoryProvider;
        Provider<DatadogAttributes> realDatadogAttributesProvider;
        Provider<DatadogConfig> realDatadogConfigProvider;
        Provider<DatadogCrashMetadataClient> realDatadogCrashMetadataClientProvider;
        Provider<DatadogFeatureFlags> realDatadogFeatureFlagsProvider;
        Provider<DatadogFunctions> realDatadogFunctionsProvider;
        Provider<DatadogLoggingPlugin> realDatadogLoggingPluginProvider;
        Provider<DatadogTracerFactory> realDatadogTracerFactoryProvider;
        Provider<DeviceProfileId> realDeviceProfileIdProvider;
        Provider<Device> realDeviceProvider;
        Provider<DeviceSerial> realDeviceSerialProvider;
        Provider<DeviceSettingsPreferences> realDeviceSettingsPreferencesProvider;
        Provider<DipSlotDisabledSettingDataStore> realDipSlotDisabledSettingDataStoreProvider;
        Provider<EcrAudioPlayer> realEcrAudioPlayerProvider;
        Provider<EcrAvailable> realEcrAvailableProvider;
        Provider<EcrInitializationStateStream> realEcrInitializationStateStreamProvider;
        Provider<EmoneyAnalyticsLogger> realEmoneyAnalyticsLoggerProvider;
        Provider<LogFilterPolicy> realEs1LogFilterPolicyProvider;
        Provider<Es1LogObserver> realEs1LogObserverProvider;
        Provider<LogFilterPolicy> realEs2LogFilterPolicyProvider;
        Provider<Es2LogObserver> realEs2LogObserverProvider;
        Provider<FeatureFlagsClient> realFeatureFlagsClientProvider;
        Provider<FeatureFlagsEventListener> realFeatureFlagsEventListenerProvider;
        Provider<FeatureFlagsLoginFlowIntegration> realFeatureFlagsLoginFlowIntegrationProvider;
        Provider<FeatureFlagsOrchestrator> realFeatureFlagsOrchestratorProvider;
        Provider<FeatureFlagsPersistenceCleanupTasks> realFeatureFlagsPersistenceCleanupTasksProvider;
        Provider<SchedulerHelper> realFirmwareUpdateAnalyticsLoggerProvider;
        Provider<FirmwareUpdateProgressTracker> realFirmwareUpdateProgressTrackerProvider;
        Provider<FirmwareUpdateWorkflowFactory> realFirmwareUpdateWorkflowFactoryProvider;
        Provider<GlobalNamespaceAccess> realGlobalNamespaceAccessProvider;
        Provider<HieroglyphKeyProvider> realHieroglyphKeyProvider;
        Provider<HieroglyphKeyProviderRequirementChecker> realHieroglyphKeyProviderRequirementCheckerProvider;
        Provider<HieroglyphKeyWorkflow> realHieroglyphKeyWorkflowProvider;
        Provider<HostIdController> realHostIdControllerProvider;
        Provider<RealIdempotencyKeyStorage> realIdempotencyKeyStorageProvider;
        Provider<RealIdempotencyKeysDatabase> realIdempotencyKeysDatabaseProvider;
        Provider<InternalDatadogLoggingWrapper> realInternalDatadogLoggingWrapperProvider;
        Provider<KeyProvisionCompatibilityCheckerConfig> realKeyProvisionCompatibilityCheckerConfigProvider;
        Provider<KeyProvisionCompatibilityChecker> realKeyProvisionCompatibilityCheckerProvider;
        Provider<LatestFeatureFlagsLoader> realLatestFeatureFlagsLoaderProvider;
        Provider<LatestFlagsLoadScheduler> realLatestFlagsLoadSchedulerProvider;
        Provider<RealLogDriverLogger> realLogDriverLoggerProvider;
        Provider<LogEmitter> realLogEmitterProvider;
        Provider<LogProxyComponents> realLogProxyComponentsProvider;
        Provider<LogdriverFeatureFlags> realLogdriverFeatureFlagsProvider;
        Provider<MarketFeatureProviderDecorator> realMarketFeatureProviderDecoratorProvider;
        Provider<MarketFeatures> realMarketFeaturesProvider;
        /**
         * This field holds a MetronAssistedLogger itself, not a Provider. Code reads the same
         * object each time, and there is no get() call.
         */
        MetronAssistedLogger realMetronAssistedLoggerProvider;
        Provider<MetronFeatureFlag> realMetronFeatureFlagProvider;
        Provider<RealMobilePaymentsSdkAuthenticator> realMobilePaymentsSdkAuthenticatorProvider;
        Provider<RealMobilePaymentsSdkStatefulConsentStatus> realMobilePaymentsSdkStatefulConsentStatusProvider;
        Provider<ModeId> realModeIdProvider;
        Provider<RealMpsdkAuthorizationUserJourney> realMpsdkAuthorizationUserJourneyProvider;
        Provider<RealMpsdkPaymentUserJourney> realMpsdkPaymentUserJourneyProvider;
        Provider<MultiWindowModeMonitor> realMultiWindowModeMonitorProvider;
        Provider<RealNetworkAndSystemHealthMonitor> realNetworkAndSystemHealthMonitorProvider;
        Provider<NfcAdapterShim> realNfcAdapterShimProvider;
        Provider<NfcReaderModeEnabler> realNfcReaderModeEnablerProvider;
        Provider<NfcTagDetector> realNfcTagDetectorProvider;
        Provider<RealOfflineFeatures> realOfflineFeaturesProvider;
        Provider<RealOfflinePaymentQueue> realOfflinePaymentQueueProvider;
    }
}
