package com.squareup.sdk.mobilepayments;

import unnamed.CoredumpService;
import app.cash.sqldelight.db.SqlDriver;
import unnamed.DatabaseDispatchers;
import unnamed.ConfigStoreReader;
import unnamed.ConfigStoreHolder;
import unnamed.ApplicationProvider;
import unnamed.AppLifecycleTracker;
import unnamed.ThrottledLogStateStore;
import unnamed.CompatibilityChecker;
import unnamed.RealDatadogEnvironment;
import unnamed.WorkCleanupScope;
import unnamed.UserAgentInfo;
import unnamed.Clock2;
import unnamed.AppContext;
import com.squareup.common.persistence.db.LogPersistenceQueries;
import unnamed.SqlDatabaseHolder;
import com.squareup.cardreaders.hostid.RealHostIdController;
import unnamed.UserJourneyHeadersHandler;
import com.squareup.datadog.plugin.DatadogUploadErrorReportingPlugin;
import com.squareup.cardreaders.TagCommunicationTeardownRunner;
import com.squareup.cdx.payment.RealR4SwipeForwarder;
import com.squareup.userjourney.metadata.RealUserJourneyMetadataPersistence;
import com.squareup.cardreaders.RealNfcReaderModeEnabler;
import com.squareup.featureflags.network.RealLatestFeatureFlagsLoader;
import com.squareup.posencryption.RealHieroglyphKeyWorkflow;
import com.squareup.posencryption.RealHieroglyphKeyProviderRequirementChecker;
import com.squareup.featureflags.database.RealFeatureFlagsPersistenceCleanupTasks;
import com.squareup.datadog.logger.RealDatadogLoggingPlugin;
import com.squareup.datadog.RealDatadogFunctions;
import com.squareup.datadog.RealDatadogConfig;
import com.squareup.cardreader.ble.lock.RealBleLock;
import com.squareup.pinpad.accessibility.audio.RealAccessiblePinPadAudioWorkflow;
import retrofit2.Retrofit;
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
import com.squareup.sdk.mobilepayments.payment.manager.PaymentActivityController_Factory;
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
import unnamed.GeoLocationSettings;
import unnamed.ConfigHelper;
import unnamed.LogDriverSetup;
import unnamed.ScopeSource;
import unnamed.HttpInterceptor;
import unnamed.DelegatingBackgroundWorkerFactory;
import unnamed.EnvironmentReporter;
import unnamed.VariantWrapper;
import unnamed.CdpEnvironmentConfig;
import unnamed.ChannelFlowHolder;
import unnamed.MinesweeperEventLogger;
import unnamed.FeatureFlagScopeModule;
import unnamed.NoopSecureTouchResultRelay;
import unnamed.ScanAnalyticsLogger;
import unnamed.CallbackAdapter;
import unnamed.LogRelay;
import unnamed.ParsedRecord;
import unnamed.ListStateHolder;
import unnamed.LocationTracker;
import unnamed.MonitorListener;
import unnamed.BluetoothStateReceiver;
import unnamed.RealBluetoothEventsStream;
import unnamed.ConnectV2PaymentService;
import unnamed.DeviceScopeListener;
import unnamed.PosDialogHelpers;
import unnamed.SourceConsumer;
import unnamed.AppEngineStateProvider;
import unnamed.RootStatus;
import unnamed.AppContextHolder;
import unnamed.DeviceIdProvider;
import unnamed.FileThreadHolder;
import unnamed.NoopTracerFactory;
import unnamed.LatestLocationStore;
import unnamed.CrashReportingCountryCodeProvider;
import unnamed.ConnectV2RefundService;
import unnamed.EventFlowHolder;
import unnamed.CrashMetadataReporter;
import unnamed.GpsLocationSource;
import unnamed.MetadataParser;
import unnamed.BuyerFeatureChecker;
import unnamed.AnalyticsReporter;
import unnamed.IdGenerator;
import com.squareup.settings.server.Features;
import unnamed.BadBus;
import unnamed.ProgressReporter;
import unnamed.BleScanCoordinator;
import unnamed.StateFlowHolder;
import unnamed.CurrentTime;
import unnamed.DataListener;
import unnamed.StateHolder4;
import unnamed.LocaleProvider;
import unnamed.AnalyticsLogger2;
import unnamed.ServerCallReporter;
import unnamed.PendingUpdateWorkflowProvider;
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
import unnamed.DeviceNameResolver;
import unnamed.ConfigHolder;
import unnamed.Camera2ConfigWrapper;
import unnamed.ChannelHolder;
import unnamed.MinesweeperHelper;
import unnamed.MainThreadExecutor;
import unnamed.LifecycleCallbackScope;
import unnamed.NoOpMiryoWorkerDelayer;
import unnamed.ServiceBundle;
import unnamed.NfcDependenciesProvider;
import unnamed.MergedAttributeProvider;
import unnamed.ProviderPair2;
import unnamed.PersistedFlagMapper;
import unnamed.FlagsMapper;
import unnamed.PinEncryptor;
import unnamed.RealBuyerReaderCardReaderListener;
import unnamed.UploadBackoffPolicy;
import unnamed.MessengerConfig;
import unnamed.PosEncryptionModule;
import unnamed.StoreAndForwardSettingsProvider;
import unnamed.LocalizedMoneyFormatter;
import unnamed.ModuleHelper;
import unnamed.CrashMetadataLogger3;
import unnamed.GetAllFlagsService;
import unnamed.AppServiceProvider;
import unnamed.DipSlotOverrideWorkflowProvider;
import unnamed.NfcSupport;
import unnamed.AccessibilityPiiSettingWrapper;
import unnamed.DefaultLcrInitializationMonitor;
import unnamed.IntegrityModule;
import unnamed.DipSlotOverrideWorkflowFactory;
import unnamed.CardreaderWorkflowProvider;
import unnamed.DatadogSetup;
import unnamed.DefaultCardreaderUserJourneyUtil;
import unnamed.PinPadKeyboardHandler;
import unnamed.AppConfig;
import unnamed.ServiceCreator;
import unnamed.EngineHolder;
import unnamed.TerminalConfig;
import unnamed.MetronEventLogger;
import unnamed.CompositeStub;
import unnamed.NoopOomHeapDumper;
import unnamed.NoopEmvCardAuthEventSink;
import unnamed.TracingInterceptor;
import unnamed.BluetoothDependencies;
import unnamed.CdpUserJourneyHandler;
import unnamed.FeatureFlaggedStableEventHandlersAvailability;
import unnamed.DeviceFlagsApi;
import unnamed.CompositeUncaughtHandler;
import unnamed.IsoDepProviderHolder;
import unnamed.ActivityScopeHolder;
import unnamed.NetworkTuningConfig;
import unnamed.NoopFullScreenManager;
import unnamed.MobilePaymentsSdkAppIdentifiers;
import android.bluetooth.BluetoothManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import com.google.gson.Gson;
import com.squareup.accessible.pinpad.AccessiblePinPadWorkflow;
import com.squareup.pinpad.dialog.RealPinPadWorkflow_Factory;
import unnamed.BleScanStateMachine;
import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreader.RealCardreaderMessenger;
import com.squareup.common.persistence.RealLogDriverLogger;
import unnamed.ConnectivityMonitor;
import com.squareup.datadog.trace.DatadogTracerFactory;
import unnamed.FeatureFlagsLoginFlowIntegration;
import com.squareup.featureflags.analytics.DatabaseAnalytics;
import com.squareup.featureflags.network.LatestFlagsLoadScheduler;
import com.squareup.http.Server;
import com.squareup.ms.Ms;
import com.squareup.posencryption.HieroglyphKeyProvider;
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
import com.squareup.sdk.mobilepayments.payment.engine.RealBuyerLanguageProvider_Factory;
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
import com.squareup.tinysweeper.DetectionRunner;
import java.util.Locale;
import java.util.Set;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import unnamed.BindingWrapper;
import unnamed.ProvidedHandler;
import unnamed.BrandAudioPlayerState;
import unnamed.CardreaderConnectionFactory;
import unnamed.CardreaderWorkflowRunnerFactory;
import unnamed.CdpTracker;
import unnamed.ApplicationTracker;
import unnamed.ProvidedService;
import unnamed.CurrentTimeZone;
import unnamed.DatabaseDispatcherFactory;
import unnamed.DeviceSettingsPreferences;
import com.squareup.cardreaders.EcrAudioPlayer;
import com.squareup.cardreaders.EcrInitializationStateStream;
import unnamed.Es1LogObserver;
import com.squareup.featureflags.analytics.FeatureFlagsEventListener;
import unnamed.FlagsService;
import unnamed.AssetUpdater;
import unnamed.HieroglyphKeyExpirationCache;
import unnamed.HieroglyphKeyService;
import com.squareup.logdriver.LogDriver;
import unnamed.EventBatcher;
import unnamed.LogService;
import unnamed.LogStore;
import unnamed.MarketFeatureProviderDecorator;
import unnamed.MarketFeatures;
import unnamed.MetronAssistedLogger;
import unnamed.MetronFeatureFlag;
import unnamed.MetronLogger;
import unnamed.MinesweeperService;
import unnamed.BooleanStateHolder;
import unnamed.ModeHolder;
import unnamed.PushPaymentService;
import unnamed.ReaderRequestClient;
import unnamed.ReaderFlowController;
import unnamed.ReaderStatusInitializationWorkflowFactory;
import unnamed.RealCustomSquareHttpHeaders;
import unnamed.ResourceManager;
import unnamed.SchedulerHelper;
import unnamed.ReaderService;
import unnamed.PreferencesStore;
import unnamed.SerialAudioThreadExecutor;
import unnamed.QueueBertUserCredential;
import unnamed.GsonStorage;
import unnamed.WorkflowTracer;
import com.squareup.cardreader.ReaderSessionState;
import com.squareup.cardreader.SessionRegistry;
import com.squareup.cardreaders.SecureSessionKeystoreFactory;
import com.squareup.cardreaders.UsbCardreaderScopeListener;
import com.squareup.datadog.plugin.UserJourneyPlugin;
import com.squareup.sdk.mobilepayments.cardreader.RealReaderManager;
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
import okhttp3.Interceptor;
import unnamed.AnalyticsFactory;
import unnamed.AppServiceFactory;
import unnamed.CachedFileHandle;
import unnamed.CallDecorator;
import unnamed.ChangeListener2;
import unnamed.ClientHolder;
import unnamed.ClockHolder;
import unnamed.ConditionalStringAssigner;
import unnamed.CoroutineScopeConfig;
import unnamed.DelegateHolder2;
import unnamed.SimpleRefundService;
import unnamed.DeviceHeadersInterceptor;
import unnamed.DeviceHeadersProvider;
import unnamed.EnvironmentConfig;
import unnamed.FactoryProviderPair;
import unnamed.FeatureFlag3;
import unnamed.FeatureFlagStore;
import unnamed.FeatureFlagsHolder;
import unnamed.FileAndPrefsProvider;
import unnamed.InstallIdSource;
import unnamed.LoadingStateHolder;
import unnamed.LogDriverDbPath;
import unnamed.LoggingPlugin;
import unnamed.PreferenceSettingsStore;
import unnamed.ProviderBundle;
import unnamed.ProviderHolder3;
import unnamed.ProviderSet;
import unnamed.ReaderFeatureFlagV2SideEffect;
import unnamed.RandomIdGenerator;
import unnamed.RegisterCallDecorator;
import unnamed.RelayHolder;
import unnamed.ScopedBindingHolder;
import unnamed.SquareTruststoreFactory;
import unnamed.RumConfigInitializer;
import unnamed.RumErrorEventMapper;
import unnamed.RumResourceEventMapper;
import unnamed.ScopeListener2;
import unnamed.ScreenOwnerInterceptor;
import unnamed.SecureSessionWorkflowFactory;
import unnamed.SessionReplayInitializer;
import unnamed.SettingsDependencies;
import unnamed.TerminalClient;
import unnamed.ServiceStub;
import unnamed.SingletonFactory;
import unnamed.SinglePlayPlayerState;
import unnamed.SquareReaderDeviceFactory;
import unnamed.StateHolder5;
import unnamed.SwitchingFactory3;
import unnamed.SwitchingFactory4;
import unnamed.SwitchingProviderFactory;
import unnamed.SwitchingProviderFactory2;
import unnamed.TaggedAdapter;
import unnamed.TaggedDelegate;
import unnamed.TelephonyProvider;
import unnamed.ThrowingConsumer2;
import unnamed.TimeInfoChangedMonitor;
import unnamed.TraceSpanEventMapper;
import unnamed.DatadogInitializer;
import unnamed.TtsEngine;
import unnamed.TypedHolder2;
import unnamed.UnifiedEventingLogFilterPolicy;
import unnamed.UsbManagerHolder;
import unnamed.UserJourneyWrapper;
import unnamed.ValidatedLocationCache;
import androidx.work.WorkerFactory;
import unnamed.WidevineDrmId;
import unnamed.WorkForEngine;
import unnamed.WorkManagerUploadScheduler;
import unnamed.WorkerFactoryPopulator;
import unnamed.WorkflowInternalsTracer;
import unnamed.WorkflowStuckReporter;
import com.squareup.workflow1.WorkflowInterceptor;
import com.squareup.sdk.mobilepayments.analytics.userjourney.RealMpsdkAuthorizationUserJourney_Factory;
import com.squareup.sdk.mobilepayments.authorization.RealAuthorizationManager_Factory;
import com.squareup.sdk.mobilepayments.authorization.RealMobilePaymentsSdkAuthenticator_Factory;
import com.squareup.sdk.mobilepayments.shared.android.AndroidPermissionChecker_Factory;
import com.squareup.userjourney.UserJourneyTracker;
import dagger.internal.DelegateFactory;
import dagger.internal.SetFactory;
import unnamed.CrossDataSource;
import unnamed.ServiceFactory;
import unnamed.CardReaderComponents;
import unnamed.ProvidesFactory;
import unnamed.SwitchingFactory;
import unnamed.ProvidersFactory;
import unnamed.SwitchingFactory2;
import unnamed.SwitchingProvider2;
import unnamed.ProviderFactory3;
import unnamed.FlagsApiFactory;
import unnamed.MultiProviderFactory;
import unnamed.SingletonProviderFactory;
import unnamed.RelayPair;
import unnamed.ProviderFactory4;
import unnamed.AnalyticsContext;
import com.squareup.btscan.RealBluetoothUtils;
import com.squareup.featureflags.RealFeatureFlagsClient;
import com.squareup.nfcutils.NfcAdapterHolder;
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkCardreadersEventLogger_Factory;
import unnamed.CommandQueue;
import unnamed.IsoDepProviderFactory;
import unnamed.RealUsbDiscoverer;
import com.squareup.btscan.RealBleCardreaderScanner;
import com.squareup.btscan.v2.ContinuousBleCardreaderScanner;
import com.squareup.cardreaders.RealCardreaderStore;
import unnamed.RealCardreaderConnectionFactory;
import unnamed.AudioChannel;
import unnamed.ReportDamagedReaderService;
import unnamed.AppServiceFactory2;
import unnamed.AssetUpdateApi;
import unnamed.MultiTypeProviderFactory;
import dagger.internal.Factory;
import unnamed.TicketStore;
import unnamed.RenderStateFlow;
import unnamed.ServiceFactory2;
import unnamed.ServiceFactory3;
import unnamed.EcrFeatureChecker;
import unnamed.RevocationWorkflowFactory;
import unnamed.StoreAndForwardAnalyticsFactory;
import unnamed.RevocationWorkflowHolder;
import unnamed.FeatureFlagTimeouts;
import unnamed.ActionHolder;
import unnamed.ServiceFactory6;
import com.squareup.cardreader.CardReaderManager;
import com.squareup.cardreaders.logging.ReaderActivityLogger;
import unnamed.DataStoreSwitchFactory;
import unnamed.DipSlotOverrideWorkflowFactoryImpl;
import unnamed.FeatureWorkflowSwitchFactory;
import unnamed.MessengerSwitchFactory;
import unnamed.MsFactory;
import unnamed.PendingUpdateWorkflowFactoryImpl;
import com.squareup.sdk.mobilepayments.cardreader.PairingHelper_Factory;
import com.squareup.sdk.mobilepayments.cardreader.RealReaderManager_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentsSqliteDriver_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentsDatabase_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineStorage_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.thread.OfflinePaymentsDatabaseDispatchers_Factory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideConnectOAuthenticatedRetrofitFactory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideRetrofitConnectOAuthServiceCreatorFactory;
import unnamed.WorkflowFactory;
import unnamed.MultiProviderFactory2;
import unnamed.RetrofitServiceCreator;
import unnamed.FeatureFlagSideEffectHandler;
import unnamed.FeatureFlagsApi;
import unnamed.AssetUploadProgress;
import com.squareup.connectivity.RealConnectivityMonitor;
import com.squareup.sdk.mobilepayments.analytics.userjourney.RealMpsdkPaymentUserJourney_Factory;
import com.squareup.sdk.mobilepayments.authorization.OfflineModeUnsupported_Factory;
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeySqliteDriver_Factory;
import com.squareup.sdk.mobilepayments.payment.idempotency.RealIdempotencyKeyStorage_Factory;
import com.squareup.sdk.mobilepayments.payment.idempotency.RealIdempotencyKeysDatabase_Factory;
import com.squareup.sdk.mobilepayments.payment.idempotency.thread.IdempotencyKeysDatabaseDispatchers_Factory;
import com.squareup.sdk.mobilepayments.payment.manager.RealOfflinePaymentQueue_Factory;
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentManager_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.FeatureFlagPaymentHealthStatusService_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealNetworkAndSystemHealthMonitor_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealOutageObserver_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealUploadCoordinator_Factory;
import com.squareup.sdk.mobilepayments.payment.surcharge.RealCardSurchargeCalculator_Factory;
import com.squareup.sdk.mobilepayments.payment.surcharge.RealCardSurchargeEligibilityChecker_Factory;
import com.squareup.sdk.mobilepayments.payment.surcharge.RealCardSurchargeSettingsProvider_Factory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedServiceCreatorFactory;
import com.squareup.sdk.mobilepayments.services.queuebert.CreateQueuebertRequestFactory_Factory;
import com.squareup.sdk.mobilepayments.settings.RealSecurityComplianceVersionProvider_Factory;
import com.squareup.time.RealCurrentTime;
import com.squareup.featureflags.RealFeatureFlagsOrchestrator;
import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsProcessor;
import com.squareup.log.FrozenMainStackFramesLogger;
import com.squareup.log.LastScreenLogger;
import com.squareup.sdk.mobilepayments.authorization.FeaturesCrashLogger_Factory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAdditionalCrashLogger_Factory;
import com.squareup.sdk.mobilepayments.logging.LoggingModule_Companion_ProvideCrashReportingCountryCodeProviderFactory;
import com.squareup.sdk.mobilepayments.logging.LoggingModule_Companion_ProvideMobilePaymentsSdkActivityNamesFactory;
import com.squareup.sdk.mobilepayments.logging.LoggingModule_Companion_ProvideStartUptimeFactory;
import com.squareup.sdk.mobilepayments.logging.LoggingModule_Companion_ProvideViewHierarchyFactory;
import com.squareup.sdk.mobilepayments.settings.RealSettingsManager_Factory;
import com.squareup.utilities.ui.RealDevice;
import unnamed.ProviderFactory2;
import unnamed.AsnUtils;
import unnamed.CountryCodeProvider;
import unnamed.StringHolder2;
import com.squareup.datadog.InternalLoggerWrapper;
import com.squareup.datadog.logger.DatadogLogcatLogger;
import com.squareup.datadog.reporting.DatadogUploadErrorReporter;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityCallback_Factory;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider_Factory;
import com.squareup.tinysweeper.RealTinysweeperScope;
import com.squareup.usb.UsbAttachedActivityEnabler;
import com.squareup.usb.UsbDetachedReceiverEnabler;
import unnamed.SingleProviderFactory;
import unnamed.SharedEventFlows;
import unnamed.DatadogMapperConfig;
import com.squareup.datadog.feature.DatadogFeatureEnablement;
import com.squareup.datadog.feature.mappers.LogEventMapper;
import com.squareup.metron.logger.MetronCdpMetricForwarder;
import unnamed.TwoProviderFactory;
import unnamed.ThreeProviderFactory;
import unnamed.DelegatingFactory;
import unnamed.LogUploadFlags;
import com.squareup.http.ConfiguredHttpFactory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder_Factory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkSessionExpiredHandler_Factory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideRegisterGsonFactory;
import unnamed.EventBus;
import com.squareup.sdk.mobilepayments.marketui.RealSdkViewEnvironmentBuilder_Factory;
import com.squareup.sdk.mobilepayments.settings.RealConsentRequestModal_Factory;
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflowRunner_Factory;
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow_Factory;
import com.squareup.sdk.mobilepayments.settings.SettingsActivityController_Factory;
import unnamed.NetworkServiceFactory;
import unnamed.RootUiDecorator;
import com.squareup.http.FelicaLongTimeoutCallFactoryProvider;
import com.squareup.http.FelicaMediumTimeoutCallFactoryProvider;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkGiftCardSettingsProvider_Factory;
import com.squareup.sdk.mobilepayments.payment.engine.ApplicationStateObserver_Factory;
import unnamed.SwipeTranslationApi;
import unnamed.CardreaderNfcPayloadWorkflowFactory;
import unnamed.WorkflowAssistedFactory;
import unnamed.AnalyticsEventBuffer;
import unnamed.FelicaProxyApi;
import unnamed.FelicaProxyApi2;
import com.squareup.sdk.mobilepayments.settings.RealConsentStatusProvider_Factory;
import com.squareup.sdk.mobilepayments.settings.RealMobilePaymentsSdkStatefulConsentStatus_Factory;
import unnamed.FeatureFlag;
import com.squareup.common.persistence.LogProxyBatchProcessor;
import com.squareup.logdriver.batch.LogProxyUploader;
import com.squareup.userjourney.JourneyRepository;
import unnamed.TaggedProviderFactory;
import unnamed.ComponentProviderFactory;
import unnamed.DatadogFactory;
import unnamed.LogSizeLimiter;
import unnamed.ServiceFactory5;
import com.squareup.common.persistence.RealLogProxyComponents;
import com.squareup.sdk.mobilepayments.logging.LoggingModule_Companion_ProvideOnboardRedirectPathFactory;
import unnamed.CdpLogObserver;
import unnamed.EventSink2;
import unnamed.SdkInitializerFactory;
import unnamed.EventStreamV2Factory;
import unnamed.ResultForwarder;
import unnamed.MetronAssistedLoggerFactory;
import unnamed.ProviderHolder4;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics_Factory;
import com.squareup.sdk.mobilepayments.analytics.RealAnalyticsFeatureFlagProvider_Factory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkApiCallInterceptor_Factory;
import unnamed.RealModeId;
import unnamed.RealDeviceProfileId;
import unnamed.DeviceHeadersProviderFactory;
import com.squareup.sdk.mobilepayments.account.status.RealAccountStatusInfoService_Factory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkOAuthInterceptor_Factory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideAuthHeaderTypeFactory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideCallFactoryFactory;
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager;
import com.squareup.sdk.mobilepayments.authorization.RealClockSkewDetector_Factory;
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity_MembersInjector;
import com.squareup.sdk.mobilepayments.settings.RealSettingsViewRegistry;
import unnamed.ScopeListener;
import unnamed.UserJourneyMetadataFileFactory;
import unnamed.DelegatingExecutorService;
import unnamed.MsEventLoggerFactory;
import unnamed.AppStartCrashMetadataLogger;
import unnamed.AndroidVersionProvider;
import unnamed.CacheEntry;
import com.squareup.cardreaders.RealDipSlotDisabledSettingDataStore;
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager;
import com.squareup.sdk.mobilepayments.payment.PaymentManager;
import unnamed.ActionConsumer;
import unnamed.ConsentStatus;
import unnamed.ContextElementKey;
import unnamed.AppCoroutineContexts;
import unnamed.CrashMetadataLogger;
import unnamed.CrashReporterTracker;
import unnamed.FlagsObserver;
import unnamed.MainThread2;
import unnamed.MortarCoroutineGlue;
import unnamed.OomHeapDumper;
import unnamed.TraceSectionContext;
import com.squareup.cardreaders.CardreaderAnalyticsRunner;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkStoreAndForwardKeyProvider;
import com.squareup.sdk.mobilepayments.authorization.RealMerchantAuthCodeManager;
import com.squareup.sdk.mobilepayments.payment.emoney.RealEmoneyWorkflow;
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.RealEmoneyCheckBalanceWorkflow;
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.RealEmoneyMiryoWorkflow;
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.RealEmoneyPaymentProcessingWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionFactory;
import com.squareup.sdk.mobilepayments.payment.engine.RealPaymentEngine;
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentWorkflowRunner;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineUiHelper;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentCreator;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentEligibilityChecker;
import com.squareup.sdk.mobilepayments.payment.offline.RealPayloadEncrypter;
import com.squareup.sdk.mobilepayments.payment.offline.RealPaymentPayloadToRequestConverter;
import com.squareup.sdk.mobilepayments.payment.offline.RealStorePaymentOfflineWorkflow;
import com.squareup.sdk.mobilepayments.payment.orchestrator.RealPaymentOrchestratorWorkflow;
import com.squareup.sdk.mobilepayments.payment.orchestrator.RealProcessingDecider;
import com.squareup.sdk.mobilepayments.payment.ui.RealPaymentUiWorkflow;
import com.squareup.sdk.mobilepayments.refund.engine.CreateRefundCallWorkflow;
import com.squareup.sdk.mobilepayments.refund.engine.RealRefundEngine;
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionFactory;
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundActionFactory;
import com.squareup.sdk.mobilepayments.refund.engine.ebt.RealEbtRefundWorkflow;
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundActionFactory;
import com.squareup.sdk.mobilepayments.refund.engine.emv.RealEmvRefundWorkflow;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.MobilePaymentsSdkRefundActivity;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RealRefundWorkflowRunner;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RefundActivityController;
import com.squareup.sdk.mobilepayments.refund.ui.RealRefundUiWorkflow;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer;
import com.squareup.sdk.mobilepayments.settings.SettingsManager;
import com.squareup.sdk.mobilepayments.settings.SettingsWorkflowRunner;
import java.util.Collections;
import unnamed.BuyerFinder;
import unnamed.DanglingMiryo;
import unnamed.DependencyProviders;
import unnamed.ExpirationDeps;
import unnamed.GiftCardEligibility;
import unnamed.IterableTaskRunner;
import unnamed.MRIService;
import unnamed.ProviderHolder;
import unnamed.PushPaymentServiceRequestFactory;
import unnamed.ReaderConfigHolder;
import unnamed.RealCardreaderAppleVasWorkflowFactory;
import unnamed.RealCardreaderEmvPaymentWorkflowFactory;
import unnamed.RealCardreaderHceWorkflowFactory;
import unnamed.RealCardreaderRecordWorkflowFactory;
import unnamed.RealCardreaderTmnPaymentWorkflowFactory;
import unnamed.RelayHolder3;
import unnamed.ScanScheduler;
import unnamed.SourceWrapper;
import unnamed.StoreAndForwardKeyManager;
import unnamed.ThreeProviders;
import unnamed.UserJourneyEventListener;
import unnamed.SignalsProviderHolder;
import com.squareup.btscan.BtPermissionHolderUpdater;
import com.squareup.cardreaders.hostid.HostIdStoreRunner;
import com.squareup.cdx.cardreaderpayments.InteractionWorkflow;
import unnamed.CardreaderPayments;
import com.squareup.cdx.payment.ForegroundReaderPowerUpSender;
import com.squareup.featureflags.bootstrap.RealLoggedInFeatureFlagsLoader;
import com.squareup.playintegritywrapper.PlayIntegrityRunner;
import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory;
import unnamed.AppleVasWorkflowStub;
import unnamed.CardReaderPaymentsFactory;
import unnamed.EmvPaymentWorkflowFactory;
import unnamed.HceWorkflowStub;
import unnamed.NullChecks;
import unnamed.RecordWorkflowStub;
import unnamed.TmnPaymentWorkflowFactory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkStoreAndForwardKeyProvider_Factory;
import com.squareup.sdk.mobilepayments.payment.emoney.RealEmoneyWorkflow_Factory;
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.RealEmoneyCheckBalanceWorkflow_Factory;
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.RealEmoneyMiryoWorkflow_Factory;
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.RealEmoneyPaymentProcessingWorkflow_Factory;
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionFactory_Factory;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory_Factory;
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder_Factory;
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer_Factory;
import com.squareup.qrpushpayments.qrcode.RealQrCodeWorkflow;
import com.squareup.sdk.mobilepayments.authorization.RealMerchantAuthCodeManager_Factory;
import com.squareup.sdk.mobilepayments.payment.engine.RealPaymentEngine_Factory;
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentWorkflowRunner_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineUiHelper_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentCreator_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentEligibilityChecker_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealPayloadEncrypter_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealPaymentPayloadToRequestConverter_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealStorePaymentOfflineWorkflow_Factory;
import com.squareup.sdk.mobilepayments.payment.orchestrator.RealPaymentOrchestratorWorkflow_Factory;
import com.squareup.sdk.mobilepayments.payment.orchestrator.RealProcessingDecider_Factory;
import com.squareup.sdk.mobilepayments.payment.ui.RealPaymentUiWorkflow_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.CreateRefundCallWorkflow_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.RealRefundEngine_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionFactory_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundActionFactory_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.ebt.RealEbtRefundWorkflow_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundActionFactory_Factory;
import com.squareup.sdk.mobilepayments.refund.engine.emv.RealEmvRefundWorkflow_Factory;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RealRefundWorkflowRunner_Factory;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RefundActivityController_Factory;
import com.squareup.sdk.mobilepayments.refund.ui.RealRefundUiWorkflow_Factory;
import com.squareup.qrpushpayments.state.PushPaymentStatusSettingsManager;
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity;
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity_MembersInjector;
import com.squareup.sdk.mobilepayments.payment.manager.PaymentWorkflowRunner;
import com.squareup.sdk.mobilepayments.payment.ui.RealPaymentStatusViewRegistry;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.MobilePaymentsSdkRefundActivity_MembersInjector;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RealRefundStatusViewRegistry;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RefundWorkflowRunner;
import unnamed.CardConverter;
import unnamed.SqDeviceId;
import unnamed.FeatureFlagsLoader;
import dagger.internal.SetBuilder;

/**
 * Holder for the SDK's object graph. It only nests the component implementation and adds no state
 * of its own.
 */
/**
 * Outer holder for the component implementation; it has no fields or methods of its own.
 */
/**
 * Holds the generated component implementation whose providers are wired by numbered initialize
 * steps.
 */
/**
 * The raw (Provider) casts used throughout pass providers whose declared type differs from the
 * factory's parameter, so the unchecked and rawtypes warnings are silenced for the whole
 * component.
 */
/**
 * Holder for the generated component implementation; it is not instantiated itself.
 */
/**
 * Holder for the component's bindings. The package-private provider fields let the staged
 * initialize methods wire them one after another.
 */
/**
 * Outer holder for the generated component. All state and bindings live in the nested
 * implementation class.
 */
/**
 * Holds the app-level and logged-in Dagger component implementations; the logged-in one is always
 * built on top of an app-level instance.
 */
@SuppressWarnings({"unchecked","rawtypes"})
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
     * IntegrityModule, ModuleHelper, PosEncryptionModule and ConfigHelper instances, so two components
     * never share those module objects.
     */
    @Override
    public MobilePaymentsSdkComponent create(Application application,
        String applicationId, ScopeListener2 crashReporter,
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
      return new MobilePaymentsSdkComponentImpl(new IntegrityModule(), new ModuleHelper(), new PosEncryptionModule(), new ConfigHelper(), application, applicationId, crashReporter,
          dependenciesProvider);
    }
  }

  /**
   * This class holds one field per binding. The fields are package-private and non-final, so they
   * can be assigned after the object exists. A Provider field that is still null throws
   * NullPointerException on get(). Field names do not always match the declared type, for example
   * AppConfig under activityPermissionsHandlerProvider. Check the type before reusing a field.
   */
  /**
   * Keeps one field per dependency of the SDK's object graph. Every field is package-private and
   * non-final with no initializer, so it stays null until something in this package assigns it.
   * Calling get() on a field before that throws NullPointerException. Because the fields can be
   * reassigned, anything that reads a field before it is replaced keeps the Provider it already
   * read.
   */
  /**
   * A single instance holds the whole object graph. Cached bindings live as long as this
   * instance, so two components never share singletons.
   */
  /**
   * Every provider field starts as null and is set by an initialize step. A step that reads a
   * field before it is assigned would capture null, so the steps must run in a fixed order.
   */
  /**
   * Holds every binding as a field so that later wiring steps can read the providers that
   * earlier steps assigned. A field that is read before it is assigned passes null into the
   * factory that captures it.
   */
  /**
   * Providers are wired once during initialization; unscoped ones may build anew on each get,
   * DoubleCheck ones build once per component.
   */
  /**
   * Each field is a provider that later factories capture by reference when they are built. A
   * field must therefore be assigned before any factory that takes it is created. A factory given
   * a field that is still null keeps that null.
   */
  // Each field stays null until an initialize step assigns it. A factory gets the field's value at
  // the moment it is constructed, so a provider must be assigned before any factory that takes it
  // is built.
  /**
   * Component implementation that holds every provider in a field so later wiring steps can read
   * the ones assigned before them. Providers wrapped in DoubleCheck hand out one shared instance
   * per component, created lazily on the first get(). The others get no caching here, so each
   * get() goes back to their factory.
   */
  /**
   * Provider fields are assigned across initialize methods, and each factory captures the field
   * values present when it is constructed. A field read before its assignment is captured as null
   * and is not updated by a later assignment.
   */
  /**
   * Each field is read into locals by later steps, so a field must be assigned before any step
   * that reads it. Otherwise the factory built there captures null.
   */
  /**
   * Holds one provider per binding. Accessors call get() on these fields, so none of them may be
   * used before the initialize steps have assigned every field.
   */
  /**
   * Provider fields are package-visible and non-final. Each must be assigned before any method
   * here calls get() on it, or that call fails with NullPointerException.
   */
  /**
   * App-scoped graph. The setOf... methods only assemble SetFactory objects, so no contributed
   * provider is asked for a value until the returned factory's get() is called.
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

    Provider<AnalyticsReporter> analyticsLcrLoggerProvider;

        /**
         * These fields are not final because the initialize steps assign them from helper methods,
         * and Java only allows final fields to be set in a constructor or initializer. Each one is
         * null until its step has run.
         */
    Provider<AppContextHolder> androidDeviceNameProvider;

    Provider<AndroidGeoLocationMonitor> androidGeoLocationMonitorProvider;

    Provider<com.squareup.headset.HeadsetDependencies> androidHeadsetConnectionListenerProvider;

    Provider<MainThreadExecutor> androidMainThreadProvider;

    Provider<AndroidPermissionChecker> androidPermissionCheckerProvider;

    Provider<DeviceNameResolver> appLocalDeviceNameSettingsProvider;

    /**
     * This field and oAuthTokenProvider and provideAndroidIdProvider all share the type
     * Provider<String>. Only the field name tells them apart, so swapping them still compiles but
     * wires the wrong value.
     */
    Provider<String> applicationIdProvider;

    /**
     * Provider<Application> and Provider<ScopeListener2> have the same types as the
     * Application and crash reporter passed to create, which are checked non-null there.
     */
    Provider<Application> applicationProvider;

    Provider<ApplicationStateObserver> applicationStateObserverProvider;

    Provider<BadBus> badBusProvider;

    Provider<AppLifecycleTracker> bindRelinkerLoaderProvider;

    Provider<BleScanCoordinator> bleSideChannelScannerProvider;

    Provider<NfcSupport> blockedDevicesProvider;

    Provider<BluetoothStateReceiver> bluetoothStatusReceiverProvider;

    Provider<VariantWrapper> brandAudioSettingsControllerProvider;

    Provider<BreadcrumbReportingPlugin> breadcrumbReportingPluginProvider;

    Provider<BluetoothDependencies> btPermissionHolderProvider;

    Provider<ScanAnalyticsLogger> btScanAnalyticsProvider;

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

    Provider<CdpUserJourneyHandler> cdpUserJourneyAnalyticsProvider;

    Provider<ConnectV2PaymentService> connectV2PaymentServiceProvider;

    Provider<ConnectV2RefundService> connectV2RefundServiceProvider;

    Provider<ConsentStatusPlugin> consentStatusPluginProvider;

    Provider<LogDriverSetup> constructUnifiedEventingProvider;

    Provider<com.squareup.btscan.v2.ContinuousBleCardreaderScanner> continuousBleCardreaderScannerProvider;

    Provider<com.squareup.featureflags.attributes.CoreDeviceFeatureFlagsAttributes> coreDeviceFeatureFlagsAttributesProvider;

    Provider<ServiceBundle> coreDumpWorkflowFactoryProvider;

    Provider<DatadogSetup> coreSdkFeatureProvider;

    Provider<CompositeStub> cotsAndroidBluetoothEnablerProvider;

    Provider<ScopeListener2> crashReporterProvider;

    Provider<CrashMetadataReporter> crashReportingLoggerProvider;

    Provider<StateFlowHolder> crashUserIdentifierRelayProvider;

    Provider<CreateQueuebertRequestFactory> createQueuebertRequestFactoryProvider;

    Provider<com.squareup.datadog.feature.DatadogFeatureEnablement> datadogFeatureEnablementProvider;

    Provider<com.squareup.datadog.logger.DatadogLogcatLogger> datadogLogcatLoggerProvider;

    Provider<DatadogPluginEnablement> datadogPluginEnablementProvider;

    Provider<com.squareup.datadog.reporting.DatadogUploadErrorReporter> datadogUploadErrorReporterProvider;

    Provider<DatadogUploadErrorReportingPlugin> datadogUploadErrorReportingPluginProvider;

    Provider<UploadBackoffPolicy> datadogUploadSchedulerProvider;

    Provider<DefaultCardreaderUserJourneyUtil> defaultCardreaderUserJourneyUtilProvider;

    Provider<DefaultLcrInitializationMonitor> defaultLcrInitializationMonitorProvider;

    Provider<PersistentFactory> defaultPersistentFactoryProvider;

    /**
     * The two dependencies providers hold different types: the SDK's dependencies (AppServiceProvider,
     * the component factory's last argument) here and CallbackAdapter
     * in dependenciesProvider2. Only the numeric suffix separates the names.
     */
    Provider<AppServiceProvider> dependenciesProvider;

    Provider<CallbackAdapter> dependenciesProvider2;

    /**
     * Holds the workflow factory object itself, not a Provider; the Impl in factoryProvider6 wraps
     * it.
     */
    DipSlotOverrideWorkflowProvider dipSlotOverrideWorkflowProvider;

    Provider<AccessibilityPiiSettingWrapper> drmIdPreferenceProvider;

    Provider<NfcEcrWorkflowFactory> ecrBackendWorkflowFactoryProvider;

    Provider<NfcDependenciesProvider> ecrNfcCommWorkflowFactoryProvider;

    ProviderPair2 ecrNfcCommWorkflowProvider;

    Provider<com.squareup.log.CardBuilder> engineSwitchCountLoggerProvider;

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

    Provider<CrashMetadataLogger> featuresMetadataCrashLoggerProvider;

    Provider<FileThreadHolder> fileThreadHolderProvider;

    Provider<ProgressReporter> firmwareUpdateProgressStoreProvider;

    Provider<com.squareup.featureflags.jsonflags.JsonFlagsParser> flatJsonTypeParserProvider;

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

    Provider<MetadataParser> journeyMetadataCompatProvider;

    Provider<com.squareup.log.LastScreenLogger> lastScreenLoggerProvider;

    Provider<LatestLocationStore> latestLocationStoreProvider;

    Provider<RealBuyerReaderCardReaderListener> lcrFactoryProvider;

    Provider<DatabaseDispatchers> ldFeatureFlagsDatabaseDispatchersProvider;

    Provider<StateHolder4> ldPlayIntegrityFeatureFlagClientProvider;

    Provider<GeoLocationSettings> locationComparerProvider;

    Provider<ScopeHandler> logDriverLoggerScopeRegistrarProvider;

    Provider<com.squareup.datadog.feature.mappers.LogEventMapper> logEventMapperProvider;

    Provider<com.squareup.common.persistence.LogProxyBatchProcessor> logProxyBatchProcessorProvider;

    AnalyticsFactory logProxyUploaderProvider;

    Provider<LogRelay> logRelayProvider;

    Provider<LogPersistenceQueries> logStoreQueriesProvider;

    Provider<com.squareup.datadog.feature.DeviceTagsInitializer> loggingFeatureProvider;

    Provider<ServerCallReporter> loggingHttpProfilerProvider;

    Provider<LoginStatusPlugin> loginStatusPluginProvider;

    Provider<com.squareup.http.interceptor.MacAddressProvider> macAddressProvider;

    Provider<SourceConsumer> mediaDrmHelperProvider;

    Provider<com.squareup.metron.logger.MetronCdpMetricForwarder> metronCdpMetricForwarderProvider;

    Provider<MetronEventLogger> metronPlayIntegrityLoggerProvider;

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

    Provider<CacheEntry> msEnablementProvider;

    Provider<NavigationLoggingPlugin> navigationLoggingPluginProvider;

    /**
     * passiveLocationUpdateManagerProvider shares this LocationTracker type. Swapping the
     * two compiles without error.
     */
    Provider<LocationTracker> networkLocationUpdateManagerProvider;

    Provider<EventFlowHolder> networkRequestAnalyticsObserverImplProvider;

    Provider<DelegateHolder2> nfcReaderModeAnalyticsProvider;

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

    Provider<LocationTracker> passiveLocationUpdateManagerProvider;

    Provider<PaymentActivityController> paymentActivityControllerProvider;

    Provider<RenderStateFlow> paymentStateBridgeProvider;

    /**
     * A plain factory object, wrapped by the Impl in factoryProvider7.
     */
    PendingUpdateWorkflowProvider pendingUpdateWorkflowProvider;

    Provider<PersistedFlagMapper> persistedTypesMapperProvider;

    Provider<PinPadKeyboardHandler> pinPadAnalyticsLoggerProvider;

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
     * hold Retrofit. These three are interchangeable to the type checker, so keep each one
     * matched by name.
     */
    Provider<Retrofit> provideApiOAuthenticatedRetrofitProvider;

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

    Provider<Retrofit> provideAuthenticatedRetrofitProvider;

    Provider<ServiceCreator> provideAuthenticatedServiceCreatorProvider;

    Provider<BluetoothLeScanner> provideBluetoothLeScannerProvider;

    Provider<Features> provideBooleanFeaturesProvider;

    Provider<LocaleProvider> provideBuyerLocalOverrideProvider;

    Provider<Call.Factory> provideCallFactoryProvider;

    Provider<Cardreaders> provideCardReadersProvider;

    Provider<CardSurchargeSettingsProvider> provideCardSurchargeSettingsProvider;

    Provider<MessengerConfig> provideCardreaderStackVersionProvider;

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

    Provider<Retrofit> provideConnectOAuthenticatedRetrofitProvider;

    Provider<ConnectivityManager> provideConnectivityManagerProvider;

    Provider<ScopeSource> provideCrashInfoProvider;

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

    Provider<EventSink2> provideDelegatingLogDriverLoggerProvider;

    Provider<NetworkTuningConfig> provideDelegatingSqliteLogStoreConfigProvider;

    Provider<DeviceFlagsApi> provideDeviceFeatureFlagsV2ServiceProvider;

    Provider<DeviceIdProvider> provideDeviceIdProvider;

    Provider<AccessibilityPiiSetting> provideDeviceNamePrefProvider;

    Provider<SharedPreferences> provideDevicePreferencesProvider;

    Provider<AccessibilityPiiSetting> provideDrmIdStateSettingProvider;

    Provider<AccessibilityPiiSetting> provideEcrEnabledProvider;

    Provider<Environment> provideEnvironmentProvider;
        /**
         * The fields use dagger.internal.Provider, not javax.inject.Provider. Anything assigned to
         * them must implement the Dagger interface. A plain javax.inject.Provider does not fit
         * without an adapter.
         */
        Provider<ConfigStoreHolder> provideEventStreamProvider;
        Provider<ConfigStoreReader> provideEventStreamV2Provider;
        /**
         * Several fields share the Executor type, at 193, 207, 228 and 283. Only the field name
         * tells them apart, so assigning one executor to another's field compiles but runs that
         * work on the wrong executor.
         */
        Provider<Executor> provideExecutorProvider;
        Provider<FlagsService> provideFeatureFlagsServiceProvider;
        /**
         * The long, medium and short timeout groups use the same Retrofit, ServiceCreator
         * and Call.Factory types. Moving a value from one group to another compiles without
         * complaint, so keep each group's fields assigned from the same group.
         */
        Provider<Retrofit> provideFelicaLongTimeoutAuthenticatedRetrofitProvider;
        Provider<ServiceCreator> provideFelicaLongTimeoutAuthenticatedServiceCreatorProvider;
        Provider<Call.Factory> provideFelicaLongTimeoutServiceCallFactoryProvider;
        Provider<FelicaProxyApi2> provideFelicaLongTimeoutServiceProvider;
        Provider<Retrofit> provideFelicaMediumTimeoutAuthenticatedRetrofitProvider;
        Provider<ServiceCreator> provideFelicaMediumTimeoutAuthenticatedServiceCreatorProvider;
        Provider<Call.Factory> provideFelicaMediumTimeoutServiceCallFactoryProvider;
        Provider<FelicaProxyApi2> provideFelicaMediumTimeoutServiceProvider;
        Provider<FelicaProxyApi2> provideFelicaServiceProvider;
        Provider<Retrofit> provideFelicaShortTimeoutAuthenticatedRetrofitProvider;
        Provider<ServiceCreator> provideFelicaShortTimeoutAuthenticatedServiceCreatorProvider;
        Provider<Call.Factory> provideFelicaShortTimeoutServiceCallFactoryProvider;
        Provider<Executor> provideFileThreadExecutorProvider;
        /**
         * The File fields at 208, 224 and 290 share one type. The field name is the only thing
         * that separates the files directory, the log database file and the in-flight user
         * journeys file.
         */
        Provider<File> provideFilesDirectoryProvider;
        Provider<CrossDataSource> provideForegroundActivityListenerProvider;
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
        Provider<PreferenceSettingsStore> provideGlobalRxPreferencesProvider;
        Provider<HieroglyphKeyExpirationCache> provideHieroglyphKeyExpirationCacheProvider;
        Provider<HieroglyphKeyProvider> provideHieroglyphKeyProvider;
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
        Provider<SqlDatabaseHolder> provideLogDatabaseProvider;
        Provider<EventSink2> provideLogDriverLoggerProvider;
        Provider<LogService> provideLogProxyServiceProvider;
        Provider<Executor> provideLogRelayExecutorProvider;
        /**
         * The log SQLite driver here and the current-engine database driver at 296 share the
         * SqliteDriver type. Mixing them up would point one database's queries at the other's
         * driver.
         */
        Provider<SqlDriver> provideLogSqliteDriverProvider;
        Provider<LogStore> provideLogStoreProvider;
        Provider<CoroutineContext> provideMainContextProvider;
        Provider<String> provideManualEntryEncryptionKeyProvider;
        Provider<String> provideMaybeLocationIdProvider;
        Provider<String> provideMaybeMerchantTokenProvider;
        Provider<CountryCodeProvider> provideMerchantCountryCodeProvider;
        Provider<MerchantCountry> provideMerchantCountryProvider;
        Provider<MerchantLocationInfo.MerchantKey> provideMerchantKeyProvider;
        /**
         * This field is typed to the CardReaderManager interface, and 326 holds
         * RealCardreaderMessenger on its own. Code asking for the interface sees only this field.
         */
        Provider<CardReaderManager> provideMessengerProvider;
        Provider<MetronLogger> provideMetronLoggerProvider;
        Provider<DelegatingExecutorService> provideMinesweeperExecutorServiceProvider;
        Provider<MinesweeperService> provideMinesweeperServiceProvider;
        Provider<TicketStore> provideMinesweeperTicketProvider;
        Provider<com.squareup.sdk.mobilepayments.settings.Environment> provideMobilePaymentsSdkEnvironmentProvider;
        Provider<Ms> provideMsProvider;
        Provider<SharedPreferences> provideNamespacedDevicePreferencesProvider;
        Provider<PreferenceSettingsStore> provideNamespacedRxPreferencesProvider;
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
        Provider<AccessibilityPiiSetting> provideOnboardRedirectPathProvider;
        Provider<Integer> provideOutputSampleRateProvider;
        Provider<Handler> providePosHandlerProvider;
        Provider<Set<String>> providePrioritisedFlagsAsSetProvider;
        Provider<PushPaymentService> providePushPaymentServiceProvider;
        Provider<QueuebertService> provideQueuebertServiceProvider;
        Provider<AccessibilityPiiSetting> provideReadPiiForAccessibilitySettingProvider;
        Provider<FeatureFlagsApi> provideReaderFeatureFlagsServiceProvider;
        Provider<SharedPreferences> provideReaderNicknamePreferencesProvider;
        Provider<SharedPreferences> provideReaderStoredSerialNumbersProvider;
        Provider<ReportDamagedReaderService> provideRealDamagedReaderServiceProvider;
        Provider<AssetUpdateApi> provideRealFirmwareUpdateServiceProvider;
        Provider<ReaderService> provideRealSecureSessionServiceProvider;
        Provider<Gson> provideRegisterGsonProvider;
        Provider<CoredumpService> provideReportCoreDumpServiceProvider;
        Provider<AccessibilityPiiSetting> provideRequestedPermissionsProvider;
        Provider<ResourceManager> provideResProvider;
        Provider<Resources> provideResourcesProvider;
        /**
         * The ServiceCreator fields here and at 285 are separate from the three timeout groups.
         * All of them share one type.
         */
        Provider<ServiceCreator> provideRetrofitConnectOAuthServiceCreatorProvider;
        Provider<AccessibilityPiiSetting> provideSavedCardreadersPreferenceProvider;
        Provider<PreferencesStore> provideSecureSessionStoreProvider;
        Provider<SerialAudioThreadExecutor> provideSerialAudioThreadExecutorProvider;
        Provider<Server> provideServerProvider;
        Provider<NetworkTuningConfig> provideSqliteLogStoreConfigProvider;
        Provider<EnvironmentConfig> provideSquareEndpointEnvironmentResolverProvider;
        Provider<CompositeStub> provideSquarewaveDepsProvider;
        Provider<CardReaderComponents> provideStateMachineFactoryProvider;
        Provider<QueueBertUserCredential> provideStoreAndForwardUserCredentialProvider;
        Provider<RelayPair> provideSwipeBusProvider;
        Provider<SwipeTranslationApi> provideSwipeTranslateServiceProvider;
        Provider<TelephonyManager> provideTelephonyManagerProvider;
        Provider<DetectionRunner> provideTinysweeperProvider;
        Provider<Handler> provideTmnHandlerProvider;
        Provider<GsonStorage> provideTrackedUserJourneyJsonFileSaverProvider;
        Provider<Executor> provideTrackedUserJourneyRepositoryExecutorProvider;
        Provider<JourneyRepository> provideTrackedUserJourneyRepositoryProvider;
        Provider<ServiceCreator> provideUnauthenticatedProtoServiceCreatorProvider;
        Provider<Retrofit> provideUnauthenticatedRetrofitProvider;
        Provider<UploadCoordinator> provideUploadCoordinatorProvider;
        Provider<String> provideUserAgentIdProvider;
        Provider<String> provideUserAgentProvider;
        Provider<File> provideUserJourneysInFlightFileProvider;
        Provider<WifiManager> provideWifiManagerProvider;
        Provider<WindowManager> provideWindowManagerProvider;
        Provider<WorkflowTracer> provideWorkflowTracerProvider;
        Provider<BluetoothManager> providesBluetoothManagerProvider;
        Provider<CoroutineContext> providesBootstrapThreadProvider;
        Provider<app.cash.sqldelight.db.SqlDriver> providesCurrentEngineDatabaseDriverProvider;
        Provider<com.squareup.featureflags.db.FeatureFlagsQueries> providesCurrentEngineDatabaseProvider;
        Provider<LogDriver> providesLogdriverProvider;
        Provider<ReaderRequestClient> readerEventWorkflowFactoryProvider;
        Provider<ReaderFlowController> readerReadinessFactoryProvider;
        Provider<ReaderStatusInitializationWorkflowFactory> readerStatusInitializationWorkflowFactoryProvider;
        /**
         * This field and the one at 374 are both Provider<SchedulerHelper>, whatever their names
         * say. A swap between them compiles, so go by the field name when assigning.
         */
        Provider<SchedulerHelper> readerStatusWorkflowFactoryProvider;
        Provider<BindingWrapper> realAccessibilityScrubberSetupProvider;
        Provider<RealAccessiblePinPadAudioWorkflow> realAccessiblePinPadAudioWorkflowProvider;
        Provider<AccessiblePinPadWorkflow> realAccessiblePinPadWorkflowProvider;
        Provider<RealAccountStatusInfoService> realAccountStatusInfoServiceProvider;
        Provider<RealAnalyticsFeatureFlagProvider> realAnalyticsFeatureFlagProvider;
        Provider<EventBus> realAndroidConfigurationChangeMonitorProvider;
        /**
         * This field and realGlobalNamespaceAccessProvider both give the global files and
         * preferences; this one delegates to that one.
         */
        Provider<AppContext> realAppGlobalNamespaceAccessProvider;
        Provider<AudioChannel> realAudioBackendWorkflowFactoryProvider;
        Provider<RealAuthorizationManager> realAuthorizationManagerProvider;
        Provider<ScopeHandler> realBackgroundWorkManagerProvider;
        Provider<RealBleCardreaderScanner> realBleCardreaderScannerProvider;
        Provider<RealBleLock> realBleLockProvider;
        Provider<ProvidedHandler> realBleManufacturingDataMapperProvider;
        Provider<BleScanStateMachine> realBleScanStateMachineProvider;
        Provider<RealBluetoothEventsStream> realBluetoothEventsStreamProvider;
        Provider<RealBluetoothUtils> realBluetoothUtilsProvider;
        Provider<BrandAudioPlayerState> realBrandAudioPlayerProvider;
        Provider<RealBuyerLanguageProvider> realBuyerLanguageProvider;
        Provider<RealCardSurchargeCalculator> realCardSurchargeCalculatorProvider;
        Provider<RealCardSurchargeEligibilityChecker> realCardSurchargeEligibilityCheckerProvider;
        Provider<RealCardSurchargeSettingsProvider> realCardSurchargeSettingsProvider;
        Provider<AnalyticsContext> realCardreaderAnalyticsLoggerProvider;
        Provider<CardreaderConnectionFactory> realCardreaderConnectionFactoryProvider;
        Provider<RealCardreaderMessenger> realCardreaderMessengerProvider;
        /**
         * Unlike its neighbours, this field holds the workflow factory itself, not a Provider.
         * Callers use it directly, and it is not re-fetched through get().
         */
        CardreaderNfcPayloadWorkflowFactory realCardreaderNfcPayloadWorkflowProvider;
        Provider<TerminalClient> realCardreaderRuntimeWorkflowConfigurationProvider;
        Provider<RealCardreaderStore> realCardreaderStoreProvider;
        Provider<CardreaderWorkflowRunnerFactory> realCardreaderWorkflowRunnerFactoryProvider;
        Provider<Cardreaders> realCardreadersProvider;
        /**
         * The Cdp, Es1 and Es2 filter policies at 332, 365 and 367 share the EventBatcher type.
         * Keep each paired with the observer of the same name.
         */
        Provider<EventBatcher> realCdpLogFilterPolicyProvider;
        Provider<CdpLogObserver> realCdpLogObserverProvider;
        Provider<CdpTracker> realCdpUserJourneyStateProvider;
        Provider<RealClockSkewDetector> realClockSkewDetectorProvider;
        Provider<ApplicationTracker> realCompanionDeviceAssociatorProvider;
        SwitchingFactory realConnectionAnalyticsLoggerProvider;
        Provider<ConnectivityMonitor> realConnectivityMonitorProvider;
        Provider<ProvidedService> realConnectivityStatusLoggerProvider;
        Provider<RealConsentRequestModal> realConsentRequestModalProvider;
        Provider<RealConsentStatusProvider> realConsentStatusProvider;
        Provider<TypedHolder2> realCrmPiiAccessibilitySettingsProvider;
        Provider<ModeHolder> realCurrentPinEntryModeProvider;
        Provider<RealCurrentTime> realCurrentTimeProvider;
        Provider<CurrentTimeZone> realCurrentTimeZoneProvider;
        Provider<RealCustomSquareHttpHeaders> realCustomSquareHttpHeadersProvider;
        Provider<DatabaseAnalytics> realDatabaseAnalyticsProvider;
        Provider<DatabaseDispatcherFactory> realDatabaseDispatcherFactoryProvider;
        Provider<DatadogMapperConfig> realDatadogAttributesProvider;
        Provider<RealDatadogConfig> realDatadogConfigProvider;
        Provider<StringHolder2> realDatadogCrashMetadataClientProvider;
        Provider<RealDatadogEnvironment> realDatadogFeatureFlagsProvider;
        Provider<RealDatadogFunctions> realDatadogFunctionsProvider;
        Provider<RealDatadogLoggingPlugin> realDatadogLoggingPluginProvider;
        Provider<DatadogTracerFactory> realDatadogTracerFactoryProvider;
        Provider<RealDeviceProfileId> realDeviceProfileIdProvider;
        Provider<RealDevice> realDeviceProvider;
        Provider<InstallIdSource> realDeviceSerialProvider;
        Provider<DeviceSettingsPreferences> realDeviceSettingsPreferencesProvider;
        Provider<RealDipSlotDisabledSettingDataStore> realDipSlotDisabledSettingDataStoreProvider;
        Provider<EcrAudioPlayer> realEcrAudioPlayerProvider;
        Provider<EcrFeatureChecker> realEcrAvailableProvider;
        Provider<EcrInitializationStateStream> realEcrInitializationStateStreamProvider;
        Provider<AnalyticsEventBuffer> realEmoneyAnalyticsLoggerProvider;
        Provider<EventBatcher> realEs1LogFilterPolicyProvider;
        Provider<Es1LogObserver> realEs1LogObserverProvider;
        Provider<EventBatcher> realEs2LogFilterPolicyProvider;
        Provider<ResultForwarder> realEs2LogObserverProvider;
        Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider;
        Provider<FeatureFlagsEventListener> realFeatureFlagsEventListenerProvider;
        Provider<FeatureFlagsLoginFlowIntegration> realFeatureFlagsLoginFlowIntegrationProvider;
        Provider<RealFeatureFlagsOrchestrator> realFeatureFlagsOrchestratorProvider;
        Provider<RealFeatureFlagsPersistenceCleanupTasks> realFeatureFlagsPersistenceCleanupTasksProvider;
        Provider<SchedulerHelper> realFirmwareUpdateAnalyticsLoggerProvider;
        Provider<AssetUploadProgress> realFirmwareUpdateProgressTrackerProvider;
        Provider<AssetUpdater> realFirmwareUpdateWorkflowFactoryProvider;
        Provider<FileAndPrefsProvider> realGlobalNamespaceAccessProvider;
        Provider<HieroglyphKeyProvider> realHieroglyphKeyProvider;
        Provider<RealHieroglyphKeyProviderRequirementChecker> realHieroglyphKeyProviderRequirementCheckerProvider;
        Provider<RealHieroglyphKeyWorkflow> realHieroglyphKeyWorkflowProvider;
        Provider<RealHostIdController> realHostIdControllerProvider;
        Provider<RealIdempotencyKeyStorage> realIdempotencyKeyStorageProvider;
        Provider<RealIdempotencyKeysDatabase> realIdempotencyKeysDatabaseProvider;
        Provider<InternalLoggerWrapper> realInternalDatadogLoggingWrapperProvider;
        Provider<FeatureFlagTimeouts> realKeyProvisionCompatibilityCheckerConfigProvider;
        Provider<CompatibilityChecker> realKeyProvisionCompatibilityCheckerProvider;
        Provider<RealLatestFeatureFlagsLoader> realLatestFeatureFlagsLoaderProvider;
        Provider<LatestFlagsLoadScheduler> realLatestFlagsLoadSchedulerProvider;
        Provider<RealLogDriverLogger> realLogDriverLoggerProvider;
        Provider<SharedEventFlows> realLogEmitterProvider;
        Provider<RealLogProxyComponents> realLogProxyComponentsProvider;
        Provider<LogUploadFlags> realLogdriverFeatureFlagsProvider;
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
        Provider<RealModeId> realModeIdProvider;
        Provider<RealMpsdkAuthorizationUserJourney> realMpsdkAuthorizationUserJourneyProvider;
        Provider<RealMpsdkPaymentUserJourney> realMpsdkPaymentUserJourneyProvider;
        Provider<BooleanStateHolder> realMultiWindowModeMonitorProvider;
        Provider<RealNetworkAndSystemHealthMonitor> realNetworkAndSystemHealthMonitorProvider;
        Provider<NfcAdapterHolder> realNfcAdapterShimProvider;
        Provider<RealNfcReaderModeEnabler> realNfcReaderModeEnablerProvider;
        Provider<CommandQueue> realNfcTagDetectorProvider;
        Provider<RealOfflineFeatures> realOfflineFeaturesProvider;
        Provider<RealOfflinePaymentQueue> realOfflinePaymentQueueProvider;
        /**
         * This is kept as a field as well as passed to the initialize steps, so the component can
         * use it after construction.
         */
        private final ScopeListener2 crashReporter;
        private final Application application;
    /**
     * Self-reference handed to subcomponents so they can reach the providers held in this parent.
     */
        private final MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl = this;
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
        Provider<ThrottledLogStateStore> realUploadOrchestratorProvider;
        Provider<UsbCardreaderScopeListener> realUsbCardreaderConnectionListenerProvider;
        Provider<RealUsbDiscoverer> realUsbDiscovererProvider;
        Provider<CoroutineScopeConfig> realUsbHidStateMachineFactoryProvider;
        Provider<UsbManagerHolder> realUsbManagerProvider;
        Provider<UserAgentInfo> realUserAgentProvider;
        Provider<RealUserJourneyMetadataFile> realUserJourneyMetadataFileProvider;
        Provider<RealUserJourneyMetadataPersistence> realUserJourneyMetadataPersistenceProvider;
        Provider<RealUserJourneyMetadataPlugin> realUserJourneyMetadataPluginProvider;
        Provider<WorkCleanupScope> realWorkManagerProvider;
        Provider<List<WorkflowInterceptor>> realWorkflowInterceptorsProvider;
        Provider<WorkflowInternalsTracer> realWorkflowInternalsTracerProvider;
        Provider<WorkflowStuckReporter> realWorkflowStuckAnalyticsLoggerProvider;
        Provider<RegisterCallDecorator> registerCallDecoratorProvider;
        Provider<DeviceHeadersInterceptor> registerHttpInterceptorProvider;
        Provider<String> registerVersionNameProvider;
        Provider<ScopedBindingHolder> releaseCertificatePinnerProvider;
        Provider<ScreenOwnerInterceptor> rumActionEventMapperProvider;
        Provider<RumErrorEventMapper> rumErrorEventMapperProvider;
        Provider<RumConfigInitializer> rumFeatureProvider;
        Provider<RumResourceEventMapper> rumResourceEventMapperProvider;
        Provider<SqDeviceId> sQDeviceIdProvider;
        Provider<SecureSessionKeystoreFactory> secureSessionKeystoreFactoryProvider;
        FactoryProviderPair secureSessionReadinessWorkflowProvider;
        Provider<RelayHolder> secureSessionRetryRequestsProvider;
        Provider<SessionRegistry> secureSessionRevocationStateProvider;
        RevocationWorkflowFactory secureSessionRevocationWorkflowProvider;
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
        Provider<Set<UserJourneyEventListener>> setOfListenerProvider;
        Provider<Set<MonitorListener>> setOfLocationUpdateManagerProvider;
        Provider<Set<ChangeListener2>> setOfRelayedLogListenerProvider;
        Provider<Set<WorkerFactory>> setOfWorkerFactoryProvider;

        Provider<SettingsActivityController> settingsActivityControllerProvider;
        Provider<FeatureFlagsHolder> sharedConnectionFlagsProvider;
        Provider<com.squareup.http.connections.SharedConnectionPoolProvider> sharedConnectionPoolProvider;
        Provider<com.squareup.featureflags.prebootstrapflags.SharedPrefsBackedPreBootstrapFlagValueProvider> sharedPrefsBackedPreBootstrapFlagValueProvider;
        Provider<ServiceStub> simplePaymentServiceProvider;
        Provider<SimpleRefundService> simpleRefundServiceProvider;
        Provider<RandomIdGenerator> speleoIdGeneratorProvider;
        Provider<CachedFileHandle> sqlDbDeleterProvider;
        Provider<com.squareup.featureflags.database.SqlFeatureFlagsPersistence> sqlFeatureFlagsPersistenceProvider;
        Provider<LogDriverDbPath> sqliteFileDetailsProvider;
        Provider<ScopeHandler> sqliteLogStoreConfigScopeRegistrarProvider;
        Provider<SquareTruststoreFactory> squareTruststoreFactoryProvider;
        Provider<FeatureFlagStore> stateLoggerFactoryProvider;
        ProviderHolder3 tagCommunicationProvider;
        Provider<TagCommunicationTeardownRunner> tagCommunicationTeardownRunnerProvider;
        Provider<TelephonyProvider> telephonyProvider;
        Provider<TtsEngine.Holder> textToSpeechFactoryProvider;
        Provider<TtsEngine> textToSpeechProvider;
        Provider<TimeInfoChangedMonitor> timeInfoChangedMonitorProvider;
        Provider<Clock2> tinysweeperFlagsProvider;
        Provider<TraceSpanEventMapper> traceSpanEventMapperProvider;
        Provider<DatadogInitializer> tracingFeatureProvider;
        Provider<MessagePoster> uiThreadHandlerProvider;
        Provider<UnifiedEventingLogFilterPolicy> unifiedEventingLogFilterPolicyProvider;
        Provider<com.squareup.usb.UsbAttachedActivityEnabler> usbAttachedActivityEnablerProvider;
        Provider<com.squareup.usb.UsbDetachedReceiverEnabler> usbDetachedReceiverEnablerProvider;
        Provider<ClientHolder> useCachedCompatibilityReportFeatureFlagProvider;
        Provider<UserAgentInfo> userAgentProvider;
        Provider<CrashMetadataLogger3> userJourneyCrashLoggerProvider;
        Provider<UserJourneyHeadersHandler> userJourneyHeadersSetterProvider;
        Provider<UserJourneyPlugin> userJourneyPluginProvider;
        Provider<UserJourneyWrapper> userJourneyStateProvider;
        Provider<com.squareup.userjourney.UserJourneyTracker> userJourneyTrackerProvider;
        Provider<ValidatedLocationCache> validatedLocationCacheProvider;
        Provider<WidevineDrmId> widevineDrmIdProvider;
        Provider<WorkManagerUploadScheduler> workSchedulerProvider;
        Provider<WorkerFactoryPopulator> workerFactoryPopulatorProvider;

        Provider<SettingsDependencies> workflowRuntimeDependenciesProvider;

        @Override
        public void inject(MobilePaymentsSdkSettingsActivity activity) {
            injectMobilePaymentsSdkSettingsActivity(activity);
        }

        public MobilePaymentsSdkComponentImpl(IntegrityModule builderHelper, ModuleHelper moduleHelper, PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application, String applicationId, ScopeListener2 crashReporter, AppServiceProvider appServiceProvider) {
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

        private void initialize(IntegrityModule builderHelper, ModuleHelper moduleHelper, PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application, String applicationId, ScopeListener2 crashReporter, AppServiceProvider appServiceProvider) {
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
            this.provideResourcesProvider = new SwitchingFactory4((dagger.internal.Factory) this.applicationProvider, (byte) 0);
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
            this.realGlobalNamespaceAccessProvider = new SingleProviderFactory(this.applicationProvider, (byte) 8);
            // Global access is cached here, even though the provider it wraps is not. All global
            // SharedPreferences and Rx preferences built from it therefore share one instance.
            this.realAppGlobalNamespaceAccessProvider = DoubleCheck.provider(new SwitchingFactory3((dagger.internal.Factory) this.realGlobalNamespaceAccessProvider, (byte) 10));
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
            this.macAddressProvider = DoubleCheck.provider(new SwitchingFactory3((dagger.internal.Factory) this.provideWifiManagerProvider, (byte) 6));
            // The raw Provider cast lets the device-settings provider pass where the factory
            // declares a different type parameter. No type check happens here. A real mismatch
            // would only show as a ClassCastException when the value is read.
            this.provideDeviceNamePrefProvider = MobilePaymentsSdkAndroidModule_ProvideDeviceNamePrefFactory.create((Provider) this.realDeviceSettingsPreferencesProvider);
            this.applicationProvider.getClass();
            // The serial is cached, so it is read from the Application at most once per component.
            this.realDeviceSerialProvider = DoubleCheck.provider(new SingleProviderFactory(this.applicationProvider, (byte) 1));
            this.applicationProvider.getClass();
            this.androidDeviceNameProvider = new AppServiceFactory(this.applicationProvider, (byte) 2);
            // The device-name setting combines three inputs: the stored name preference, the
            // cached device serial, and the name read from the Application. Only the combined
            // result is cached; the preference and Android device-name providers are not.
            this.appLocalDeviceNameSettingsProvider = DoubleCheck.provider(new ThreeProviderFactory(this.provideDeviceNamePrefProvider, this.realDeviceSerialProvider, this.androidDeviceNameProvider, (byte) 0));
            // This is not cached. Each get() builds a new build-info object from the Application,
            // and the version name below is derived from it again on every call.
            this.mpsdkPosBuildProvider = MobilePaymentsSdkPosBuildModule_MpsdkPosBuild_Factory.create(this.applicationProvider);
            this.registerVersionNameProvider = MobilePaymentsSdkPosBuildModule_Companion_RegisterVersionNameFactory.create((Provider) this.mpsdkPosBuildProvider);
            // The shared factory is wrapped so this component keeps one instance for its whole
            // lifetime.
            this.environmentDiscoveryProvider = DoubleCheck.provider(SingletonFactory.factory8);
        }

        // Wires the listener set, the authenticator and the Bluetooth, USB, headset, squarewave
        // and card reader analytics providers.
        private void initialize10(IntegrityModule builderHelper, ModuleHelper moduleHelper, PosEncryptionModule featureConfig,
                ConfigHelper configHelper, Application application, String stringValue, ScopeListener2 scopeListener,
                AppServiceProvider appServiceProvider) {
            // The listener set is built first because the user journey tracker below captures it.
            // The field and the tracker share this one SetFactory instance.
            SetFactory<UserJourneyEventListener> listenerSet = setOfListenerBuilder(builderHelper, moduleHelper, featureConfig,
                    configHelper, application, stringValue, scopeListener, appServiceProvider);
            setOfListenerProvider = listenerSet;
            // DoubleCheck creates the tracker and the authorization user journey lazily, once per
            // component. userJourneyTrackerProvider is assigned inline, so the field and the
            // journey hold the same memoized tracker.
            Provider authorizationUserJourney = realMpsdkAuthorizationUserJourneyProvider = DoubleCheck.provider(
                    RealMpsdkAuthorizationUserJourney_Factory.create(userJourneyTrackerProvider = DoubleCheck.provider(
                            new ServiceFactory(provideTrackedUserJourneyRepositoryProvider, provideCrashInfoProvider,
                                    provideMetronLoggerProvider, listenerSet, (byte) 8))));
            // realMobilePaymentsSdkAuthenticatorProvider is a DelegateFactory, so other providers
            // can hold it before the authenticator exists. setDelegate may run only once per
            // DelegateFactory and throws IllegalStateException on a second call. A get() on the
            // delegate before this line also throws. Every provider field passed here must already
            // be assigned, since the factory keeps the references it is given at creation.
            DelegateFactory.setDelegate(realMobilePaymentsSdkAuthenticatorProvider,
                    DoubleCheck.provider(RealMobilePaymentsSdkAuthenticator_Factory.create(provideResourcesProvider,
                    (Provider) ProviderFactory4.PROVIDER_24, SwitchingProvider2.AUTHENTICATOR_INPUT,
                    provideAccountStatusInfoServiceProvider, mobilePaymentsSdkAuthenticationHolderProvider,
                    mobilePaymentsSdkAnalyticsProvider, (Provider) aggregatedAnalyticsEnvironmentProvider,
                    getMinesweeperProvider, (Provider) realFeatureFlagsLoginFlowIntegrationProvider,
                    provideMainContextProvider, new ProvidersFactory((byte) 4), ProvidesFactory.COMPUTATION_SCHEDULER,
                    (Provider) realClockSkewDetectorProvider, (Provider) mpsdkPosBuildProvider,
                    mobilePaymentsSdkSessionExpiredHandlerProvider, (Provider) realFeatureFlagsClientProvider,
                    authorizationUserJourney)));
            // The UI thread handler is created before the authorization manager, which takes it as
            // an input.
            Provider uiThreadHandler = uiThreadHandlerProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_UiThreadHandlerFactory.create());
            // The manager gets the DelegateFactory, not the inner provider. It therefore resolves
            // the same memoized authenticator as every other holder of the delegate.
            realAuthorizationManagerProvider = DoubleCheck.provider(RealAuthorizationManager_Factory.create((Provider) realMobilePaymentsSdkAuthenticatorProvider,
                    uiThreadHandler, mobilePaymentsSdkAnalyticsProvider));
            // This provider is not wrapped in DoubleCheck, so no instance caching happens at this
            // level.
            androidPermissionCheckerProvider = AndroidPermissionChecker_Factory.create(applicationProvider, ProvidesFactory.ANDROID_VERSION);
            // The Bluetooth manager provider is unscoped, while the permission holder on the next
            // line is memoized. Both read applicationProvider, which must be set before this
            // method runs.
            providesBluetoothManagerProvider = new AppServiceFactory(applicationProvider, (byte) 16);
            btPermissionHolderProvider = DoubleCheck.provider(new AppServiceFactory(applicationProvider, (byte) 17));
            // The foreground activity listener is memoized because it feeds both the Bluetooth
            // enabler and the BLE lock below. The local and the field name the same provider.
            Provider foregroundActivityListener = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideForegroundActivityListenerFactory.create(applicationProvider,
                    SwitchingProvider2.FOREGROUND_ACTIVITY_INPUT));
            provideForegroundActivityListenerProvider = foregroundActivityListener;
            AppServiceFactory bluetoothEnabler = new AppServiceFactory(foregroundActivityListener, (byte) 25);
            cotsAndroidBluetoothEnablerProvider = bluetoothEnabler;
            // The Bluetooth utilities depend on the manager, permission holder and enabler
            // providers assigned just above. Moving this line earlier would capture fields that
            // are still null.
            Provider bluetoothUtils = DoubleCheck.provider(new ServiceFactory(applicationProvider, providesBluetoothManagerProvider,
                    btPermissionHolderProvider, bluetoothEnabler, (byte) 2));
            realBluetoothUtilsProvider = bluetoothUtils;
            // The adapter is reached through the memoized Bluetooth utilities, but the adapter
            // provider itself is unscoped.
            provideAdapterProvider = new AnalyticsFactory(bluetoothUtils, providesBluetoothManagerProvider, (byte) 0);
            AnalyticsFactory bleLock = new AnalyticsFactory(applicationProvider, provideForegroundActivityListenerProvider, (byte) 26);
            realBleLockProvider = bleLock;
            // androidMainThreadProvider and provideMainContextProvider must already be set by an
            // earlier initialize step.
            provideStateMachineFactoryProvider = DoubleCheck.provider(new ProviderFactory3(applicationProvider,
                    provideAdapterProvider, androidMainThreadProvider, bleLock, provideMainContextProvider, (byte) 2));
            Provider usbManager = DoubleCheck.provider(new SingleProviderFactory(applicationProvider, (byte) 25));
            realUsbManagerProvider = usbManager;
            // The USB manager must be created first, because the headset listener takes it as an
            // input.
            Provider androidHeadsetListener = DoubleCheck.provider(new SwitchingFactory2(applicationProvider, usbManager,
                    realFeatureFlagsClientProvider, (byte) 1));
            androidHeadsetConnectionListenerProvider = androidHeadsetListener;
            // The squarewave dependencies take this wrapper, not the scoped listener directly.
            headsetConnectionListenerProvider = new SwitchingFactory(androidHeadsetListener, (byte) 18);
            // provideEnvironmentProvider must already be assigned when the swipe bus provider is
            // built.
            provideSwipeBusProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideSwipeBusFactory.create(provideEnvironmentProvider));
            Provider badBus = DoubleCheck.provider(SwitchingProvider2.BAD_BUS);
            badBusProvider = badBus;
            // The squarewave dependencies collect the swipe bus, bus, telephony, headset and
            // logger providers. All of them must be non-null here, since the factory holds the
            // references.
            MultiProviderFactory squarewaveDeps = new MultiProviderFactory(provideSwipeBusProvider, badBus, applicationProvider,
                    androidMainThreadProvider, provideTelephonyManagerProvider, headsetConnectionListenerProvider,
                    provideMetronLoggerProvider, (byte) 0);
            provideSquarewaveDepsProvider = squarewaveDeps;
            realSquarewaveLibraryFactoryProvider = new SwitchingFactory3(squarewaveDeps, (byte) 13);
            // The boolean features are derived from the authentication holder and memoized once
            // per component.
            Provider booleanFeatures = DoubleCheck.provider(MobilePaymentsSdkEnvironmentModule_ProvideBooleanFeaturesFactory.create(mobilePaymentsSdkAuthenticationHolderProvider));
            provideBooleanFeaturesProvider = booleanFeatures;
            // The card reader analytics logger reads eventStreamAnalyticsProvider and
            // provideMetronLoggerProvider from earlier steps, plus the boolean features built just
            // above.
            SwitchingFactory2 cardreaderAnalyticsLogger = new SwitchingFactory2(eventStreamAnalyticsProvider,
                    provideMetronLoggerProvider, booleanFeatures, (byte) 11);
            realCardreaderAnalyticsLoggerProvider = cardreaderAnalyticsLogger;
            stateLoggerFactoryProvider = new SwitchingFactory3(cardreaderAnalyticsLogger, (byte) 16);
        }

    // Wires the audio, Bluetooth, NFC, ECR and USB card reader providers.
    private void initialize11(IntegrityModule builderHelper, ModuleHelper moduleHelper, PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application, String devManufacturer, ScopeListener2 datadogReportConfig, AppServiceProvider appServiceProvider) {
      // This method reads provider fields that it never assigns, such as this one, the state
      // logger and the main context. Those fields must already be set when it runs. A null read
      // here would be passed into the factory and stay there.
      Provider<MetronLogger> provideMetronLoggerProvider = this.provideMetronLoggerProvider;
      AppServiceFactory inputSampleRate = new AppServiceFactory(provideMetronLoggerProvider, (byte) 3);
      provideInputSampleRateProvider = inputSampleRate;
      // The two SwitchingProviderFactory instances for the sample rates differ only by their byte
      // argument. Changing the byte alone changes what they provide.
      SwitchingProviderFactory outputSampleRate = new SwitchingProviderFactory((byte) 12);
      provideOutputSampleRateProvider = outputSampleRate;
      Provider<ClockHolder> realSquarewaveLibraryFactoryProvider = this.realSquarewaveLibraryFactoryProvider;
      Provider<FeatureFlagStore> stateLoggerFactoryProvider = this.stateLoggerFactoryProvider;
      Provider<CrossDataSource> provideForegroundActivityListenerProvider = this.provideForegroundActivityListenerProvider;
      Provider<CoroutineContext> provideMainContextProvider = this.provideMainContextProvider;
      // These are the same two objects stored in the sample-rate fields. Neither is wrapped in
      // DoubleCheck, so any caching is left to the factories themselves.
      realAudioBackendWorkflowFactoryProvider = new ServiceFactory5(realSquarewaveLibraryFactoryProvider,
          stateLoggerFactoryProvider, provideForegroundActivityListenerProvider, inputSampleRate, outputSampleRate,
          provideMainContextProvider);
      Provider<RealBluetoothUtils> realBluetoothUtilsProvider = this.realBluetoothUtilsProvider;
      Provider<Application> applicationProvider = this.applicationProvider;
      Provider<AnalyticsContext> realCardreaderAnalyticsLoggerProvider = this.realCardreaderAnalyticsLoggerProvider;
      // DoubleCheck makes this a lazy single instance. The first get() builds the receiver, and
      // every later get() returns that same receiver.
      bluetoothStatusReceiverProvider = DoubleCheck.provider(new SwitchingFactory2(realBluetoothUtilsProvider,
          applicationProvider, realCardreaderAnalyticsLoggerProvider, (byte) 2));
      this.realNfcTagDetectorProvider = DoubleCheck.provider(SingletonProviderFactory.provider25);
      Provider teardownRunner = DoubleCheck.provider(new SwitchingProviderFactory((byte) 26));
      tagCommunicationTeardownRunnerProvider = teardownRunner;
      // The tag communication provider holds the cached teardown runner. Every consumer therefore
      // shares one runner, the same one stored in the field.
      ProviderHolder3 tagCommunication = tagCommunicationProvider = new ProviderHolder3(teardownRunner);
      // InstanceFactory always returns this one IsoDepProviderFactory and never builds a new one.
      dagger.internal.Factory isoDepFactory = InstanceFactory.create(new IsoDepProviderFactory(tagCommunication));
      factoryProvider2 = isoDepFactory;
      Provider<CommandQueue> realNfcTagDetectorProvider = this.realNfcTagDetectorProvider;
      ProviderPair2 ecrNfcCommWorkflow = ecrNfcCommWorkflowProvider = new ProviderPair2(isoDepFactory, realNfcTagDetectorProvider);
      this.ecrNfcCommWorkflowFactoryProvider = InstanceFactory.create(new NfcDependenciesProvider(ecrNfcCommWorkflow));
      // The audio handler thread provider is assigned inside this call and cached. As a result,
      // the executor is built on a single shared thread, and the executor is cached as well.
      Provider serialAudioThreadExecutor = DoubleCheck.provider(MobilePaymentsSdkSonicBrandingModule_Companion_ProvideSerialAudioThreadExecutorFactory.create(provideAudioHandlerThreadProvider = DoubleCheck.provider(MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioHandlerThreadFactory.create())));
      provideSerialAudioThreadExecutorProvider = serialAudioThreadExecutor;
      Provider<Application> applicationProvider1 = this.applicationProvider;
      Provider<MetronLogger> provideMetronLoggerProvider1 = this.provideMetronLoggerProvider;
      // The player gets the cached serial executor. All branded audio from this player runs
      // through that one executor.
      Provider singlePlayBrandAudioPlayer = DoubleCheck.provider(new SwitchingFactory2(applicationProvider1, serialAudioThreadExecutor,
          provideMetronLoggerProvider1, (byte) 19));
      realSinglePlayBrandAudioPlayerProvider = singlePlayBrandAudioPlayer;
      Provider<Application> applicationProvider2 = this.applicationProvider;
      // This is not cached, but every instance it creates receives the same cached single-play
      // player.
      TwoProviderFactory ecrAudioPlayer = new TwoProviderFactory(singlePlayBrandAudioPlayer, applicationProvider2, (byte) 2);
      realEcrAudioPlayerProvider = ecrAudioPlayer;
      Provider<NfcDependenciesProvider> ecrNfcCommWorkflowFactoryProvider = this.ecrNfcCommWorkflowFactoryProvider;
      Provider<FeatureFlagStore> stateLoggerFactoryProvider1 = this.stateLoggerFactoryProvider;
      ecrBackendWorkflowFactoryProvider = new ThreeProviderFactory(ecrNfcCommWorkflowFactoryProvider, ecrAudioPlayer,
          stateLoggerFactoryProvider1, (byte) 1);
      Provider<Application> applicationProvider3 = this.applicationProvider;
      Provider nfcAdapterShim = DoubleCheck.provider(new SingleProviderFactory(applicationProvider3, (byte) 14));
      realNfcAdapterShimProvider = nfcAdapterShim;
      Provider<Application> applicationProvider4 = this.applicationProvider;
      // The state receiver shares the same cached adapter shim stored in
      // realNfcAdapterShimProvider.
      nfcStateReceiverProvider = DoubleCheck.provider(new AnalyticsFactory(applicationProvider4, nfcAdapterShim, (byte) 22));
      // This reads mobilePaymentsSdkAnalyticsProvider directly, so that field must be set before
      // this method runs. The logger provider is not cached.
      mobilePaymentsSdkCardreadersEventLoggerProvider = MobilePaymentsSdkCardreadersEventLogger_Factory.create(mobilePaymentsSdkAnalyticsProvider);
      realRemoteCardreaderMessengerProvider = DoubleCheck.provider(new SwitchingProviderFactory((byte) 25));
      Provider<Application> applicationProvider5 = this.applicationProvider;
      Provider<UsbManagerHolder> realUsbManagerProvider = this.realUsbManagerProvider;
      Provider<MainThreadExecutor> androidMainThreadProvider = this.androidMainThreadProvider;
      this.realUsbDiscovererProvider = DoubleCheck.provider(new SwitchingFactory2(applicationProvider5, realUsbManagerProvider,
          androidMainThreadProvider, (byte) 20));
      Provider<UsbManagerHolder> realUsbManagerProvider1 = this.realUsbManagerProvider;
      Provider<CoroutineContext> provideMainContextProvider1 = this.provideMainContextProvider;
      Provider usbHidStateMachineFactory = DoubleCheck.provider(new TwoProviderFactory(realUsbManagerProvider1, provideMainContextProvider1,
          (byte) 8));
      realUsbHidStateMachineFactoryProvider = usbHidStateMachineFactory;
      Provider<RealUsbDiscoverer> realUsbDiscovererProvider = this.realUsbDiscovererProvider;
      Provider<Features> provideBooleanFeaturesProvider = this.provideBooleanFeaturesProvider;
      Provider<UsbManagerHolder> realUsbManagerProvider2 = this.realUsbManagerProvider;
      Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider = this.realFeatureFlagsClientProvider;
      realUsbCardreaderConnectionListenerProvider = DoubleCheck.provider(new ServiceFactory6(realUsbDiscovererProvider,
          provideBooleanFeaturesProvider, realUsbManagerProvider2, usbHidStateMachineFactory, realFeatureFlagsClientProvider,
          (byte) 7));
      Provider<PreferenceSettingsStore> realDeviceSettingsPreferencesProvider = (Provider) this.realDeviceSettingsPreferencesProvider;
      provideEcrEnabledProvider = new AppServiceFactory2(realDeviceSettingsPreferencesProvider, (byte) 1);
      Provider<BluetoothAdapter> provideAdapterProvider = this.provideAdapterProvider;
      // This is not cached. Each get() goes back through the adapter provider.
      provideBluetoothLeScannerProvider = new AppServiceFactory(provideAdapterProvider, (byte) 15);
      realBleManufacturingDataMapperProvider = new SwitchingProviderFactory((byte) 22);
    }

    // Wires the BLE scanning, reader store, connection, reader status, LCR and firmware update providers.
    private void initialize12(final IntegrityModule builderParam, ModuleHelper audioPermissionMobileSdkModuleParam, PosEncryptionModule featureConfigParam, ConfigHelper finalApplicationDependencies, Application applicationParam, String libraryVersionNameParam, ScopeListener2 datadogReportConfigParam, AppServiceProvider nullProvider) {
      // The trailing byte selects what a shared factory class builds. The same class with the same
      // input is reused under different bytes below, so changing a byte changes what the provider
      // returns.
      this.realSquareReaderDeviceFactoryProvider = new SingleProviderFactory(realBleManufacturingDataMapperProvider, (byte) 20);
      // DoubleCheck memoizes the first get(), so every consumer of the BLE scan state machine
      // shares one instance for the component's lifetime.
      this.realBleScanStateMachineProvider = DoubleCheck.provider(SingletonProviderFactory.provider9);
      this.btScanAnalyticsProvider = new AnalyticsFactory(eventStreamAnalyticsProvider, realBluetoothUtilsProvider, (byte) 3);
      this.realConnectionAnalyticsLoggerProvider = new SwitchingFactory(eventStreamAnalyticsProvider, (byte) 26);
      // Every provider passed here must already be assigned. The four built just above are
      // captured as objects, so moving this line above them would capture null.
      this.continuousBleCardreaderScannerProvider = DoubleCheck.provider(new MultiTypeProviderFactory(realBluetoothUtilsProvider, provideBluetoothLeScannerProvider, realSquareReaderDeviceFactoryProvider, realBleScanStateMachineProvider, btScanAnalyticsProvider, realConnectionAnalyticsLoggerProvider, bluetoothStatusReceiverProvider));
      // Scoped, so the continuous scanner and this wrapper each exist once. The side-channel
      // scanner and the host ID controller below both receive this same single instance.
      this.realBleCardreaderScannerProvider = DoubleCheck.provider(new AnalyticsFactory(continuousBleCardreaderScannerProvider, provideMainContextProvider, (byte) 25));
      // Not scoped: each get() builds a new side-channel scanner, but all of them wrap the one BLE
      // cardreader scanner.
      this.bleSideChannelScannerProvider = new AppServiceFactory(realBleCardreaderScannerProvider, (byte) 13);
      this.provideSavedCardreadersPreferenceProvider = new AppServiceFactory(realDeviceSettingsPreferencesProvider, (byte) 23);
      // These two share an input and differ only by byte (21 vs 22), yet both yield
      // SharedPreferences. Swapping the bytes would swap which store each consumer reads.
      this.provideReaderNicknamePreferencesProvider = new AppServiceFactory(realAppGlobalNamespaceAccessProvider, (byte) 21);
      this.provideReaderStoredSerialNumbersProvider = new AppServiceFactory(realAppGlobalNamespaceAccessProvider, (byte) 22);
      // The store is a singleton and reads all three preference providers, so those three must be
      // assigned first. Host ID and both reader status factories depend on this one instance.
      this.realCardreaderStoreProvider = DoubleCheck.provider(new ServiceFactory(provideSavedCardreadersPreferenceProvider, applicationProvider, provideReaderNicknamePreferencesProvider, (dagger.internal.Factory) provideReaderStoredSerialNumbersProvider, (byte) 3));
      // Must follow both the store and the BLE scanner assignments, since their providers are
      // captured here, not looked up later.
      this.realHostIdControllerProvider = DoubleCheck.provider(new SwitchingFactory2(realFeatureFlagsClientProvider, realCardreaderStoreProvider, realBleCardreaderScannerProvider, (byte) 16));
      this.realTcpBackendFactoryProvider = new SingleProviderFactory(stateLoggerFactoryProvider, (byte) 21);
      this.realTcpConnectorFactoryProvider = new SwitchingFactory3((dagger.internal.Factory) realTcpBackendFactoryProvider, (byte) 14);
      // These locals copy the current field values. The connection factory keeps these exact
      // provider objects, so reassigning a field after this point does not reach it.
      final Provider<CardReaderComponents> provideStateMachineFactoryProvider = this.provideStateMachineFactoryProvider;
      final Provider<com.squareup.headset.HeadsetDependencies> headsetConnectionListenerProvider = this.headsetConnectionListenerProvider;
      final Provider<AudioChannel> realAudioBackendWorkflowFactoryProvider = this.realAudioBackendWorkflowFactoryProvider;
      final Provider<BluetoothStateReceiver> bluetoothStatusReceiverProvider = this.bluetoothStatusReceiverProvider;
      final Provider<FeatureFlagStore> stateLoggerFactoryProvider = this.stateLoggerFactoryProvider;
      final Provider<NfcEcrWorkflowFactory> ecrBackendWorkflowFactoryProvider = this.ecrBackendWorkflowFactoryProvider;
      final Provider<NfcReader> nfcStateReceiverProvider = this.nfcStateReceiverProvider;
      final Provider<MobilePaymentsSdkCardreadersEventLogger> mobilePaymentsSdkCardreadersEventLoggerProvider = this.mobilePaymentsSdkCardreadersEventLoggerProvider;
      final Provider<ReaderSessionState> realRemoteCardreaderMessengerProvider = this.realRemoteCardreaderMessengerProvider;
      final Provider<UsbCardreaderScopeListener> realUsbCardreaderConnectionListenerProvider = this.realUsbCardreaderConnectionListenerProvider;
      final Provider<RealBluetoothUtils> realBluetoothUtilsProvider = this.realBluetoothUtilsProvider;
      final Provider<AccessibilityPiiSetting> provideEcrEnabledProvider = this.provideEcrEnabledProvider;
      final Provider<BleScanCoordinator> bleSideChannelScannerProvider = this.bleSideChannelScannerProvider;
      final Provider<AnalyticsContext> realCardreaderAnalyticsLoggerProvider = this.realCardreaderAnalyticsLoggerProvider;
      final Provider<RealHostIdController> realHostIdControllerProvider = this.realHostIdControllerProvider;
      final Provider<CoroutineContext> provideMainContextProvider = this.provideMainContextProvider;
      final Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider = this.realFeatureFlagsClientProvider;
      // Unscoped: each get() yields a new connection factory, although the scoped providers it
      // holds still hand out their shared instances.
      this.realCardreaderConnectionFactoryProvider = new RealCardreaderConnectionFactory(provideStateMachineFactoryProvider, headsetConnectionListenerProvider, realAudioBackendWorkflowFactoryProvider, bluetoothStatusReceiverProvider, stateLoggerFactoryProvider, ecrBackendWorkflowFactoryProvider, nfcStateReceiverProvider, mobilePaymentsSdkCardreadersEventLoggerProvider, realRemoteCardreaderMessengerProvider, realUsbCardreaderConnectionListenerProvider, realBluetoothUtilsProvider, provideEcrEnabledProvider, bleSideChannelScannerProvider, realCardreaderAnalyticsLoggerProvider, realHostIdControllerProvider, realTcpConnectorFactoryProvider, provideMainContextProvider, realFeatureFlagsClientProvider);
      // Reads the logger, analytics and store providers, so all three must be set before this
      // line. The next line then captures this provider as well.
      this.readerStatusWorkflowFactoryProvider = new SwitchingFactory2(stateLoggerFactoryProvider, realCardreaderAnalyticsLoggerProvider, realCardreaderStoreProvider, (byte) 10);
      this.readerStatusInitializationWorkflowFactoryProvider = new ThreeProviderFactory(stateLoggerFactoryProvider, readerStatusWorkflowFactoryProvider, realCardreaderStoreProvider, (byte) 4);
      // The same factory class and input as the firmware update service below; only the byte (19
      // vs 20) separates the damaged-reader service from the asset update API. Both are scoped, so
      // each service is created once.
      this.provideRealDamagedReaderServiceProvider = DoubleCheck.provider(new SwitchingFactory(provideAuthenticatedServiceCreatorProvider, (byte) 19));
      this.realWorkflowStuckAnalyticsLoggerProvider = new TwoProviderFactory(eventStreamAnalyticsProvider, provideMetronLoggerProvider, (byte) 10);
      // A scoped singleton, so every LCR built by the factory below shares one initialization
      // monitor.
      this.defaultLcrInitializationMonitorProvider = DoubleCheck.provider(ProvidesFactory.LCR_INITIALIZATION_MONITOR);
      // Captures seven providers, including the workflow stuck logger and reader status
      // initialization factory assigned above, so this must stay after them.
      this.lcrFactoryProvider = new MultiProviderFactory(stateLoggerFactoryProvider, readerStatusInitializationWorkflowFactoryProvider, provideRealDamagedReaderServiceProvider, provideBooleanFeaturesProvider, realWorkflowStuckAnalyticsLoggerProvider, realFeatureFlagsClientProvider, defaultLcrInitializationMonitorProvider, (byte) 1);
      this.provideRealFirmwareUpdateServiceProvider = DoubleCheck.provider(new SwitchingFactory(provideAuthenticatedServiceCreatorProvider, (byte) 20));
      // Same class as the host ID and reader status providers but a different byte (14), which is
      // what makes this one the firmware analytics logger.
      this.realFirmwareUpdateAnalyticsLoggerProvider = new SwitchingFactory2(eventStreamAnalyticsProvider, provideMetronLoggerProvider, realFeatureFlagsClientProvider, (byte) 14);
      // Depends on the firmware service, analytics and stuck loggers assigned just above.
      // Unscoped, so each get() builds a new workflow factory around the single firmware service.
      this.realFirmwareUpdateWorkflowFactoryProvider = new ServiceFactory(provideRealFirmwareUpdateServiceProvider, stateLoggerFactoryProvider, (dagger.internal.Factory) realFirmwareUpdateAnalyticsLoggerProvider, realWorkflowStuckAnalyticsLoggerProvider, (byte) 5);
      // Unlike the two other services built from the authenticated service creator, this one is
      // not wrapped in DoubleCheck, so each get() may produce a new instance.
      this.provideHieroglyphServiceProvider = new AppServiceFactory2(provideAuthenticatedServiceCreatorProvider, (byte) 18);
    }

        // Wires the hieroglyph key, secure session, connectivity and ECR bindings.
        private void initialize13(IntegrityModule builderHelper, ModuleHelper moduleHelper, PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application, String token, ScopeListener2 scopeListener2, AppServiceProvider appServiceProvider) {
            // The factories below capture each field's value at construction time. This field, the
            // merchant token, the feature flags client, the Metron logger and the other fields
            // that this method reads but does not assign must already be set when it runs.
            Provider<AppContext> provider = this.realAppGlobalNamespaceAccessProvider;
            Provider<String> optionalProviderOfAbsent = this.provideMaybeMerchantTokenProvider;
            AnalyticsFactory providerFactory2 = new AnalyticsFactory(provider, optionalProviderOfAbsent, (byte)16);
            this.provideHieroglyphKeyExpirationCacheProvider =
                    DoubleCheck.provider(providerFactory2);

            Provider<RealFeatureFlagsClient> provider2 =
                    this.realFeatureFlagsClientProvider;
            this.blockedDevicesProvider = new AppServiceFactory(provider2, (byte)14);

            Provider<RealFeatureFlagsClient> provider3 =
                    this.realFeatureFlagsClientProvider;
            this.useCachedCompatibilityReportFeatureFlagProvider =
                    new StoreAndForwardAnalyticsFactory(provider3, (byte)27);

            Provider<RealFeatureFlagsClient> provider4 =
                    this.realFeatureFlagsClientProvider;
            SingleProviderFactory configFactory = new SingleProviderFactory(provider4, (byte)9);
            // The unscoped config factory is kept in the field, and the same object is passed
            // directly into the checker factory below.
            this.realKeyProvisionCompatibilityCheckerConfigProvider = configFactory;

            Provider<NfcSupport> provider5 = this.blockedDevicesProvider;
            Provider<ClientHolder> provider6 =
                    this.useCachedCompatibilityReportFeatureFlagProvider;
            Provider<AppContext> provider7 =
                    this.realAppGlobalNamespaceAccessProvider;
            Provider<MetronLogger> optionalProviderOfGet =
                    this.provideMetronLoggerProvider;
            ProviderFactory3 providerFactory3 =
                    new ProviderFactory3(
                            provider5,
                            provider6,
                            provider7,
                            configFactory,
                            optionalProviderOfGet,
                            (byte)3);
            Provider compatibilityCheckerProvider = DoubleCheck.provider(providerFactory3);
            this.realKeyProvisionCompatibilityCheckerProvider = compatibilityCheckerProvider;

            Provider<HieroglyphKeyService> provider8 =
                    this.provideHieroglyphServiceProvider;
            Provider<TicketStore> optionalProviderOfProvider =
                    this.provideMinesweeperTicketProvider;
            Provider<HieroglyphKeyExpirationCache> provider9 =
                    this.provideHieroglyphKeyExpirationCacheProvider;
            Provider<String> provider10 =
                    this.provideMaybeMerchantTokenProvider;
            Provider<MetronLogger> provider12 =
                    this.provideMetronLoggerProvider;
            Provider<RealFeatureFlagsClient> provider13 =
                    this.realFeatureFlagsClientProvider;
            MultiProviderFactory multiProviderFactory =
                    new MultiProviderFactory(
                            provider8,
                            optionalProviderOfProvider,
                            provider9,
                            provider10,
                            compatibilityCheckerProvider,
                            provider12,
                            provider13,
                            (byte)4);
            // This field keeps the unscoped factory. Only provideHieroglyphKeyProvider below gets
            // memoization, so code that reads this field gets no caching from this method.
            this.realHieroglyphKeyProvider = multiProviderFactory;

            Provider delegateProviderOfHieroglyphKeyProvider =
                    DoubleCheck.provider(new SwitchingFactory3(configHelper, multiProviderFactory, (byte) 5));
            // The key workflow below depends on this memoized provider rather than on
            // multiProviderFactory, so it reuses the single key provider instance.
            this.provideHieroglyphKeyProvider = delegateProviderOfHieroglyphKeyProvider;

            Provider<RealFeatureFlagsClient> provider15 =
                    this.realFeatureFlagsClientProvider;
            TwoProviderFactory delegateProvider =
                    new TwoProviderFactory(
                            delegateProviderOfHieroglyphKeyProvider,
                            provider15,
                            (byte) 3);
            this.realHieroglyphKeyWorkflowProvider = DoubleCheck.provider(delegateProvider);

            Provider<ServiceCreator> provider16 =
                    this.provideAuthenticatedServiceCreatorProvider;
            SwitchingFactory switchingFactory =
                    new SwitchingFactory(provider16, (byte) 21);
            this.provideRealSecureSessionServiceProvider = DoubleCheck.provider(switchingFactory);

            // The shared constant factory is wrapped per component, so each component instance
            // caches its own retry-requests object.
            this.secureSessionRetryRequestsProvider =
                    DoubleCheck.provider(ProvidesFactory.SECURE_SESSION_RETRY_REQUESTS);

            Provider<AnalyticsLogger2> provider17 =
                    this.eventStreamAnalyticsProvider;
            Provider<CompatibilityChecker> provider18 =
                    this.realKeyProvisionCompatibilityCheckerProvider;
            Provider<MetronLogger> provider19 =
                    this.provideMetronLoggerProvider;
            SwitchingFactory2 switchingFactory2 =
                    new SwitchingFactory2(
                            provider17,
                            provider18,
                            provider19,
                            (byte) 15);
            Provider requirementCheckerProvider = DoubleCheck.provider(switchingFactory2);
            this.realHieroglyphKeyProviderRequirementCheckerProvider = requirementCheckerProvider;

            Provider<Features> provider20 =
                    this.provideBooleanFeaturesProvider;
            Provider<NfcAdapterHolder> provider21 =
                    this.realNfcAdapterShimProvider;
            Provider<RealFeatureFlagsClient> provider23 =
                    this.realFeatureFlagsClientProvider;
            this.realEcrAvailableProvider =
                    new ServiceFactory2(
                            provider20,
                            provider21,
                            requirementCheckerProvider,
                            provider23,
                            (byte) 6);

            Provider labelProviderOfStateLoggerProvider =
                    DoubleCheck.provider(new SwitchingProviderFactory((byte) 24));
            this.realConnectivityStatusLoggerProvider = labelProviderOfStateLoggerProvider;

            Provider<Application> provider24 =
                    this.applicationProvider;
            Provider<ConnectivityManager> provider25 =
                    this.provideConnectivityManagerProvider;
            Provider<RealFeatureFlagsClient> provider26 =
                    this.realFeatureFlagsClientProvider;
            Provider<CoroutineContext> provider28 =
                    this.provideMainContextProvider;
            ServiceFactory6 serviceFactory6 =
                    new ServiceFactory6(
                            provider24,
                            provider25,
                            labelProviderOfStateLoggerProvider,
                            provider26,
                            provider28,
                            (byte) 5);
            // This is read twice below, by the secure session workflow factory and by the provider
            // bundle. Because it is memoized, both receive the same monitor.
            this.realConnectivityMonitorProvider = DoubleCheck.provider(serviceFactory6);

            this.realEcrInitializationStateStreamProvider =
                    DoubleCheck.provider(ProvidesFactory.ECR_INITIALIZATION_STATE_STREAM);

            Provider<Application> provider29 =
                    this.applicationProvider;
            Provider<MetronLogger> provider30 =
                    this.provideMetronLoggerProvider;
            TwoProviderFactory keystoreFactory = new TwoProviderFactory(provider29, provider30, (byte) 12);
            this.secureSessionKeystoreFactoryProvider = keystoreFactory;

            Provider labelProviderOfSecureSessionKeystoreProvider =
                    DoubleCheck.provider(new SwitchingFactory3(keystoreFactory, (byte) 2));
            this.provideSecureSessionStoreProvider = labelProviderOfSecureSessionKeystoreProvider;

            Provider<RealHieroglyphKeyWorkflow> provider31 =
                    this.realHieroglyphKeyWorkflowProvider;
            Provider<ReaderService> provider32 =
                    this.provideRealSecureSessionServiceProvider;
            Provider<RelayHolder> provider33 =
                    this.secureSessionRetryRequestsProvider;
            Provider<FeatureFlagStore> optionalProviderOfService =
                    this.stateLoggerFactoryProvider;
            Provider<MobilePaymentsSdkCardreadersEventLogger> provider34 =
                    this.mobilePaymentsSdkCardreadersEventLoggerProvider;
            Provider<Features> provider35 =
                    this.provideBooleanFeaturesProvider;
            Provider<EcrFeatureChecker> optionalProviderOfEcrFeatureChecker =
                    this.realEcrAvailableProvider;
            Provider<com.squareup.connectivity.RealConnectivityMonitor>
                    providesSingletonOfProviderOfConnectivityMonitor2 =
                    (Provider) this.realConnectivityMonitorProvider;
            Provider<EcrInitializationStateStream> labelProviderOfEcrInitializationStateStreamProvider =
                    this.realEcrInitializationStateStreamProvider;
            Provider<CoroutineContext> provider36 =
                    this.provideMainContextProvider;
            Provider<RealFeatureFlagsClient> optionalProviderOfFeatureFlags =
                    this.realFeatureFlagsClientProvider;
            // This is not wrapped in DoubleCheck, so no caching is added here. Its twelve inputs
            // are provider references, not instances, so nothing is built until get() is called.
            this.secureSessionWorkflowFactoryProvider =
                    new ServiceFactory3(
                            provider31,
                            provider32,
                            provider33,
                            optionalProviderOfService,
                            provider34,
                            provider35,
                            optionalProviderOfEcrFeatureChecker,
                            providesSingletonOfProviderOfConnectivityMonitor2,
                            labelProviderOfEcrInitializationStateStreamProvider,
                            provider36,
                            labelProviderOfSecureSessionKeystoreProvider,
                            optionalProviderOfFeatureFlags,
                            (byte) 1);

            Provider<PreferencesStore> labelProviderOfSecureSessionKeystoreProvider3 =
                    this.provideSecureSessionStoreProvider;
            Provider<com.squareup.connectivity.RealConnectivityMonitor>
                    providesSingletonOfProviderOfConnectivityMonitor3 =
                    (Provider) this.realConnectivityMonitorProvider;
            Provider<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> optionalProviderOfBuild =
                    this.mpsdkPosBuildProvider;
            Provider<RealFeatureFlagsClient> provider37 =
                    this.realFeatureFlagsClientProvider;
            // The bundle is stored as is, not as a Provider, and the same object is then wrapped
            // by ActionHolder below.
            ProviderBundle providerBundle =
                    new ProviderBundle(
                            labelProviderOfSecureSessionKeystoreProvider3,
                            providesSingletonOfProviderOfConnectivityMonitor3,
                            optionalProviderOfBuild,
                            provider37);
            this.realStoreAndForwardSecureSessionWorkflowProvider =
                    providerBundle;

            // InstanceFactory always returns the one ActionHolder that is created here. The same
            // factory object is both stored in factoryProvider3 and handed to the readiness pair.
            dagger.internal.Factory instanceFactory =
                    InstanceFactory.create(new ActionHolder(providerBundle));
            this.factoryProvider3 =
                    instanceFactory;

            Provider<Features> provider38 =
                    this.provideBooleanFeaturesProvider;
            FactoryProviderPair factoryProviderPair =
                    new FactoryProviderPair(instanceFactory, provider38);
            this.secureSessionReadinessWorkflowProvider =
                    factoryProviderPair;

            // The ValueHolder wraps the same pair object that is stored in
            // secureSessionReadinessWorkflowProvider, so both fields refer to one pair.
            this.factoryProvider4 =
                    InstanceFactory.create(new ValueHolder(factoryProviderPair));

            Provider<SecureSessionKeystoreFactory> secureSessionKeystoreFactory =
                    this.secureSessionKeystoreFactoryProvider;
            RevocationWorkflowFactory sessionRevocationWorkflow =
                    new RevocationWorkflowFactory(secureSessionKeystoreFactory);
            this.secureSessionRevocationWorkflowProvider =
                    sessionRevocationWorkflow;

            // Like the two holders above, this InstanceFactory returns one fixed
            // RevocationWorkflowHolder around the factory created just above.
            this.factoryProvider5 =
                    InstanceFactory.create(new RevocationWorkflowHolder(sessionRevocationWorkflow));

            // This is assigned last and nothing in this method reads it.
            this.paymentStateBridgeProvider =
                    DoubleCheck.provider(SingletonProviderFactory.provider2);
        }

    // The trailing byte of the shared switch factories selects which binding they provide.
    @SuppressWarnings("unchecked")
    private void initialize14(IntegrityModule builderHelper,
        ModuleHelper moduleHelper,
        PosEncryptionModule hieroglyphEncryptionModule,
        ConfigHelper configHelper, Application application, String applicationId,
        ScopeListener2 crashReporter, AppServiceProvider appServiceProvider) {
      // Several fields this reads are not assigned in this method; each must be set before it
      // runs, or the factory keeps a null.
      this.readerReadinessFactoryProvider = new MultiProviderFactory(this.realFirmwareUpdateWorkflowFactoryProvider, this.stateLoggerFactoryProvider, this.secureSessionWorkflowFactoryProvider, this.factoryProvider4, this.factoryProvider5, this.paymentStateBridgeProvider, this.realFeatureFlagsClientProvider, (byte) 2);
      // Each DoubleCheck caches its first result, so the component holds exactly one LCR, one POS
      // and one TMN Handler.
      this.provideLcrHandlerProvider = DoubleCheck.provider(SwitchingProvider2.looperHandlerProvider);
      this.providePosHandlerProvider = DoubleCheck.provider(SwitchingProvider2.mainHandlerProvider);
      this.provideTmnHandlerProvider = DoubleCheck.provider(SwitchingProvider2.tmnHandlerProvider);
      this.secureSessionRevocationStateProvider = DoubleCheck.provider(ProvidesFactory.SECURE_SESSION_REVOCATION_STATE);
      // Must follow the LCR handler assignment; the context is built on that same cached Handler.
      this.provideLcrContextProvider = DoubleCheck.provider(new AppServiceFactory(this.provideLcrHandlerProvider, (byte) 20));
      this.posSharedBuyerFeaturesProvider = new FeatureWorkflowSwitchFactory(this.provideBooleanFeaturesProvider, this.realFeatureFlagsClientProvider, (byte) 23);
      this.hieroglyphKeyEncryptorProvider = new ServiceFactory2(hieroglyphEncryptionModule, this.provideHieroglyphKeyProvider, this.provideMinesweeperTicketProvider, this.realFeatureFlagsClientProvider, this.provideMetronLoggerProvider);
      // Needs the LCR context, buyer features and key encryptor above already assigned, because
      // the factory keeps the provider references it is given now.
      this.featureHolderFactoryProvider = new ComponentProviderFactory(MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory.create(), this.provideInstallationIdProvider, this.provideMinesweeperTicketProvider, this.getMsFactoryProvider, this.secureSessionRevocationStateProvider, this.provideLcrContextProvider, this.provideSquareEndpointEnvironmentResolverProvider, this.realRemoteCardreaderMessengerProvider, this.posSharedBuyerFeaturesProvider, this.hieroglyphKeyEncryptorProvider, this.realEcrAudioPlayerProvider);
      // 16 here and 16 on SwitchingFactory below are unrelated; only the pair of class and
      // byte identifies a binding.
      this.realReaderActivityLoggerProvider = new SingleProviderFactory(this.realCardreaderAnalyticsLoggerProvider, (byte) 16);
      // Cached, so all readers of the stack version see one value for the component's lifetime.
      this.provideCardreaderStackVersionProvider = DoubleCheck.provider(new SwitchingProviderFactory((byte) 14));
      // The same unmemoized factory is stored as the messenger provider and also wrapped in
      // DoubleCheck, so only provideMessengerProvider hands out one cached CardReaderManager.
      MultiProviderFactory cardreaderMessengerFactory = new MultiProviderFactory(this.provideLcrHandlerProvider, this.providePosHandlerProvider, this.provideTmnHandlerProvider, this.featureHolderFactoryProvider, this.realReaderActivityLoggerProvider, this.posSharedBuyerFeaturesProvider, this.provideCardreaderStackVersionProvider, (byte) 3);
      this.realCardreaderMessengerProvider = cardreaderMessengerFactory;
      // Wrapping the shared local factory rather than the field keeps both names on the identical
      // factory object.
      this.provideMessengerProvider = DoubleCheck.provider(new MessengerSwitchFactory(cardreaderMessengerFactory, (byte) 1));
      this.readerEventWorkflowFactoryProvider = new SwitchingFactory(this.stateLoggerFactoryProvider, (byte) 15);
      this.provideReportCoreDumpServiceProvider = DoubleCheck.provider(new SwitchingFactory(this.provideAuthenticatedServiceCreatorProvider, (byte) 22));
      // Selector values are per factory class: 7 here and 7 on SingleProviderFactory below choose
      // unrelated bindings.
      this.coreDumpWorkflowFactoryProvider = new FeatureWorkflowSwitchFactory(this.stateLoggerFactoryProvider, this.provideReportCoreDumpServiceProvider, (byte) 7);
      this.firmwareUpdateProgressStoreProvider = DoubleCheck.provider(ProvidesFactory.FIRMWARE_UPDATE_PROGRESS_STORE);
      this.realFirmwareUpdateProgressTrackerProvider = new SingleProviderFactory(this.firmwareUpdateProgressStoreProvider, (byte) 7);
      // The application and feature flag providers must be set before this, since the data store
      // is built from them on first use and then cached.
      this.realDipSlotDisabledSettingDataStoreProvider = DoubleCheck.provider(new DataStoreSwitchFactory(this.applicationProvider, this.realFeatureFlagsClientProvider, (byte) 1));
      this.dipSlotOverrideWorkflowProvider = new DipSlotOverrideWorkflowProvider(this.realDipSlotDisabledSettingDataStoreProvider, this.provideMetronLoggerProvider, this.realFeatureFlagsClientProvider);
      this.factoryProvider6 = InstanceFactory.create(new DipSlotOverrideWorkflowFactoryImpl(this.dipSlotOverrideWorkflowProvider));
      this.pendingUpdateWorkflowProvider = new PendingUpdateWorkflowProvider(this.realCardreaderStoreProvider);
      // Like factoryProvider6, a single eagerly built instance rather than one per request.
      this.factoryProvider7 = InstanceFactory.create(new PendingUpdateWorkflowFactoryImpl(this.pendingUpdateWorkflowProvider));
      this.provideReaderFeatureFlagsServiceProvider = DoubleCheck.provider(new SwitchingFactory(this.provideAuthenticatedServiceCreatorProvider, (byte) 16));
      // A placeholder that breaks a dependency cycle; it must get its delegate through setDelegate
      // before its first get, which otherwise throws.
      this.provideCardReadersProvider = new DelegateFactory<>();
    }

        // Wires the card reader workflow, network services and offline payment storage providers.
        private void initialize15(IntegrityModule builderHelper, ModuleHelper moduleHelper, PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application, String str, ScopeListener2 scopeListener, AppServiceProvider appServiceProvider) {
            // provideCardReadersProvider is still an unset delegate here and is only filled in at
            // 195, so this constructor may keep the provider but must not call get() on it.
            this.realReaderFeatureFlagV2SideEffectProvider = new ReaderFeatureFlagV2SideEffect(this.provideReaderFeatureFlagsServiceProvider, this.realCardreaderStoreProvider, this.provideCardReadersProvider);
            // InstanceFactory.create rejects a null instance, and every get() returns this same
            // handler object. The handler is passed to CardreaderWorkflow through the local
            // variable, which holds the same factory as factoryProvider8.
            dagger.internal.Factory sideEffectHandlerFactory = InstanceFactory.create(new FeatureFlagSideEffectHandler(this.realReaderFeatureFlagV2SideEffectProvider));
            this.factoryProvider8 = sideEffectHandlerFactory;
            NullChecks.checkAllNotNull(this.provideDeviceIdProvider, this.realCardreaderConnectionFactoryProvider, this.lcrFactoryProvider, this.readerReadinessFactoryProvider, this.stateLoggerFactoryProvider);
            NullChecks.checkAllNotNull(this.provideMessengerProvider, this.readerEventWorkflowFactoryProvider, this.coreDumpWorkflowFactoryProvider, this.mobilePaymentsSdkCardreadersEventLoggerProvider, this.realFirmwareUpdateProgressTrackerProvider);
            NullChecks.checkAllNotNull(this.realCardreaderStoreProvider, this.provideBooleanFeaturesProvider, this.provideMainContextProvider, this.realFeatureFlagsClientProvider, this.factoryProvider6);
            // Providers are captured by reference when they are passed in, so every field used
            // here must already be assigned. The first fifteen arguments match, in order, the
            // three groups of five passed to NullChecks.checkAllNotNull just above. Reordering one
            // list without the other breaks that match.
            this.cardreaderWorkflowProvider = new CardreaderWorkflowProvider(this.provideDeviceIdProvider, this.realCardreaderConnectionFactoryProvider, this.lcrFactoryProvider, this.readerReadinessFactoryProvider, this.stateLoggerFactoryProvider, this.provideMessengerProvider, this.readerEventWorkflowFactoryProvider, this.coreDumpWorkflowFactoryProvider, this.mobilePaymentsSdkCardreadersEventLoggerProvider, this.realFirmwareUpdateProgressTrackerProvider, this.realCardreaderStoreProvider, this.provideBooleanFeaturesProvider, this.provideMainContextProvider, this.realFeatureFlagsClientProvider, this.factoryProvider6, this.factoryProvider7, sideEffectHandlerFactory);
            // TerminalConfig wraps the workflow built at 179, so the workflow has to be
            // constructed first.
            this.factoryProvider9 = InstanceFactory.create(new TerminalConfig(this.cardreaderWorkflowProvider));
            // The tracer is memoized so that the interceptor wrapper and the runtime configuration
            // both see the same instance.
            Provider workflowTracerProvider = DoubleCheck.provider(ProvidesFactory.WORKFLOW_TRACER);
            this.provideWorkflowTracerProvider = workflowTracerProvider;
            SingleProviderFactory workflowInterceptors = new SingleProviderFactory(workflowTracerProvider, (byte) 27);
            this.realWorkflowInterceptorsProvider = workflowInterceptors;
            Provider runtimeConfigurationProvider = DoubleCheck.provider(new ThreeProviderFactory(workflowInterceptors, this.realFeatureFlagsClientProvider, this.provideMainContextProvider, (byte) 7));
            this.realCardreaderRuntimeWorkflowConfigurationProvider = runtimeConfigurationProvider;
            // This provider is not wrapped in DoubleCheck, unlike the configuration it depends on,
            // so caching depends on AnalyticsFactory itself.
            this.realCardreaderWorkflowRunnerFactoryProvider = new AnalyticsFactory(this.factoryProvider9, runtimeConfigurationProvider, (byte) 27);
            // This is likewise unscoped. It is fed to the cardreaders singleton at 193, so in
            // practice that singleton holds only one instance from it.
            this.analyticsLcrLoggerProvider = new SwitchingFactory2(this.eventStreamAnalyticsProvider, this.provideMetronLoggerProvider, this.realFeatureFlagsClientProvider, (byte) 0);
            // The companion device associator is memoized. Its first get() comes when the
            // cardreaders singleton at 193 is first resolved.
            Provider companionDeviceAssociatorProvider = DoubleCheck.provider(new ServiceFactory2(this.applicationProvider, this.provideForegroundActivityListenerProvider, this.realFeatureFlagsClientProvider, this.provideMetronLoggerProvider, (byte) 5));
            this.realCompanionDeviceAssociatorProvider = companionDeviceAssociatorProvider;
            NullChecks.checkAllNotNull(this.realCardreaderWorkflowRunnerFactoryProvider, this.provideMainContextProvider, this.realCardreaderStoreProvider, this.bindRelinkerLoaderProvider, this.getMsFactoryProvider);
            NullChecks.checkAllNotNull(this.realBluetoothUtilsProvider, this.realBleCardreaderScannerProvider, this.secureSessionRetryRequestsProvider, this.provideForegroundActivityListenerProvider, this.realEcrAvailableProvider);
            // DoubleCheck memoizes, so all fifteen inputs are resolved once, on first get(), into
            // a single shared instance. The groups of five checked at 191 and 192 are, in order,
            // its first ten arguments.
            Provider cardreadersProvider = DoubleCheck.provider(new MultiProviderFactory2(this.realCardreaderWorkflowRunnerFactoryProvider, this.provideMainContextProvider, this.realCardreaderStoreProvider, this.bindRelinkerLoaderProvider, this.getMsFactoryProvider, this.realBluetoothUtilsProvider, this.realBleCardreaderScannerProvider, this.secureSessionRetryRequestsProvider, this.provideForegroundActivityListenerProvider, this.realEcrAvailableProvider, this.realUsbCardreaderConnectionListenerProvider, this.realCardreaderRuntimeWorkflowConfigurationProvider, this.analyticsLcrLoggerProvider, this.realHostIdControllerProvider, companionDeviceAssociatorProvider));
            this.realCardreadersProvider = cardreadersProvider;
            // This completes the cycle opened at 173: provideCardReadersProvider was handed to the
            // side effect before it had a target, so any get() on it before this line throws
            // IllegalStateException. Dagger's setDelegate also throws if a delegate was already
            // set, and it requires the field to be a DelegateFactory, so this call must run
            // exactly once, after realCardreadersProvider exists.
            DelegateFactory.setDelegate(this.provideCardReadersProvider, DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideCardReadersFactory.create(cardreadersProvider, this.provideEnvironmentProvider)));
            // The Connect API server is resolved once from the endpoint environment resolver and
            // then reused by the Retrofit instance below.
            Provider connectApiServerProvider = DoubleCheck.provider(new SwitchingFactory(this.provideSquareEndpointEnvironmentResolverProvider, (byte) 8));
            this.provideConnectApiServerProvider = connectApiServerProvider;
            // The session-expired handler is passed as a raw Provider. The Retrofit instance is
            // memoized, so every service created from it shares one call factory, one server and
            // one handler.
            this.provideConnectOAuthenticatedRetrofitProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideConnectOAuthenticatedRetrofitFactory.create(connectApiServerProvider, this.provideCallFactoryProvider, ProvidesFactory.IO_SCHEDULER, ProvidesFactory.MAIN_SCHEDULER, this.provideMainContextProvider, new ProvidersFactory((byte) 4), SingletonFactory.factory22, (Provider) this.mobilePaymentsSdkSessionExpiredHandlerProvider));
            // This reads the field assigned on the line above, so the two lines cannot swap.
            Provider serviceCreatorProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideRetrofitConnectOAuthServiceCreatorFactory.create(this.provideConnectOAuthenticatedRetrofitProvider));
            this.provideRetrofitConnectOAuthServiceCreatorProvider = serviceCreatorProvider;
            // The location service depends on the OAuth service creator, so it shares the
            // authenticated Retrofit instance from 198.
            this.provideLocationServiceProvider = DoubleCheck.provider(new AppServiceFactory2(serviceCreatorProvider, (byte) 23));
            // This is a plain generated factory with no DoubleCheck, so each get() builds a new
            // PairingHelper.
            this.pairingHelperProvider = PairingHelper_Factory.create(this.mobilePaymentsSdkAnalyticsProvider, this.provideLocationServiceProvider);
            // The cast to PairingHelper_Factory holds only while pairingHelperProvider comes from
            // PairingHelper_Factory.create as at 202. The manager itself is a memoized singleton,
            // so it holds a single PairingHelper.
            this.realReaderManagerProvider = DoubleCheck.provider(RealReaderManager_Factory.create((Provider) this.realAuthorizationManagerProvider, this.uiThreadHandlerProvider, (Provider) this.androidPermissionCheckerProvider, this.mobilePaymentsSdkAnalyticsProvider, this.provideResourcesProvider, this.provideCardReadersProvider, (PairingHelper_Factory) this.pairingHelperProvider, ProvidesFactory.MAIN_SCHEDULER, this.btPermissionHolderProvider));
            this.realOfflineFeaturesProvider = DoubleCheck.provider(RealOfflineFeatures_Factory.create((Provider) this.realFeatureFlagsClientProvider));
            // This is not memoized. Each get() goes back through the module method, while
            // realOfflineFeaturesProvider underneath stays a singleton.
            this.provideCardreaderStoreAndForwardSettingsProvider = MobilePaymentsSdkAuthorizationModule_ProvideCardreaderStoreAndForwardSettingsFactory.create((Provider) this.realOfflineFeaturesProvider);
            // The driver is a singleton, so the database at 207 and everything built on it share
            // one SQLite driver.
            this.offlinePaymentsSqliteDriverProvider = DoubleCheck.provider(OfflinePaymentsSqliteDriver_Factory.create(this.applicationProvider, this.mobilePaymentsSdkAnalyticsProvider, (Provider) this.realFeatureFlagsClientProvider));
            this.realOfflinePaymentsDatabaseProvider = DoubleCheck.provider(RealOfflinePaymentsDatabase_Factory.create((Provider) this.offlinePaymentsSqliteDriverProvider));
            // The dispatchers are memoized so that all offline storage work goes through one set
            // of dispatchers.
            this.offlinePaymentsDatabaseDispatchersProvider = DoubleCheck.provider(OfflinePaymentsDatabaseDispatchers_Factory.create((Provider) this.realDatabaseDispatcherFactoryProvider, (Provider) this.realFeatureFlagsClientProvider, ProvidersFactory.ioContext, ProvidesFactory.IO_SCHEDULER));
            // The dependency chain of driver, database and dispatchers means those three fields
            // must be assigned before this line. The product version code factory is created fresh
            // here rather than stored in a field.
            this.realOfflineStorageProvider = DoubleCheck.provider(RealOfflineStorage_Factory.create((Provider) this.realOfflinePaymentsDatabaseProvider, ProvidersFactory.apiVersion, MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory.create(), (Provider) this.mobilePaymentsSdkAuthenticationHolderProvider, (Provider) this.offlinePaymentsDatabaseDispatchersProvider, this.provideDateTimeFormatProvider, this.mobilePaymentsSdkAnalyticsProvider));
            // Code that asks for OfflineStorage gets the module's result for the given environment
            // and real storage, not RealOfflineStorage directly. Both layers are memoized.
            this.provideOfflineStorageProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideOfflineStorageFactory.create(this.provideEnvironmentProvider, this.realOfflineStorageProvider));
        }

    /** Wires the offline upload, idempotency, surcharge and payment manager providers. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize16(IntegrityModule builderHelper, ModuleHelper moduleHelper, PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application, String applicationId, ScopeListener2 scopeListener, AppServiceProvider appServiceProvider) {
      // Every provider read below must already hold its final value when this method runs. Each
      // factory keeps the reference it was given, so a field assigned later is not seen. That is
      // why each line here comes after every field it reads.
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
      this.realNetworkAndSystemHealthMonitorProvider = DoubleCheck.provider(RealNetworkAndSystemHealthMonitor_Factory.create((Provider) realConnectivityMonitorProvider, ProvidersFactory.ioContext, provideQueuebertServiceProvider, (Provider) featureFlagPaymentHealthStatusServiceProvider, mobilePaymentsSdkAnalyticsProvider, (Provider) realOutageObserverProvider));
      // Consumers take this module-provided interface rather than the real monitor, so the object
      // the module returns for the current environment is what they receive.
      this.provideNetworkAndSystemHealthMonitorProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideNetworkAndSystemHealthMonitorFactory.create(provideEnvironmentProvider, (Provider) realNetworkAndSystemHealthMonitorProvider));
      // This has no dependencies, so its position only matters relative to the upload coordinator,
      // which takes it next.
      this.createQueuebertRequestFactoryProvider = DoubleCheck.provider(CreateQueuebertRequestFactory_Factory.create());
      // Argument order must match the factory's constructor parameters exactly. Two adjacent
      // providers of the same type could be swapped without any error.
      this.realUploadCoordinatorProvider = DoubleCheck.provider(RealUploadCoordinator_Factory.create(provideOfflineStorageProvider, provideNetworkAndSystemHealthMonitorProvider, provideQueuebertServiceProvider, (Provider) mobilePaymentsSdkAuthenticationHolderProvider, (Provider) createQueuebertRequestFactoryProvider, ProvidersFactory.ioContext, applicationIdProvider, provideDateTimeFormatProvider, mobilePaymentsSdkAnalyticsProvider, (Provider) ProviderFactory4.PROVIDER_24));
      // The offline payment queue depends on this interface, not on the real coordinator, so it
      // must be assigned before the next line.
      this.provideUploadCoordinatorProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideUploadCoordinatorFactory.create(provideEnvironmentProvider, (Provider) realUploadCoordinatorProvider));
      // The queue shares the single authentication holder and upload coordinator instances with
      // the rest of the graph, because both are DoubleCheck-wrapped.
      this.realOfflinePaymentQueueProvider = DoubleCheck.provider(RealOfflinePaymentQueue_Factory.create(mobilePaymentsSdkAnalyticsProvider, uiThreadHandlerProvider, provideResourcesProvider, (Provider) mobilePaymentsSdkAuthenticationHolderProvider, (Provider) provideUploadCoordinatorProvider));
      // The driver and the key dispatchers read the same feature flags client singleton, so both
      // see one flags state.
      this.idempotencyKeySqliteDriverProvider = DoubleCheck.provider(IdempotencyKeySqliteDriver_Factory.create(applicationProvider, (Provider) realFeatureFlagsClientProvider));
      this.realIdempotencyKeysDatabaseProvider = DoubleCheck.provider(RealIdempotencyKeysDatabase_Factory.create((Provider) idempotencyKeySqliteDriverProvider));
      // The database and the dispatchers are both singletons. All key storage work therefore goes
      // through one database instance and one dispatcher set.
      this.idempotencyKeysDatabaseDispatchersProvider = DoubleCheck.provider(IdempotencyKeysDatabaseDispatchers_Factory.create((Provider) realDatabaseDispatcherFactoryProvider, (Provider) realFeatureFlagsClientProvider, ProvidersFactory.ioContext, ProvidesFactory.IO_SCHEDULER));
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
      this.realCardSurchargeSettingsProvider = DoubleCheck.provider(RealCardSurchargeSettingsProvider_Factory.create((Provider) mobilePaymentsSdkAuthenticationHolderProvider, (Provider) provideCatalogServiceProvider, ProvidersFactory.ioContext, mobilePaymentsSdkAnalyticsProvider));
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
      this.realPaymentManagerProvider = DoubleCheck.provider(RealPaymentManager_Factory.create(uiThreadHandlerProvider, applicationIdProvider, applicationProvider, provideCardReadersProvider, (Provider) androidGeoLocationMonitorProvider, (Provider) realClockSkewDetectorProvider, mobilePaymentsSdkAnalyticsProvider, (Provider) mobilePaymentsSdkAuthenticationHolderProvider, (Provider) realConnectivityMonitorProvider, provideResourcesProvider, (Provider) ProviderFactory4.PROVIDER_24, provideLocaleProvider, provideBooleanFeaturesProvider, provideCardreaderStoreAndForwardSettingsProvider, (Provider) OfflineModeUnsupported_Factory.create(), (Provider) mobilePaymentsSdkAuthenticationHolderProvider, (Provider) realOfflinePaymentQueueProvider, additionalFeatureFlagsRefreshesProvider, provideIdempotencyKeyStorageProvider, (Provider) realMobilePaymentsSdkStatefulConsentStatusProvider, (Provider) realCardSurchargeCalculatorProvider, (Provider) realCardSurchargeEligibilityCheckerProvider, provideAppEngineStateReaderProvider, (Provider) realFeatureFlagsClientProvider, (Provider) mpsdkPosBuildProvider, (Provider) realMpsdkPaymentUserJourneyProvider));
      // Nothing earlier in this method reads these last two providers, so they can be assigned
      // after the payment manager.
      this.provideMobilePaymentsSdkEnvironmentProvider = DoubleCheck.provider(MobilePaymentsSdkEnvironmentModule_ProvideMobilePaymentsSdkEnvironmentFactory.create(applicationIdProvider));
      this.realSecurityComplianceVersionProvider = DoubleCheck.provider(RealSecurityComplianceVersionProvider_Factory.create((Provider) realFeatureFlagsClientProvider));
    }

    /**
     * One wiring step. Providers it reads but does not assign, such as applicationProvider,
     * provideResourcesProvider and the authentication holder, must already be set when it runs.
     * The method's own arguments are only forwarded to the early-bootstrap set builder.
     */
    private void initialize17(IntegrityModule builderHelper, ModuleHelper moduleHelper,
        PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application,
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
      this.cardReaderCrashMetadataProvider = DoubleCheck.provider(SwitchingProvider2.crashMetadataLoggerProvider);
      this.realDatadogCrashMetadataClientProvider = DoubleCheck.provider(SingletonProviderFactory.DATADOG_CRASH_METADATA_CLIENT);
      this.userJourneyCrashLoggerProvider = DoubleCheck.provider(new StoreAndForwardAnalyticsFactory(provideTrackedUserJourneyRepositoryProvider, (byte) 29));
      this.mobilePaymentsSdkAdditionalCrashLoggerProvider = DoubleCheck.provider(MobilePaymentsSdkAdditionalCrashLogger_Factory.create((Provider) realAuthorizationManagerProvider, (Provider) provideForegroundActivityListenerProvider, applicationIdProvider, LoggingModule_Companion_ProvideMobilePaymentsSdkActivityNamesFactory.create()));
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
      this.lastScreenLoggerProvider = DoubleCheck.provider(new SwitchingProviderFactory((byte) 18));
      this.noopAppEngineSelectionProvider = DoubleCheck.provider(ProviderFactory2.engineHolder);
      // It depends on the no-op engine selection assigned on the line above, so these two lines
      // must keep their order.
      this.engineSwitchCountLoggerProvider = DoubleCheck.provider(new AppServiceFactory2(noopAppEngineSelectionProvider, (byte) 2));
      // The logger is given an empty set, so it sees no contributed elements.
      this.featuresMetadataCrashLoggerProvider = DoubleCheck.provider(new AppServiceFactory2(SetFactory.empty(), (byte) 11));
      this.frozenMainStackFramesLoggerProvider = DoubleCheck.provider(ProvidesFactory.FROZEN_MAIN_STACK_FRAMES_LOGGER);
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
      this.featureFlagsEarlyBootstrapperProvider = DoubleCheck.provider(new ThreeProviderFactory(featureFlagAnalyticsEventsProcessorProvider, featureFlagsInitialFlagsLoaderProvider, earlyBootstrapInAppScopeFactory, (byte) 2));
    }

        /**
         * Wires the camera, tinysweeper, USB, Bluetooth and Datadog plugin bindings. Each provider
         * keeps the field value it was given when built, so every field read here must already be
         * set by an earlier step; if one is still null, the binding fails on first get() rather
         * than here, and assigning the field later changes nothing.
         */
        private void initialize18(IntegrityModule builderHelper, ModuleHelper moduleHelper, PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application, String str, ScopeListener2 scopeListener2, AppServiceProvider appServiceProvider) {
            // The inner assignment sets cameraAvailabilityProvider before the callback factory
            // takes it, so both fields share one memoized instance.
            this.cameraAvailabilityCallbackProvider = DoubleCheck.provider(CameraAvailabilityCallback_Factory.create(this.cameraAvailabilityProvider = DoubleCheck.provider(CameraAvailabilityProvider_Factory.create()), this.applicationProvider));
            this.provideTinysweeperProvider = DoubleCheck.provider(new TwoProviderFactory(this.applicationProvider, this.provideServerProvider, (byte) 6));
            // Kept in a local so tinysweeperFlagsProvider and the scope below get the same factory
            // object. It is not wrapped in DoubleCheck, so it is not memoized.
            StoreAndForwardAnalyticsFactory storeAndForwardAnalyticsFactory = new StoreAndForwardAnalyticsFactory(this.realFeatureFlagsClientProvider, (byte) 24);
            this.tinysweeperFlagsProvider = storeAndForwardAnalyticsFactory;
            this.realTinysweeperScopeProvider = DoubleCheck.provider(new ThreeProviderFactory(this.provideTinysweeperProvider, storeAndForwardAnalyticsFactory, this.provideMetronLoggerProvider, (byte) 9));
            this.sendAppStartToAnalyticsProvider = DoubleCheck.provider(new TwoProviderFactory(this.eventStreamAnalyticsProvider, this.androidMainThreadProvider, (byte) 13));
            this.realBluetoothEventsStreamProvider = DoubleCheck.provider(new SwitchingFactory(this.applicationProvider, (byte) 17));
            // This and the detached enabler take the same two providers and differ only in the
            // trailing byte, so that byte alone decides which binding the shared factory class
            // builds.
            this.usbAttachedActivityEnablerProvider = DoubleCheck.provider(new TwoProviderFactory(this.applicationProvider, this.provideForegroundActivityListenerProvider, (byte) 19));
            this.usbDetachedReceiverEnablerProvider = DoubleCheck.provider(new TwoProviderFactory(this.applicationProvider, this.provideForegroundActivityListenerProvider, (byte) 20));
            // The single memoized reporter goes both to the upload scheduler and, through its
            // field, to the upload-error reporting plugin, so both see one instance.
            Provider datadogUploadErrorReporter = DoubleCheck.provider(new AppServiceFactory(this.realDatadogFeatureFlagsProvider, (byte) 26));
            this.datadogUploadErrorReporterProvider = datadogUploadErrorReporter;
            Provider datadogUploadScheduler = DoubleCheck.provider(new AnalyticsFactory(this.realDatadogFeatureFlagsProvider, datadogUploadErrorReporter, (byte) 10));
            this.datadogUploadSchedulerProvider = datadogUploadScheduler;
            // Not wrapped in DoubleCheck, so this binding is not memoized here, unlike the plugins
            // around it.
            this.coreSdkFeatureProvider = new ServiceFactory6(this.realDatadogFunctionsProvider, this.realDatadogAttributesProvider, this.realDatadogFeatureFlagsProvider, this.applicationProvider, datadogUploadScheduler, (byte) 0);
            this.loginStatusPluginProvider = DoubleCheck.provider(new ServiceFactory6(this.mobilePaymentsSdkAuthenticationHolderProvider, this.realDatadogFunctionsProvider, this.provideMainContextProvider, this.provideMerchantCountryCodeProvider, this.realPluginStateProvider, (byte) 3));
            this.consentStatusPluginProvider = DoubleCheck.provider(new AnalyticsFactory(this.realDatadogFunctionsProvider, this.realMobilePaymentsSdkStatefulConsentStatusProvider, (byte) 5));
            this.featureFlagsLoggingPluginProvider = DoubleCheck.provider(new AnalyticsFactory(this.realDatadogFunctionsProvider, this.activeViewFlagStateProvider, (byte) 13));
            this.datadogUploadErrorReportingPluginProvider = DoubleCheck.provider(new AnalyticsFactory(this.datadogUploadErrorReporterProvider, this.crashReporterProvider, (byte) 9));
            this.breadcrumbReportingPluginProvider = DoubleCheck.provider(new AnalyticsFactory(this.realDatadogFunctionsProvider, this.realDatadogFeatureFlagsProvider, (byte) 1));
            this.datadogLogcatLoggerProvider = DoubleCheck.provider(new AnalyticsFactory(this.realDatadogFeatureFlagsProvider, this.realDatadogFunctionsProvider, (byte) 8));
            // The local and the field refer to the same memoized wrapper; the logging plugin below
            // takes the local.
            Provider internalLoggingWrapper = DoubleCheck.provider(new TwoProviderFactory(this.realDatadogFunctionsProvider, this.realDatadogFeatureFlagsProvider, (byte) 4));
            this.realInternalDatadogLoggingWrapperProvider = internalLoggingWrapper;
            this.realDatadogLoggingPluginProvider = DoubleCheck.provider(new SwitchingFactory2(this.realLogEmitterProvider, internalLoggingWrapper, this.realDatadogFeatureFlagsProvider, (byte) 12));
            // The plugin set needs every module and bound instance, so all the initializer's
            // arguments are passed through. The same set factory object is stored in the field and
            // handed to the enablement factory.
            SetFactory<LoggingPlugin> setOfDatadogPluginBuilder = setOfDatadogPluginBuilder(builderHelper, moduleHelper, featureConfig, configHelper, application, str, scopeListener2, appServiceProvider);
            this.setOfDatadogPluginProvider = setOfDatadogPluginBuilder;
            // The ten providers passed to PluginEnablementFactory are checked before it is built.
            // Navigation, interaction, user-journey and plugin-state providers are not assigned in
            // this method, so they must come from an earlier step.
            NullChecks.checkAllNotNull(this.loginStatusPluginProvider, this.realPluginStateProvider, this.consentStatusPluginProvider, this.navigationLoggingPluginProvider, this.interactionEventLoggingPluginProvider);
            NullChecks.checkAllNotNull(this.featureFlagsLoggingPluginProvider, this.datadogUploadErrorReportingPluginProvider, this.userJourneyPluginProvider, this.breadcrumbReportingPluginProvider, this.realDatadogFeatureFlagsProvider);
            // Built last among the plugins because it takes every plugin provider above plus the
            // plugin set. DoubleCheck gives one enablement per component, which all callers share.
            this.datadogPluginEnablementProvider = DoubleCheck.provider(new ComponentProviderFactory(this.loginStatusPluginProvider, this.realPluginStateProvider, this.consentStatusPluginProvider, this.navigationLoggingPluginProvider, this.interactionEventLoggingPluginProvider, this.featureFlagsLoggingPluginProvider, this.datadogUploadErrorReportingPluginProvider, this.userJourneyPluginProvider, this.breadcrumbReportingPluginProvider, this.realDatadogFeatureFlagsProvider, setOfDatadogPluginBuilder));
            // This binding and the two mappers below are not memoized here, so repeated get()
            // calls go straight to the factory.
            this.realRumSessionListenerProvider = new SingleProviderFactory(this.realDatadogCrashMetadataClientProvider, (byte) 17);
            // Both RUM mappers read the same attributes provider and differ only in the trailing
            // byte.
            this.rumErrorEventMapperProvider = new StoreAndForwardAnalyticsFactory(this.realDatadogAttributesProvider, (byte) 10);
            this.rumActionEventMapperProvider = new StoreAndForwardAnalyticsFactory(this.realDatadogAttributesProvider, (byte) 9);
        }

    // Wires the Datadog, logging, Metron and background work bindings.
    private void initialize19(final IntegrityModule builderHelperParam,
        final ModuleHelper moduleHelperParam, final PosEncryptionModule featureConfigParam,
        final ConfigHelper configHelperParam, final Application applicationParam,
        final String merchantToken, final ScopeListener2 scopeListenerParam,
        final AppServiceProvider sdkInternalDependencies) {
      // realDatadogAttributesProvider and the other providers that are read but not assigned here
      // must already be set when this method runs. Otherwise the factories below keep a null
      // reference, and reassigning the field later does not reach them.
      Provider<DatadogMapperConfig> realDatadogAttributesProvider = this.realDatadogAttributesProvider;
      // This provider is not wrapped in DoubleCheck, so no caching is added here; the caching, if
      // any, is whatever the factory itself does.
      this.rumResourceEventMapperProvider = new StoreAndForwardAnalyticsFactory((Provider) realDatadogAttributesProvider, (byte) 11);
      // This must come after rumResourceEventMapperProvider is assigned on the line above.
      // DoubleCheck builds the value once on first get() and returns that same instance
      // afterwards.
      this.rumFeatureProvider = DoubleCheck.provider(new MultiTypeProviderFactory(realDatadogFeatureFlagsProvider, realDatadogFunctionsProvider, this.realDatadogAttributesProvider, this.realRumSessionListenerProvider, this.rumErrorEventMapperProvider, this.rumActionEventMapperProvider, (StoreAndForwardAnalyticsFactory) this.rumResourceEventMapperProvider));
      this.logEventMapperProvider = new AnalyticsFactory(this.realDatadogAttributesProvider, this.realDatadogFeatureFlagsProvider, (byte) 18);
      // This depends on logEventMapperProvider from the previous line.
      this.loggingFeatureProvider = DoubleCheck.provider(new ThreeProviderFactory((Provider) this.realDatadogFeatureFlagsProvider, (Provider) this.realDatadogFunctionsProvider, (Provider) this.logEventMapperProvider, (byte) 3));
      this.sessionReplayFeatureProvider = DoubleCheck.provider(new TwoProviderFactory((Provider) this.realDatadogFeatureFlagsProvider, (Provider) this.realDatadogFunctionsProvider, (byte) 14));
      this.traceSpanEventMapperProvider = new TwoProviderFactory((Provider) this.realDatadogAttributesProvider, this.userJourneyStateProvider, (byte) 18);
      this.realDatadogTracerFactoryProvider = DoubleCheck.provider(new AnalyticsFactory(this.realDatadogFeatureFlagsProvider, realDatadogFunctionsProvider, (byte) 28));
      // This depends on traceSpanEventMapperProvider and realDatadogTracerFactoryProvider, both
      // assigned just above.
      this.tracingFeatureProvider = DoubleCheck.provider(new ServiceFactory2(this.realDatadogFeatureFlagsProvider, this.traceSpanEventMapperProvider, this.realDatadogTracerFactoryProvider, this.realDatadogFunctionsProvider, (byte)12));
      // The four feature providers passed here must all be assigned first, which is why this
      // follows the RUM, logging, session replay and tracing lines.
      this.datadogFeatureEnablementProvider = DoubleCheck.provider(
          new ServiceFactory6(this.rumFeatureProvider, this.loggingFeatureProvider, this.sessionReplayFeatureProvider, this.tracingFeatureProvider, this.realDatadogFeatureFlagsProvider, (byte) 1));
      // This needs datadogFeatureEnablementProvider and realDatadogTracerFactoryProvider from
      // above, and coreSdkFeatureProvider and datadogPluginEnablementProvider, which are not
      // assigned in this method.
      this.realDatadogConfigProvider = DoubleCheck.provider(new DelegatingFactory(this.realDatadogFeatureFlagsProvider, realDatadogFunctionsProvider, this.coreSdkFeatureProvider, this.datadogPluginEnablementProvider, this.datadogFeatureEnablementProvider, this.realDatadogTracerFactoryProvider, (byte)1));
      this.realMetronFeatureFlagProvider = DoubleCheck.provider(new SingleProviderFactory((Provider) this.realFeatureFlagsClientProvider, (byte)13));
      // This depends on realMetronFeatureFlagProvider, which is assigned on the line above.
      this.metronCdpMetricForwarderProvider = DoubleCheck.provider(new ServiceFactory2(this.provideMaybeMerchantTokenProvider, this.realLogEmitterProvider, this.providesLogdriverProvider, this.realMetronFeatureFlagProvider, (byte)3));
      this.realLogDriverLoggerProvider = new SingleProviderFactory(provideMetronLoggerProvider, (byte)10);
      // This takes realLogDriverLoggerProvider from the previous line, so the two lines cannot be
      // swapped.
      this.logDriverLoggerScopeRegistrarProvider = DoubleCheck.provider(new SwitchingProviderFactory2((Provider) this.provideDelegatingLogDriverLoggerProvider, (Provider) this.realLogDriverLoggerProvider, (byte)7));
      this.realSqliteLogStoreConfigProvider = DoubleCheck.provider(new SingleProviderFactory((Provider) this.realLogdriverFeatureFlagsProvider, (byte)19));
      // This takes realSqliteLogStoreConfigProvider from the previous line.
      this.sqliteLogStoreConfigScopeRegistrarProvider = DoubleCheck.provider(new TwoProviderFactory((Provider) this.provideDelegatingSqliteLogStoreConfigProvider, (Provider) this.realSqliteLogStoreConfigProvider, (byte)17));
      this.realWorkManagerProvider =
          DoubleCheck.provider(new TwoProviderFactory(this.applicationProvider, this.provideMetronLoggerProvider, (byte) 9));
      this.realScopedWorkTagProvider = DoubleCheck.provider(new SingleProviderFactory((Provider) this.noopAppEngineSelectionProvider, (byte)18));
      // This needs both realWorkManagerProvider and realScopedWorkTagProvider to be assigned
      // first.
      this.realBackgroundWorkManagerProvider = DoubleCheck.provider(new AnalyticsFactory(this.realWorkManagerProvider, this.realScopedWorkTagProvider, (byte)24));
      this.provideDelegatingBackgroundWorkerFactoryProvider = DoubleCheck.provider(
          MobilePaymentsSdkCoreModule_Companion_ProvideDelegatingBackgroundWorkerFactoryFactory.create());
      // The set is built from the same arguments this method receives, so its contents depend on
      // the caller's modules and configuration.
      this.setOfWorkerFactoryProvider = setOfWorkerFactoryBuilder(builderHelperParam, moduleHelperParam, featureConfigParam, configHelperParam, applicationParam, merchantToken, scopeListenerParam, sdkInternalDependencies);
      // This must follow both the delegating factory provider and the set provider, because it
      // captures both references.
      this.workerFactoryPopulatorProvider = DoubleCheck.provider(new SwitchingProviderFactory2((Provider) this.provideDelegatingBackgroundWorkerFactoryProvider, (Provider) this.setOfWorkerFactoryProvider, (byte)16));
      // This line and the next two are unscoped; DoubleCheck adds no caching to them.
      this.sQDeviceIdProvider = new StoreAndForwardAnalyticsFactory((Provider) this.provideDeviceIdProvider, (byte) 12);
      this.ldPlayIntegrityFeatureFlagClientProvider = new AppServiceFactory2((Provider) this.realFeatureFlagsClientProvider, (byte)22);
      this.metronPlayIntegrityLoggerProvider = new SwitchingFactory((Provider) this.provideMetronLoggerProvider, (byte)1);
    }

    // Wires the user agent, device, authentication, feature flag and HTTP providers.
    private void initialize2(final IntegrityModule builderHelperParam, final ModuleHelper moduleHelperParam, PosEncryptionModule featureConfigParam, ConfigHelper configHelperParam, Application applicationParam, String mpsdkVersionNameParam, ScopeListener2 listenerParam, AppServiceProvider appServiceProviderParam) {
      // These fields must already be assigned when this method runs: applicationProvider,
      // registerVersionNameProvider, environmentDiscoveryProvider, mpsdkPosBuildProvider and
      // provideServerProvider. The getClass() calls below turn a missing one into a
      // NullPointerException during wiring rather than on the first get().
      Provider<Application> applicationProvider = this.applicationProvider;
      this.provideLocaleProvider = new AppServiceFactory(applicationProvider, (byte) 8);
      Provider<String> registerVersionNameProvider = this.registerVersionNameProvider;
      MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory mobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory = MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create();
      Provider<RootStatus> environmentDiscoveryProvider = this.environmentDiscoveryProvider;
      Provider<Locale> localeProvider = this.provideLocaleProvider;
      Provider<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> posBuildProvider = this.mpsdkPosBuildProvider;
      registerVersionNameProvider.getClass();
      mobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.getClass();
      environmentDiscoveryProvider.getClass();
      localeProvider.getClass();
      posBuildProvider.getClass();
      // This must be assigned before userAgentProvider, which wraps it. Swapping the two steps
      // would capture null and fail the getClass() check.
      this.realUserAgentProvider = DoubleCheck.provider( new ProviderFactory3( registerVersionNameProvider, mobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory, environmentDiscoveryProvider, localeProvider, posBuildProvider));
      Provider<UserAgentInfo> realUserAgentProvider = this.realUserAgentProvider;
      realUserAgentProvider.getClass();
      this.userAgentProvider = DoubleCheck.provider(new StoreAndForwardAnalyticsFactory( realUserAgentProvider, (byte) 28));
      this.mobilePaymentsSdkAppIdentifiersProvider = new SwitchingFactory(this.applicationProvider, (byte) 2);
      Provider<MobilePaymentsSdkAppIdentifiers> appIdentifiersProvider = this.mobilePaymentsSdkAppIdentifiersProvider;
      // The same instance goes into both the field and the paired factory below, so both share it.
      SwitchingFactory3 userAgentIdProvider = new SwitchingFactory3((dagger.internal.Factory) appIdentifiersProvider, (byte) 18);
      this.provideUserAgentIdProvider = userAgentIdProvider;
      Provider<UserAgentInfo> userAgentProvider = this.userAgentProvider;
      userAgentProvider.getClass();
      this.provideUserAgentProvider = DoubleCheck.provider(new SwitchingProviderFactory2( userAgentProvider, userAgentIdProvider, (byte) 15));
      this.locationComparerProvider = DoubleCheck.provider(new SwitchingProviderFactory( (byte) 19));
      this.provideLocationManagerProvider = new AppServiceFactory(this.applicationProvider, (byte) 9);
      // The handler is memoized, but the permissions checker built from it below is not wrapped in
      // DoubleCheck.
      this.activityPermissionsHandlerProvider = DoubleCheck.provider(SwitchingProvider2.wbProvider);
      Provider<Application> permissionsApplicationProvider = this.applicationProvider;
      Provider<AppConfig> permissionsHandlerProvider = this.activityPermissionsHandlerProvider;
      permissionsApplicationProvider.getClass();
      permissionsHandlerProvider.getClass();
      this.realSystemPermissionsCheckerProvider = new TwoProviderFactory(permissionsApplicationProvider, permissionsHandlerProvider, (byte) 5);
      this.provideRegisterGsonProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideRegisterGsonFactory.create());
      this.provideWindowManagerProvider = new AppServiceFactory(this.applicationProvider, (byte) 12);
      this.realAndroidConfigurationChangeMonitorProvider = DoubleCheck.provider(SingletonProviderFactory.provider7);
      Provider<Application> deviceApplicationProvider = this.applicationProvider;
      Provider<EventBus> configurationChangeMonitorProvider = this.realAndroidConfigurationChangeMonitorProvider;
      deviceApplicationProvider.getClass();
      configurationChangeMonitorProvider.getClass();
      // This must be assigned before the authentication holder, which captures the current value
      // of realDeviceProvider.
      this.realDeviceProvider = DoubleCheck.provider(new TwoProviderFactory(deviceApplicationProvider, configurationChangeMonitorProvider, (byte) 0));
      // The authentication holder must exist before the session-expired handler, which wraps this
      // provider.
      this.mobilePaymentsSdkAuthenticationHolderProvider = DoubleCheck.provider(MobilePaymentsSdkAuthenticationHolder_Factory.create((Provider) this.realDeviceSettingsPreferencesProvider, SingletonFactory.factory22, (Provider) this.realDeviceProvider));
      // The feature flag set is wired from every init parameter, after the device and
      // authentication providers are in place.
      this.setOfFeatureFlagProvider = setOfFeatureFlagBuilder(builderHelperParam, moduleHelperParam, featureConfigParam, configHelperParam, applicationParam, mpsdkVersionNameParam, listenerParam, appServiceProviderParam);
      // This is a placeholder so the Retrofit factory below can capture it now. It must receive
      // its real provider through setDelegate before any get(), or Dagger throws
      // IllegalStateException.
      this.provideConfiguredHttpFactoryProvider = new DelegateFactory<>();
      this.provideMainContextProvider = new SwitchingProviderFactory( (byte) 20);
      this.mobilePaymentsSdkSessionExpiredHandlerProvider = DoubleCheck.provider(MobilePaymentsSdkSessionExpiredHandler_Factory.create(this.mobilePaymentsSdkAuthenticationHolderProvider));
      // This placeholder stands in for the feature flags client so the unauthenticated Retrofit,
      // proto service creator and feature flags service can be wired before the client itself. The
      // same setDelegate-before-get() rule applies.
      DelegateFactory featureFlagsClientDelegate = new DelegateFactory();
      this.realFeatureFlagsClientProvider = featureFlagsClientDelegate;
      Provider<Server> serverProvider = this.provideServerProvider;
      Provider<ConfiguredHttpFactory> configuredHttpFactoryProvider = this.provideConfiguredHttpFactoryProvider;
      Provider<CoroutineContext> mainContextProvider = this.provideMainContextProvider;
      Provider<MobilePaymentsSdkSessionExpiredHandler> sessionExpiredHandlerProvider = this.mobilePaymentsSdkSessionExpiredHandlerProvider;
      serverProvider.getClass();
      configuredHttpFactoryProvider.getClass();
      mainContextProvider.getClass();
      sessionExpiredHandlerProvider.getClass();
      // Each step in this chain reads the field assigned just before it: Retrofit, then proto
      // service creator, then feature flags service. Reordering the steps would pass null into the
      // next factory.
      this.provideUnauthenticatedRetrofitProvider = DoubleCheck.provider(new NetworkServiceFactory(serverProvider, configuredHttpFactoryProvider, mainContextProvider, sessionExpiredHandlerProvider, featureFlagsClientDelegate));
      Provider<Retrofit> unauthenticatedRetrofitProvider = this.provideUnauthenticatedRetrofitProvider;
      unauthenticatedRetrofitProvider.getClass();
      this.provideUnauthenticatedProtoServiceCreatorProvider = DoubleCheck.provider(new StoreAndForwardAnalyticsFactory( unauthenticatedRetrofitProvider, (byte) 8));
      Provider<ServiceCreator> protoServiceCreatorProvider = this.provideUnauthenticatedProtoServiceCreatorProvider;
      protoServiceCreatorProvider.getClass();
      this.provideFeatureFlagsServiceProvider = DoubleCheck.provider(new AppServiceFactory2( protoServiceCreatorProvider, (byte) 8));
      // This is another placeholder, used as the HTTP factory of the authenticated Retrofit below.
      // It must be given its delegate before the first get() of that Retrofit.
      DelegateFactory authenticatedHttpFactoryDelegate = new DelegateFactory();
      this.provideAuthenticatedConfiguredHttpFactoryProvider = authenticatedHttpFactoryDelegate;
      Provider<Server> authServerProvider = this.provideServerProvider;
      Provider<CoroutineContext> authMainContextProvider = this.provideMainContextProvider;
      Provider<MobilePaymentsSdkSessionExpiredHandler> authSessionExpiredHandlerProvider = this.mobilePaymentsSdkSessionExpiredHandlerProvider;
      Provider<RealFeatureFlagsClient> featureFlagsClientProvider = this.realFeatureFlagsClientProvider;
      authServerProvider.getClass();
      authMainContextProvider.getClass();
      authSessionExpiredHandlerProvider.getClass();
      featureFlagsClientProvider.getClass();
      // realFeatureFlagsClientProvider is the delegate from above. Once that delegate is set, both
      // Retrofit providers resolve the feature flags client through the same object.
      this.provideAuthenticatedRetrofitProvider = DoubleCheck.provider(new NetworkServiceFactory(authServerProvider, authenticatedHttpFactoryDelegate, authMainContextProvider, authSessionExpiredHandlerProvider, featureFlagsClientProvider));
    }

    // Wires the authenticated service creator, the clock and the feature flags database, mappers,
    // services, loader and load scheduler that the flags orchestrator below takes.
    private void initialize3(IntegrityModule builderHelper, ModuleHelper moduleHelper, PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application, String applicationId, ScopeListener2 crashReporter, AppServiceProvider appServiceProvider) {
      this.provideAuthenticatedServiceCreatorProvider = DoubleCheck.provider(new StoreAndForwardAnalyticsFactory(this.provideAuthenticatedRetrofitProvider, (byte) 4));
      this.realCurrentTimeZoneProvider = DoubleCheck.provider(ProvidesFactory.CURRENT_TIME_ZONE);
      this.timeInfoChangedMonitorProvider = DoubleCheck.provider(new SingleProviderFactory(this.applicationProvider, (byte) 37));
      this.realCurrentTimeProvider = DoubleCheck.provider(new SingleProviderFactory(this.realCurrentTimeZoneProvider, (byte) 30));
      this.provideCurrentTimeProvider = new SingleProviderFactory(this.realCurrentTimeProvider, (byte) 31);
      AppServiceFactory2 clockFactory = new AppServiceFactory2(moduleHelper, this.provideCurrentTimeProvider);
      this.provideClockProvider = clockFactory;
      this.realDatabaseDispatcherFactoryProvider = DoubleCheck.provider(new SwitchingFactory(this.applicationProvider, (byte) 29));
      this.ldFeatureFlagsDatabaseDispatchersProvider = DoubleCheck.provider(new SingleProviderFactory(this.realDatabaseDispatcherFactoryProvider, (byte) 32));
      this.providesCurrentEngineDatabaseDriverProvider = DoubleCheck.provider(new AppServiceFactory2(this.applicationProvider, (byte) 6));
      this.providesCurrentEngineDatabaseProvider = DoubleCheck.provider(new AppServiceFactory2(this.providesCurrentEngineDatabaseDriverProvider, (byte) 7));
      this.featureFlagsInMemoryStorageProvider = DoubleCheck.provider(SingletonFactory.factory12);
      // Unscoped: the mappers below read the parser factory itself.
      SwitchingProviderFactory jsonFlagsParserFactory = new SwitchingProviderFactory((byte) 15);
      this.flatJsonTypeParserProvider = jsonFlagsParserFactory;
      this.persistedTypesMapperProvider = new SwitchingProviderFactory2(clockFactory, jsonFlagsParserFactory, (byte) 9);
      this.sqlFeatureFlagsPersistenceProvider = DoubleCheck.provider(new ThreeProviderFactory(this.providesCurrentEngineDatabaseProvider, this.persistedTypesMapperProvider, this.ldFeatureFlagsDatabaseDispatchersProvider, (byte) 30));
      this.coreDeviceFeatureFlagsAttributesProvider = DoubleCheck.provider(new AnalyticsFactory(this.realDeviceProvider, this.mpsdkPosBuildProvider, (byte) 6));
      SwitchingProviderFactory2 deviceAttributesFactory = new SwitchingProviderFactory2(this.coreDeviceFeatureFlagsAttributesProvider, SetFactory.empty(), (byte) 0);
      this.allAdditionalDeviceAttributesProvider = deviceAttributesFactory;
      this.featureFlagsServiceMapperProvider = new SwitchingProviderFactory2(deviceAttributesFactory, jsonFlagsParserFactory, (byte) 4);
      this.featureFlagsV2ServiceMapperProvider = new AnalyticsFactory(deviceAttributesFactory, jsonFlagsParserFactory, (byte) 14);
      this.provideAllFeatureFlagsV2ServiceProvider = DoubleCheck.provider(new AppServiceFactory(this.provideUnauthenticatedProtoServiceCreatorProvider, (byte) 1));
      this.provideDeviceFeatureFlagsV2ServiceProvider = DoubleCheck.provider(new AppServiceFactory(this.provideUnauthenticatedProtoServiceCreatorProvider, (byte) 28));
      this.realLatestFeatureFlagsLoaderProvider = DoubleCheck.provider(new ProviderFactory3(this.provideFeatureFlagsServiceProvider, this.provideAllFeatureFlagsV2ServiceProvider, this.provideDeviceFeatureFlagsV2ServiceProvider, this.setOfFeatureFlagProvider, new FlagsApiFactory(this.featureFlagsServiceMapperProvider, this.featureFlagsV2ServiceMapperProvider, ProvidersFactory.ioContext, this.realFeatureFlagsClientProvider), (byte) 4));
      this.additionalFeatureFlagsRefreshesProvider = DoubleCheck.provider(SwitchingProvider2.meProvider);
      this.realLatestFlagsLoadSchedulerProvider = DoubleCheck.provider(new ServiceFactory2(this.realLatestFeatureFlagsLoaderProvider, this.realCurrentTimeProvider, this.realFeatureFlagsClientProvider, this.additionalFeatureFlagsRefreshesProvider, (byte) 9));
    }

    // Wires the play-integrity, settings, workflow runtime, sonic branding and Felica network bindings.
    private void initialize20(final IntegrityModule builderHelperParam,
        final ModuleHelper moduleHelperParam, final PosEncryptionModule featureConfigParam,
        final ConfigHelper configHelperParam, final Application applicationParam,
        final String nameParam, final ScopeListener2 datadogReportConfigParam,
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
      noopFullScreenManagerProvider = DoubleCheck.provider(ProvidesFactory.NOOP_FULL_SCREEN_MANAGER);
      // The four assignments from here through posDialogHelpersProvider form a chain, and each one
      // wraps the one before it. They must keep this order. None of them is wrapped in
      // DoubleCheck, so no caching is added at this level.
      provideReadPiiForAccessibilitySettingProvider = MobilePaymentsSdkComposeModule_ProvideReadPiiForAccessibilitySettingFactory.create(realDeviceSettingsPreferencesProvider);
      // SwitchingFactory3 is used three times in this method, with different arguments and
      // different byte values. The byte is part of what this provider resolves to, so it must not
      // be copied or changed in isolation.
      realCrmPiiAccessibilitySettingsProvider = new SwitchingFactory3((dagger.internal.Factory) provideReadPiiForAccessibilitySettingProvider, (byte) 11);
      realAccessibilityScrubberSetupProvider = new SwitchingFactory3((dagger.internal.Factory) realCrmPiiAccessibilitySettingsProvider, (byte) 9);
      posDialogHelpersProvider = new SwitchingProviderFactory2(noopFullScreenManagerProvider, realAccessibilityScrubberSetupProvider, (byte) 10);
      // The device provider and posDialogHelpersProvider must both be assigned before this line.
      realSdkViewEnvironmentBuilderProvider = DoubleCheck.provider(RealSdkViewEnvironmentBuilder_Factory.create((Provider) realDeviceProvider, posDialogHelpersProvider));
      // This must be assigned before realSettingsWorkflowProvider, which takes it as an argument
      // below.
      realConsentRequestModalProvider = DoubleCheck.provider(RealConsentRequestModal_Factory.create((Provider) realMobilePaymentsSdkStatefulConsentStatusProvider));
      // The product version name factory is created inline, so it is not shared with any field of
      // this component.
      realSettingsWorkflowProvider = DoubleCheck.provider(RealSettingsWorkflow_Factory.create(MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create(), (Provider) mobilePaymentsSdkAuthenticationHolderProvider, (Provider) realReaderManagerProvider, provideCardReadersProvider, provideMobilePaymentsSdkEnvironmentProvider, mobilePaymentsSdkAnalyticsProvider, (Provider) realMobilePaymentsSdkStatefulConsentStatusProvider, (Provider) realConsentRequestModalProvider, (Provider) realSecurityComplianceVersionProvider));
      settingsActivityControllerProvider = DoubleCheck.provider(SettingsActivityController_Factory.create());
      // This is left uncached, while the feature-flagged availability provider on the next line is
      // cached. Adding or removing DoubleCheck changes whether callers share a single instance.
      realWorkflowInternalsTracerProvider = new SingleProviderFactory(realFeatureFlagsClientProvider, (byte) 28);
      featureFlaggedStableEventHandlersAvailabilityProvider = DoubleCheck.provider(new AppServiceFactory2(realFeatureFlagsClientProvider, (byte) 4));
      // The workflow runtime dependencies combine four providers that must all be assigned before
      // this line. The result is not cached at this level.
      workflowRuntimeDependenciesProvider = new ServiceFactory2(realWorkflowInterceptorsProvider, provideMainContextProvider, realWorkflowInternalsTracerProvider, featureFlaggedStableEventHandlersAvailabilityProvider, (byte) 13);
      // The settings runner depends on three providers built just above: the workflow, the
      // activity controller and the runtime dependencies. Moving this line above any of them would
      // capture a null.
      realSettingsWorkflowRunnerProvider = DoubleCheck.provider(RealSettingsWorkflowRunner_Factory.create((Provider) realSettingsWorkflowProvider, provideMainContextProvider, settingsActivityControllerProvider, workflowRuntimeDependenciesProvider));
      realMarketFeaturesProvider = DoubleCheck.provider(ProvidesFactory.REAL_MARKET_FEATURES);
      // The decorator wraps the cached market features instance, so every decorator resolution
      // sees that same instance.
      realMarketFeatureProviderDecoratorProvider = DoubleCheck.provider(new SingleProviderFactory(realMarketFeaturesProvider, (byte) 12));
      noopSecureTouchResultRelayProvider = DoubleCheck.provider(ProvidesFactory.NOOP_SECURE_TOUCH_RESULT_RELAY);
      noopEmvCardAuthEventSinkProvider = DoubleCheck.provider(ProvidesFactory.NOOP_EMV_CARD_AUTH_EVENT_SINK);
      // The audio handler thread provider must be assigned before this call.
      provideAudioThreadEnforcerProvider = DoubleCheck.provider(MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioThreadEnforcerFactory.create(provideAudioHandlerThreadProvider));
      // The audio manager, settings controller and brand audio player form a chain, assigned in
      // dependency order.
      provideAudioManagerProvider = new AppServiceFactory(applicationProvider, (byte) 5);
      brandAudioSettingsControllerProvider = new SwitchingFactory3((dagger.internal.Factory) provideAudioManagerProvider, (byte) 0);
      // The player receives the serial executor and the thread enforcer as separate providers.
      // Caching it here means one player instance for the whole component.
      realBrandAudioPlayerProvider = DoubleCheck.provider(new ProviderFactory3(applicationProvider, provideSerialAudioThreadExecutorProvider, provideAudioThreadEnforcerProvider, (dagger.internal.Factory) brandAudioSettingsControllerProvider, provideMetronLoggerProvider, (byte) 0));
      // The short-timeout call factory is built from the authenticated configured HTTP factory, so
      // it must be assigned before the network service on the next line.
      provideFelicaShortTimeoutServiceCallFactoryProvider = DoubleCheck.provider(new com.squareup.http.FelicaShortTimeoutCallFactoryProvider(provideAuthenticatedConfiguredHttpFactoryProvider));
      // This network service shares the server, main context, session-expired handler and feature
      // flags client with the rest of the component. Only the call factory differs.
      provideFelicaShortTimeoutAuthenticatedRetrofitProvider = DoubleCheck.provider(new NetworkServiceFactory(provideServerProvider, provideFelicaShortTimeoutServiceCallFactoryProvider, provideMainContextProvider, mobilePaymentsSdkSessionExpiredHandlerProvider, realFeatureFlagsClientProvider));
    }

    /**
     * Fields read here but not assigned here must already be set when this runs. These include the
     * short-timeout Retrofit, configured HTTP factory, server, main context, session-expired
     * handler, feature flags, event-stream analytics, state logger factory, card readers, device
     * settings preferences, ConnectO Retrofit and resources providers. Within the method, each
     * chain assigns a link before the next link reads it.
     */
    private void initialize21(final IntegrityModule builderHelper, final ModuleHelper moduleHelper, final PosEncryptionModule featureConfig, final ConfigHelper configHelper, final Application applicationParam, final String clientIdleTimeoutMillisParam, final ScopeListener2 datadogReportConfig, final AppServiceProvider callFactory) {
      // The short-timeout service creator must be assigned before the FeliCa service below reads
      // it. DoubleCheck memoizes, so every consumer shares one instance, created lazily on first
      // get.
      this.provideFelicaShortTimeoutAuthenticatedServiceCreatorProvider = DoubleCheck
              .provider(new StoreAndForwardAnalyticsFactory(this.provideFelicaShortTimeoutAuthenticatedRetrofitProvider, (byte) 7));
      this.provideFelicaServiceProvider = DoubleCheck
              .provider(new AppServiceFactory2(this.provideFelicaShortTimeoutAuthenticatedServiceCreatorProvider, (byte) 14));
      // The medium and long chains each follow the same order: call factory, then authenticated
      // Retrofit, then service creator, then service API. Moving a step earlier would capture a
      // null field.
      this.provideFelicaMediumTimeoutServiceCallFactoryProvider = DoubleCheck
              .provider(new FelicaMediumTimeoutCallFactoryProvider(this.provideAuthenticatedConfiguredHttpFactoryProvider));
      // The medium and long Retrofit factories take the same server, main context, session-expired
      // handler and feature flags. They differ only in the call factory passed in.
      this.provideFelicaMediumTimeoutAuthenticatedRetrofitProvider = DoubleCheck
              .provider(new NetworkServiceFactory(this.provideServerProvider, this.provideFelicaMediumTimeoutServiceCallFactoryProvider, this.provideMainContextProvider, this.mobilePaymentsSdkSessionExpiredHandlerProvider, this.realFeatureFlagsClientProvider));
      this.provideFelicaMediumTimeoutAuthenticatedServiceCreatorProvider = DoubleCheck
              .provider(new StoreAndForwardAnalyticsFactory(this.provideFelicaMediumTimeoutAuthenticatedRetrofitProvider, (byte) 6));
      this.provideFelicaMediumTimeoutServiceProvider = DoubleCheck
              .provider(new AppServiceFactory2(this.provideFelicaMediumTimeoutAuthenticatedServiceCreatorProvider, (byte) 13));
      // The long-timeout chain is built after the medium one, but neither reads the other, so the
      // two blocks can be swapped as whole units.
      this.provideFelicaLongTimeoutServiceCallFactoryProvider = DoubleCheck
              .provider(new FelicaLongTimeoutCallFactoryProvider(this.provideAuthenticatedConfiguredHttpFactoryProvider));
      this.provideFelicaLongTimeoutAuthenticatedRetrofitProvider = DoubleCheck
              .provider(new NetworkServiceFactory(this.provideServerProvider, this.provideFelicaLongTimeoutServiceCallFactoryProvider, this.provideMainContextProvider, this.mobilePaymentsSdkSessionExpiredHandlerProvider, this.realFeatureFlagsClientProvider));
      this.provideFelicaLongTimeoutAuthenticatedServiceCreatorProvider = DoubleCheck
              .provider(new StoreAndForwardAnalyticsFactory(this.provideFelicaLongTimeoutAuthenticatedRetrofitProvider, (byte) 5));
      this.provideFelicaLongTimeoutServiceProvider = DoubleCheck
              .provider(new AppServiceFactory2(this.provideFelicaLongTimeoutAuthenticatedServiceCreatorProvider, (byte) 12));
      // The shared constant factory is wrapped in DoubleCheck, so this component keeps a single
      // instance no matter what the constant returns.
      this.noOpMiryoWorkerDelayerProvider = DoubleCheck.provider(ProvidesFactory.MIRYO_WORKER_DELAYER);
      // This one is not wrapped in DoubleCheck, so no memoization is added here. Whether each get
      // creates a new logger depends on the factory alone.
      this.realEmoneyAnalyticsLoggerProvider = new SingleProviderFactory(this.eventStreamAnalyticsProvider, (byte) 2);
      // The factory is stored directly rather than as a Provider. It reads the state logger and
      // card reader providers captured at this point.
      this.realCardreaderNfcPayloadWorkflowProvider = new CardreaderNfcPayloadWorkflowFactory(this.stateLoggerFactoryProvider, this.provideCardReadersProvider);
      // InstanceFactory always hands back this one WorkflowAssistedFactory, created eagerly during
      // initialization.
      this.factoryProvider10 = InstanceFactory.create(new WorkflowAssistedFactory());
      this.realCurrentPinEntryModeProvider = DoubleCheck.provider(SingletonProviderFactory.CURRENT_PIN_ENTRY_MODE);
      this.defaultCardreaderUserJourneyUtilProvider = DoubleCheck.provider(ProvidesFactory.CARDREADER_USER_JOURNEY_UTIL);
      this.provideSwipeTranslateServiceProvider = DoubleCheck
              .provider(new StoreAndForwardAnalyticsFactory(this.provideAuthenticatedServiceCreatorProvider, (byte) 21));
      this.provideRequestedPermissionsProvider = DoubleCheck
              .provider(MobilePaymentsSdkCoreModule_Companion_ProvideRequestedPermissionsFactory.create((Provider) this.realDeviceSettingsPreferencesProvider));
      this.noopTracerFactoryProvider = DoubleCheck.provider(ProvidesFactory.TRACER_FACTORY);
      this.providePushPaymentServiceProvider = DoubleCheck
              .provider(new SwitchingFactory(this.provideAuthenticatedServiceCreatorProvider, (byte) 10));
      this.applicationStateObserverProvider = DoubleCheck.provider(ApplicationStateObserver_Factory.create());
      this.mobilePaymentsSdkGiftCardSettingsProvider = DoubleCheck
              .provider(MobilePaymentsSdkGiftCardSettingsProvider_Factory.create(this.mobilePaymentsSdkAuthenticationHolderProvider));
      // The ConnectO Retrofit provider must already be set, and this provider must be assigned
      // before simplePaymentServiceProvider below, which reads it.
      this.connectV2PaymentServiceProvider = DoubleCheck
              .provider(new SwitchingFactory(this.provideConnectOAuthenticatedRetrofitProvider, (byte) 5));
      // This is built on top of the memoized ConnectV2 service, so it shares that one instance.
      this.simplePaymentServiceProvider = DoubleCheck
              .provider(new StoreAndForwardAnalyticsFactory(this.connectV2PaymentServiceProvider, (byte) 16));
      this.provideResProvider = DoubleCheck
              .provider(new StoreAndForwardAnalyticsFactory(this.provideResourcesProvider, (byte) 3));
    }

    // Wires what the logged-in graph reads from this one: the account's keys and credentials, the
    // buyer's language, locale and money formatter, toasts, the refund services and the PIN pad.
    private void initialize22(IntegrityModule builderHelper, ModuleHelper moduleHelper, PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application, String applicationId, ScopeListener2 crashReporter, AppServiceProvider appServiceProvider) {
      this.provideManualEntryEncryptionKeyProvider = MobilePaymentsSdkAuthorizationModule_ProvideManualEntryEncryptionKeyFactory.create(this.mobilePaymentsSdkAuthenticationHolderProvider);
      this.provideMerchantKeyProvider = MobilePaymentsSdkAuthorizationModule_ProvideMerchantKeyFactory.create(this.mobilePaymentsSdkAuthenticationHolderProvider);
      this.provideStoreAndForwardUserCredentialProvider = MobilePaymentsSdkAuthorizationModule_ProvideStoreAndForwardUserCredentialFactory.create(this.mobilePaymentsSdkAuthenticationHolderProvider);
      this.provideMaybeLocationIdProvider = MobilePaymentsSdkCoreModule_Companion_ProvideMaybeLocationIdFactory.create((Provider) this.mobilePaymentsSdkAuthenticationHolderProvider);
      this.realBuyerLanguageProvider = DoubleCheck.provider(RealBuyerLanguageProvider_Factory.create((Provider) this.realFeatureFlagsClientProvider));
      this.moneyFormatterProvider = new SwitchingFactory(this.provideLocaleProvider, (byte) 3);
      this.provideBuyerLocalOverrideProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideBuyerLocalOverrideFactory.create(this.provideResProvider, this.applicationProvider, this.provideLocaleProvider, this.moneyFormatterProvider));
      this.realToastFactoryProvider = DoubleCheck.provider(new SingleProviderFactory(this.provideForegroundActivityListenerProvider, (byte) 34));
      this.paymentActivityControllerProvider = DoubleCheck.provider(PaymentActivityController_Factory.create((Provider) this.realToastFactoryProvider));
      this.connectV2RefundServiceProvider = DoubleCheck.provider(new StoreAndForwardAnalyticsFactory(this.provideConnectOAuthenticatedRetrofitProvider, (byte) 22));
      this.simpleRefundServiceProvider = DoubleCheck.provider(new StoreAndForwardAnalyticsFactory(this.connectV2RefundServiceProvider, (byte) 17));
      this.realMultiWindowModeMonitorProvider = DoubleCheck.provider(ProvidesFactory.MULTI_WINDOW_MODE_MONITOR);
      this.pinPadAnalyticsLoggerProvider = DoubleCheck.provider(new TwoProviderFactory(new SwitchingProviderFactory((byte) 17), this.provideMetronLoggerProvider, (byte) 24));
      this.realPinPadMediaPlayerProvider = new ProviderSet(this.applicationProvider, this.provideAudioHandlerThreadProvider, this.provideMetronLoggerProvider);
      this.textToSpeechFactoryProvider = new SingleProviderFactory(this.applicationProvider, (byte) 35);
      this.textToSpeechProvider = DoubleCheck.provider(new SingleProviderFactory(this.textToSpeechFactoryProvider, (byte) 36));
      this.realTextToSpeechWorkflowProvider = new SingleProviderFactory(this.textToSpeechProvider, (byte) 33);
      this.realAccessiblePinPadAudioWorkflowProvider = new ThreeProviderFactory(this.realTextToSpeechWorkflowProvider, this.provideBuyerLocalOverrideProvider, InstanceFactory.create(this.realPinPadMediaPlayerProvider), (byte) 31);
      this.realAccessiblePinPadWorkflowProvider = new ThreeProviderFactory(this.realAccessiblePinPadAudioWorkflowProvider, this.moneyFormatterProvider, this.provideCardReadersProvider, (byte) 32);
      this.realPinPadWorkflowProvider = RealPinPadWorkflow_Factory.create(this.provideBuyerLocalOverrideProvider, this.applicationProvider, (Provider) this.realFeatureFlagsClientProvider, (Provider) this.realToastFactoryProvider, this.provideMainContextProvider, this.provideMetronLoggerProvider, this.provideForegroundActivityListenerProvider, (Provider) this.realMultiWindowModeMonitorProvider, (Provider) this.realAccessiblePinPadWorkflowProvider, (Provider) this.pinPadAnalyticsLoggerProvider, (Provider) this.realCurrentPinEntryModeProvider);
    }

    // The byte argument selects which binding a shared factory class provides.
    private void initialize4(
        IntegrityModule builderHelperParam,
        ModuleHelper moduleHelperParam,
        PosEncryptionModule featureConfigParam,
        ConfigHelper configHelperParam,
        Application applicationParam,
        String webApiBaseUrlStringParam,
        ScopeListener2 datadogReportConfigParam,
        AppServiceProvider appServiceProvider) {
      // Wrapped in DoubleCheck so the bootstrap context is created once and reused. It must be
      // assigned before the orchestrator factory below reads this field, because the factory
      // captures the provider reference at construction.
      this.providesBootstrapThreadProvider =
          DoubleCheck.provider(SingletonFactory.factory17);
      // Unscoped, so every get() builds a new cleanup-tasks instance. The client provider passed
      // here has no delegate yet; nothing may call get() on it before setDelegate runs below.
      this.realFeatureFlagsPersistenceCleanupTasksProvider =
          new ServiceFactory2(
              this.setOfFeatureFlagProvider,
              this.providesCurrentEngineDatabaseProvider,
              this.ldFeatureFlagsDatabaseDispatchersProvider,
              this.realFeatureFlagsClientProvider,
              (byte) 8);
      this.featureFlagAnalyticsEventsRelayProvider =
          DoubleCheck.provider(SingletonFactory.factory10);
      // One unscoped factory instance is stored in the field and also handed to the analytics
      // factory. Both paths therefore resolve the database file the same way, with a fresh lookup
      // on each get().
      AppServiceFactory2 currentEngineDatabaseFileFactory =
          new AppServiceFactory2(this.applicationProvider, (byte) 5);
      this.provideCurrentEngineDatabaseFileProvider = currentEngineDatabaseFileFactory;
      ServiceFactory databaseAnalyticsFactory =
          new ServiceFactory(
              this.featureFlagAnalyticsEventsRelayProvider,
              this.providesCurrentEngineDatabaseProvider,
              currentEngineDatabaseFileFactory,
              this.ldFeatureFlagsDatabaseDispatchersProvider,
              (byte) 4);
      this.realDatabaseAnalyticsProvider = databaseAnalyticsFactory;
      // Scoped, so the orchestrator and the persistence, scheduler and cleanup tasks it captures
      // are built once. It has to be assigned before the pre-bootstrap provider and the client
      // factory read this field.
      this.realFeatureFlagsOrchestratorProvider =
          DoubleCheck.provider(
              new ServiceFactory5(
                  this.realLatestFlagsLoadSchedulerProvider,
                  this.featureFlagsInMemoryStorageProvider,
                  this.sqlFeatureFlagsPersistenceProvider,
                  this.providesBootstrapThreadProvider,
                  this.realFeatureFlagsPersistenceCleanupTasksProvider,
                  databaseAnalyticsFactory));
      this.realFeatureFlagsEventListenerProvider =
          DoubleCheck.provider(
              new SwitchingFactory2(
                  this.featureFlagAnalyticsEventsRelayProvider,
                  this.realLatestFlagsLoadSchedulerProvider,
                  this.setOfFeatureFlagProvider,
                  (byte) 13));
      // Kept as a local so the same scoped preferences provider goes into both the field and the
      // pre-bootstrap flag factory.
      Provider devicePreferencesProvider =
          DoubleCheck.provider(new AppServiceFactory2(this.applicationProvider, (byte) 9));
      this.provideDevicePreferencesProvider = devicePreferencesProvider;
      this.sharedPrefsBackedPreBootstrapFlagValueProvider =
          DoubleCheck.provider(
              new SwitchingFactory2(
                  this.realFeatureFlagsOrchestratorProvider,
                  devicePreferencesProvider,
                  this.setOfFeatureFlagProvider,
                  (byte) 21));
      AppServiceFactory prioritisedFlagsFactory =
          new AppServiceFactory(this.setOfFeatureFlagProvider, (byte) 18);
      this.providePrioritisedFlagsAsSetProvider = prioritisedFlagsFactory;
      // The client provider is part of a cycle: client, orchestrator, cleanup tasks, client. This
      // call closes that cycle. setDelegate throws if a delegate is already set, so it must run
      // exactly once. Any get() on the client provider before this line fails.
      DelegateFactory.setDelegate(
          this.realFeatureFlagsClientProvider,
          DoubleCheck.provider(
              new ProviderFactory3(
                  this.setOfFeatureFlagProvider,
                  this.realFeatureFlagsOrchestratorProvider,
                  this.realFeatureFlagsEventListenerProvider,
                  this.sharedPrefsBackedPreBootstrapFlagValueProvider,
                  prioritisedFlagsFactory,
                  (byte) 1)));
      // The chained assignment stores the scoped provider in the field and keeps a local for the
      // next factory. The raw cast passes the delegate-backed client provider without a generic
      // type check.
      Provider consentStatusProvider =
          this.realConsentStatusProvider =
              DoubleCheck.provider(
                  RealConsentStatusProvider_Factory.create(
                      (Provider) this.realFeatureFlagsClientProvider));
      // Consent status depends on the client provider set just above. Building it earlier would
      // only capture the provider, but resolving it before setDelegate would fail.
      Provider statefulConsentStatusProvider =
          this.realMobilePaymentsSdkStatefulConsentStatusProvider =
              DoubleCheck.provider(
                  RealMobilePaymentsSdkStatefulConsentStatus_Factory.create(
                      (Provider) this.realDeviceSettingsPreferencesProvider,
                      (Provider) this.mobilePaymentsSdkAuthenticationHolderProvider,
                      consentStatusProvider));
      // Unscoped, so each get() returns a new filter policy, while the consent status it reads
      // stays a single shared instance.
      this.realEs1LogFilterPolicyProvider =
          new SingleProviderFactory(statefulConsentStatusProvider, (byte) 3);
      StoreAndForwardAnalyticsFactory sqliteFileDetailsFactory =
          new StoreAndForwardAnalyticsFactory(this.realAppGlobalNamespaceAccessProvider, (byte) 18);
      this.sqliteFileDetailsProvider = sqliteFileDetailsFactory;
      // Scoped so every log-store consumer shares one SQLite driver and therefore one open
      // connection.
      Provider logSqliteDriverProvider =
          DoubleCheck.provider(
              new SwitchingProviderFactory2(
                  this.applicationProvider, sqliteFileDetailsFactory, (byte) 6));
      this.provideLogSqliteDriverProvider = logSqliteDriverProvider;
      Provider logDatabaseProvider =
          DoubleCheck.provider(new AppServiceFactory2(logSqliteDriverProvider, (byte) 24));
      this.provideLogDatabaseProvider = logDatabaseProvider;
      // Unscoped, but it wraps the scoped database provider, so each new query object runs against
      // the same database instance.
      this.logStoreQueriesProvider = new SingleProviderFactory(logDatabaseProvider, (byte) 29);
      this.provideLogDatabaseContextProvider =
          DoubleCheck.provider(ProviderFactory2.logDriverDbDispatcher);
      Provider delegatingSqliteLogStoreConfigProvider =
          DoubleCheck.provider(ProviderFactory2.networkTuningConfig);
      this.provideDelegatingSqliteLogStoreConfigProvider = delegatingSqliteLogStoreConfigProvider;
      this.provideSqliteLogStoreConfigProvider =
          DoubleCheck.provider(
              new AppServiceFactory2(delegatingSqliteLogStoreConfigProvider, (byte) 27));
      Provider delegatingLogDriverLoggerProvider =
          DoubleCheck.provider(ProvidesFactory.DELEGATING_LOG_DRIVER_LOGGER);
      this.provideDelegatingLogDriverLoggerProvider = delegatingLogDriverLoggerProvider;
      this.provideLogDriverLoggerProvider =
          DoubleCheck.provider(
              new SingleProviderFactory(delegatingLogDriverLoggerProvider, (byte) 26));
      // Reads the sqliteFileDetailsProvider field, which is assigned above; reordering these steps
      // would pass a stale or unset value.
      Provider logDatabaseFileProvider =
          DoubleCheck.provider(new AppServiceFactory2(this.sqliteFileDetailsProvider, (byte) 25));
      this.provideLogDatabaseFileProvider = logDatabaseFileProvider;
      // The deleter gets the same scoped driver and log file instances the log store uses, so it
      // acts on the database that is actually open.
      this.sqlDbDeleterProvider =
          new TwoProviderFactory(
              this.provideLogSqliteDriverProvider, logDatabaseFileProvider, (byte) 15);
    }

    /**
     * Wires the log store, log upload, Datadog, user-journey and log-relay bindings. Each factory
     * receives provider fields as they stand when it is built, so any field read here but not
     * assigned here must already be set before this method runs. Examples are
     * logStoreQueriesProvider, realFeatureFlagsClientProvider, provideInstallationIdProvider and
     * applicationProvider. Otherwise the factory would hold null.
     */
    private void initialize5(
        IntegrityModule builderHelper, ModuleHelper moduleHelper, PosEncryptionModule featureConfig,
        ConfigHelper configHelper, Application application, String s,
        ScopeListener2 datadogReportConfig, AppServiceProvider appServiceProvider) {
      // DoubleCheck makes this binding lazy, with one instance per component. The first get()
      // creates it, and later calls return the same object.
      this.provideLogStoreProvider =
          DoubleCheck.provider(new ServiceFactory6(logStoreQueriesProvider,
              provideLogDatabaseContextProvider, provideSqliteLogStoreConfigProvider,
              provideLogDriverLoggerProvider, sqlDbDeleterProvider, (byte) 2));
      this.provideLogProxyServiceProvider =
          DoubleCheck.provider(new AppServiceFactory2(
              provideUnauthenticatedProtoServiceCreatorProvider, (byte) 28));
      // This binding is not wrapped in DoubleCheck, so nothing is cached here. Every get() goes
      // back to the factory.
      this.logProxyUploaderProvider =
          new AnalyticsFactory(provideLogProxyServiceProvider, provideLogDriverLoggerProvider, (byte) 19);
      // This must come after provideLogStoreProvider and logProxyUploaderProvider are assigned
      // above, because their current values are captured now.
      this.logProxyBatchProcessorProvider =
          DoubleCheck.provider(new ServiceFactory(provideLogStoreProvider,
              logProxyUploaderProvider, provideSquareEndpointEnvironmentResolverProvider,
              provideLogDriverLoggerProvider));
      // No EventListener.Factory is bound, so consumers of this provider always get an empty
      // Optional.
      this.optionalOfEventListenerFactoryProvider =
          DaggerMobilePaymentsSdkComponent.absentOptionalProvider();
      this.noTrackingCrashReporterTrackerProvider =
          DoubleCheck.provider(ProviderFactory2.compositeUncaughtHandler);
      // This must follow the two assignments above, which it captures. Both Datadog plugins below
      // and realDatadogAttributesProvider depend on this one instance.
      this.realDatadogFunctionsProvider =
          DoubleCheck.provider(new DatadogFactory(optionalOfEventListenerFactoryProvider,
              noTrackingCrashReporterTrackerProvider));
      this.interactionEventLoggingPluginProvider =
          DoubleCheck.provider(new AppServiceFactory2(realDatadogFunctionsProvider, (byte) 19));
      this.activeViewFlagStateProvider =
          DoubleCheck.provider(SwitchingProvider2.kbProvider);
      this.realDatadogFeatureFlagsProvider =
          DoubleCheck.provider(new SingleProviderFactory(realFeatureFlagsClientProvider, (byte) 0));
      // This reads provideInstallationIdProvider, which is not assigned in this method.
      this.provideDeviceIdProvider =
          DoubleCheck.provider(MobilePaymentsSdkAndroidModule_ProvideDeviceIdProviderFactory.create(provideInstallationIdProvider));
      // This binding is not cached, so each get() asks the factory again for the in-flight file.
      this.provideUserJourneysInFlightFileProvider =
          new AppServiceFactory(realAppGlobalNamespaceAccessProvider, (byte) 27);
      this.provideTrackedUserJourneyJsonFileSaverProvider =
          DoubleCheck.provider(new SwitchingFactory3((dagger.internal.Factory) provideUserJourneysInFlightFileProvider, (byte) 3));
      this.provideTrackedUserJourneyRepositoryExecutorProvider =
          DoubleCheck.provider((Provider) ProviderFactory4.PROVIDER_25);
      // The repository is scoped, so the JSON saver and the executor it captures are each created
      // at most once for it.
      this.provideTrackedUserJourneyRepositoryProvider =
          DoubleCheck.provider(new AnalyticsFactory(provideTrackedUserJourneyJsonFileSaverProvider, provideTrackedUserJourneyRepositoryExecutorProvider, (byte) 11));
      // This binding is not cached, but the repository it reads is the single scoped instance.
      this.userJourneyStateProvider =
          new TaggedProviderFactory(provideTrackedUserJourneyRepositoryProvider, (byte) 0);
      this.realDatadogAttributesProvider =
          DoubleCheck.provider(new ServiceFactory5(provideDeviceIdProvider,
              mobilePaymentsSdkAppIdentifiersProvider, mpsdkPosBuildProvider,
              realDatadogFunctionsProvider, (TaggedProviderFactory) userJourneyStateProvider,
              provideSquareEndpointEnvironmentResolverProvider));
      this.navigationLoggingPluginProvider =
          DoubleCheck.provider(new ServiceFactory2(realDatadogFunctionsProvider,
              activeViewFlagStateProvider, realDatadogFeatureFlagsProvider,
              realDatadogAttributesProvider, (byte) 4));
      // The listener set is built by a separate method from the same arguments, so it is ready
      // before logRelayProvider captures it.
      this.setOfRelayedLogListenerProvider =
          setOfRelayedLogListenerBuilder(builderHelper, moduleHelper, featureConfig, configHelper,
              application, s, datadogReportConfig, appServiceProvider);
      this.androidMainThreadProvider = DoubleCheck.provider(SwitchingProvider2.notificationManagerProvider);
      this.provideLogRelayExecutorProvider = DoubleCheck.provider(ProviderFactory2.logRelayExecutor);
      // The relay captures the listener set, the main-thread binding and its own executor. All
      // three must be assigned first.
      this.logRelayProvider =
          DoubleCheck.provider(new SwitchingFactory2(setOfRelayedLogListenerProvider,
              androidMainThreadProvider, provideLogRelayExecutorProvider, (byte) 6));
      // This binding is not cached, but each observer it produces reads the same scoped LogRelay.
      this.realEs1LogObserverProvider =
          new SingleProviderFactory(logRelayProvider, (byte) 4);
      this.workSchedulerProvider =
          DoubleCheck.provider(new TwoProviderFactory(applicationProvider, provideLogDriverLoggerProvider,
              (byte) 23));
      // This shares realFeatureFlagsClientProvider with realDatadogFeatureFlagsProvider. It must
      // be assigned before this method is called.
      this.realLogdriverFeatureFlagsProvider =
          DoubleCheck.provider(new SingleProviderFactory(realFeatureFlagsClientProvider, (byte) 11));
    }

    /**
     * Reads providers set by earlier initialize steps, such as workSchedulerProvider,
     * realLogdriverFeatureFlagsProvider, provideLogStoreProvider and
     * logProxyBatchProcessorProvider. Those must be assigned before this call. The parameters are
     * only forwarded to setOfLocationUpdateManagerBuilder.
     */
    private void initialize6(final IntegrityModule builderHelper, final ModuleHelper moduleHelper, final PosEncryptionModule featureConfig, final ConfigHelper configHelper, final Application application, final String applicationId, final ScopeListener2 scopeListener, final AppServiceProvider appServiceProvider) {
      // DoubleCheck creates the instance lazily on the first get() and returns that same instance
      // afterwards, even across threads. Built first because the log proxy components below take
      // this exact provider.
      Provider uploadOrchestratorProvider = DoubleCheck.provider(new TwoProviderFactory(this.workSchedulerProvider, this.realLogdriverFeatureFlagsProvider, (byte) 7));
      this.realUploadOrchestratorProvider = uploadOrchestratorProvider;
      Provider<LogStore> logStoreProvider = this.provideLogStoreProvider;
      Provider<com.squareup.common.persistence.LogProxyBatchProcessor> batchProcessorProvider = this.logProxyBatchProcessorProvider;
      Provider<WorkManagerUploadScheduler> workSchedulerProvider = this.workSchedulerProvider;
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
      Provider<EventBatcher> es1LogFilterPolicyProvider = this.realEs1LogFilterPolicyProvider;
      Provider<com.squareup.common.persistence.LogProxyBatchProcessor> batchProcessorProvider1 = this.logProxyBatchProcessorProvider;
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
      this.realEs2LogFilterPolicyProvider = new SingleProviderFactory(realMobilePaymentsSdkStatefulConsentStatusProvider, (byte) 5);
      // The byte argument is the only thing that differs from the line above. Keep each value with
      // its field.
      this.realEs2LogObserverProvider = new SingleProviderFactory(this.logRelayProvider, (byte) 6);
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
      Provider<EventBatcher> es2LogFilterPolicyProvider = this.realEs2LogFilterPolicyProvider;
      Provider<com.squareup.common.persistence.LogProxyBatchProcessor> batchProcessorProvider2 = this.logProxyBatchProcessorProvider;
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
      final Provider<ConfigStoreReader> eventStreamV2Provider = this.provideEventStreamV2Provider;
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
      Provider<EventBatcher> cdpLogFilterPolicyProvider = this.realCdpLogFilterPolicyProvider;
      Provider<com.squareup.common.persistence.LogProxyBatchProcessor> batchProcessorProvider3 = this.logProxyBatchProcessorProvider;
      Provider<CdpLogObserver> cdpLogObserverProvider = this.realCdpLogObserverProvider;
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
      Provider logEmitter = DoubleCheck.provider(SingletonProviderFactory.provider21);
      this.realLogEmitterProvider = logEmitter;
      final Provider<CdpTracker> cdpUserJourneyStateProvider = this.realCdpUserJourneyStateProvider;
      // Kept as a plain field rather than a Provider. It is built once here and wrapped below.
      MetronAssistedLoggerFactory metronAssistedLogger = new MetronAssistedLoggerFactory(logEmitter, cdpUserJourneyStateProvider);
      this.realMetronAssistedLoggerProvider = metronAssistedLogger;
      // InstanceFactory always hands back this same holder object, so every Metron logger request
      // sees the one assisted factory.
      dagger.internal.Factory metronLoggerFactory = (dagger.internal.Factory) InstanceFactory.create(new ProviderHolder4(metronAssistedLogger));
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
      SetFactory<MonitorListener> locationUpdateManagers = setOfLocationUpdateManagerBuilder(builderHelper, moduleHelper, featureConfig, configHelper, application, applicationId, scopeListener, appServiceProvider);
      this.setOfLocationUpdateManagerProvider = locationUpdateManagers;
      final Provider<GeoLocationSettings> locationComparerProvider = this.locationComparerProvider;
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
      this.fileThreadHolderProvider = DoubleCheck.provider(SingletonFactory.factory19);
    }

    /**
     * Wires the file, location, telephony, DRM, header and analytics providers.
     */
    private void initialize7(final IntegrityModule builder, final ModuleHelper activityFridayModule,
        final PosEncryptionModule features, final ConfigHelper routerModule, final Application application,
        final String applicationId, final ScopeListener2 dependencies,
        final AppServiceProvider appService) {
      // The same factory object is stored in the field and also passed on directly, so both paths
      // share one instance.
      AppServiceFactory2 fileThreadExecutorFactory = new AppServiceFactory2(fileThreadHolderProvider, (byte) 15);
      this.provideFileThreadExecutorProvider = fileThreadExecutorFactory;
      // DoubleCheck.provider memoizes the result. The first get() builds the instance and every
      // later get() returns that same object, including across threads.
      this.defaultPersistentFactoryProvider = DoubleCheck.provider(new SwitchingProviderFactory2(fileThreadExecutorFactory, androidMainThreadProvider, (byte) 2));
      // This depends on provideFileThreadExecutorProvider, which was assigned just above. Moving
      // this line above 171 would capture null.
      this.latestLocationStoreProvider = DoubleCheck.provider(new SwitchingFactory2(provideFilesDirectoryProvider, defaultPersistentFactoryProvider, provideFileThreadExecutorProvider, (byte) 5));
      // This is not wrapped in DoubleCheck, so no caching is added here. Each get() goes to the
      // factory.
      this.validatedLocationCacheProvider = new SwitchingFactory2(androidGeoLocationMonitorProvider, latestLocationStoreProvider, locationComparerProvider, (byte) 22);
      AppServiceFactory telephonyManagerFactory = new AppServiceFactory(applicationProvider, (byte) 10);
      this.provideTelephonyManagerProvider = telephonyManagerFactory;
      // The telephony manager factory is unscoped, but this wrapper over it is memoized once.
      this.telephonyProvider = DoubleCheck.provider(new SwitchingFactory3(telephonyManagerFactory, (byte) 17));
      this.provideConnectivityManagerProvider = new AppServiceFactory(applicationProvider, (byte) 6);
      // This reads realDeviceSettingsPreferencesProvider, which this method never assigns. It must
      // already be set before this method runs.
      this.provideAdIdCacheProvider = DoubleCheck.provider(MobilePaymentsSdkAndroidModule_ProvideAdIdCacheFactory.create((Provider) realDeviceSettingsPreferencesProvider));
      this.speleoIdGeneratorProvider = DoubleCheck.provider(ProvidesFactory.SPELEO_ID_GENERATOR);
      this.provideDrmIdStateSettingProvider = DoubleCheck.provider(new AppServiceFactory2(realDeviceSettingsPreferencesProvider, (byte) 0));
      // The DRM chain is order sensitive. The state setting, then the preference, then the helper,
      // then the Widevine id each take the provider built on the line before.
      TaggedProviderFactory drmIdPreferenceFactory = new TaggedProviderFactory(provideDrmIdStateSettingProvider, (byte) 1);
      this.drmIdPreferenceProvider = drmIdPreferenceFactory;
      this.mediaDrmHelperProvider = new SwitchingFactory3(drmIdPreferenceFactory, (byte) 7);
      this.provideExecutorProvider = DoubleCheck.provider(MobilePaymentsSdkAndroidModule_ProvideExecutorFactory.create());
      // provideExecutorProvider is assigned on the line above, and this line captures it.
      this.widevineDrmIdProvider = DoubleCheck.provider(new SwitchingFactory2(drmIdPreferenceProvider, mediaDrmHelperProvider, provideExecutorProvider, (byte) 23));
      this.realDeviceProfileIdProvider = DoubleCheck.provider(SingletonProviderFactory.provider14);
      this.realModeIdProvider = DoubleCheck.provider(SingletonProviderFactory.provider23);
      this.realCustomSquareHttpHeadersProvider = DoubleCheck.provider(SingletonProviderFactory.provider12);
      // This needs every one of these twenty providers to be non-null already, including the ones
      // assigned earlier in this method. Any header input that is added later has to be assigned
      // above this line.
      DeviceHeadersProviderFactory squareHeadersFactory = new DeviceHeadersProviderFactory(applicationProvider, provideAndroidIdProvider, provideInstallationIdProvider, macAddressProvider, appLocalDeviceNameSettingsProvider, provideUserAgentProvider, validatedLocationCacheProvider, provideTelephonyManagerProvider, telephonyProvider, provideConnectivityManagerProvider, provideLocaleProvider, provideDeviceIdProvider, realDeviceSerialProvider, provideOnboardRedirectPathProvider, provideAdIdCacheProvider, speleoIdGeneratorProvider, widevineDrmIdProvider, realDeviceProfileIdProvider, realModeIdProvider, realCustomSquareHttpHeadersProvider);
      // realSquareHeadersProvider is unscoped and is the same object that is passed to the
      // interceptor below.
      this.realSquareHeadersProvider = squareHeadersFactory;
      // The interceptor is unscoped. Each get() may yield a separate interceptor, while the header
      // and telephony providers behind it are shared.
      this.registerHttpInterceptorProvider = new SwitchingProviderFactory2(squareHeadersFactory, telephonyProvider, (byte) 13);
      this.networkRequestAnalyticsObserverImplProvider = DoubleCheck.provider(new SwitchingProviderFactory((byte) 21));
      // The profiler is memoized and wraps the observer singleton from the line above. Swapping
      // these two lines would capture a null observer.
      this.loggingHttpProfilerProvider = DoubleCheck.provider(new AnalyticsFactory(eventStreamAnalyticsProvider, networkRequestAnalyticsObserverImplProvider, (byte) 20));
      this.profilingInterceptorProvider = new SwitchingFactory(loggingHttpProfilerProvider, (byte) 9);
      // The raw Provider cast only satisfies the factory's generic signature. The object passed is
      // unchanged.
      this.realAnalyticsFeatureFlagProvider = DoubleCheck.provider(RealAnalyticsFeatureFlagProvider_Factory.create((Provider) realFeatureFlagsClientProvider));
      // The analytics singleton depends on realAnalyticsFeatureFlagProvider from the line above,
      // so that line must stay first.
      this.mobilePaymentsSdkAnalyticsProvider = DoubleCheck.provider(MobilePaymentsSdkAnalytics_Factory.create((Provider) eventStreamAnalyticsProvider, applicationProvider, applicationIdProvider, MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create(), provideMetronLoggerProvider, (Provider) realAnalyticsFeatureFlagProvider));
      // The API call interceptor is unscoped. The analytics object it receives is the memoized
      // singleton.
      this.mobilePaymentsSdkApiCallInterceptorProvider = MobilePaymentsSdkApiCallInterceptor_Factory.create(mobilePaymentsSdkAnalyticsProvider, (Provider) mobilePaymentsSdkAuthenticationHolderProvider, (Provider) mobilePaymentsSdkSessionExpiredHandlerProvider);
    }

    // Wires the HTTP stack, the authenticated services and unified eventing.
    private void initialize8(IntegrityModule vb, ModuleHelper tb, PosEncryptionModule sb, ConfigHelper bc, Application application, String s, ScopeListener2 el, AppServiceProvider tx) {
      // Every provider handed to a constructor below is captured by reference when it is built, so
      // each field must be assigned before the first line that passes it on. A field still null at
      // that point would be captured as null and fail only on the first get().
      this.setOfInterceptorProvider = setOfInterceptorBuilder(vb, tb, sb, bc, application, s, el, tx);
      this.registerCallDecoratorProvider = new StoreAndForwardAnalyticsFactory(this.speleoIdGeneratorProvider, (byte) 0);
      this.setOfCallDecoratorProvider = setOfCallDecoratorBuilder(vb, tb, sb, bc, application, s, el, tx);
      // Wrapping in DoubleCheck makes the component build one instance lazily and hand out that
      // same instance on every get(), even across threads. The connection pool below relies on
      // this to share a single flags holder.
      this.sharedConnectionFlagsProvider = DoubleCheck.provider(new StoreAndForwardAnalyticsFactory(this.realFeatureFlagsClientProvider, (byte) 13));
      this.sharedConnectionPoolProvider = DoubleCheck.provider(new StoreAndForwardAnalyticsFactory(this.sharedConnectionFlagsProvider, (byte) 14));
      // This provider is not memoized, so each get() asks the factory again. Only the pinner built
      // from it is held as a single instance.
      this.squareTruststoreFactoryProvider = new StoreAndForwardAnalyticsFactory(this.applicationProvider, (byte) 19);
      this.releaseCertificatePinnerProvider = DoubleCheck.provider(new SwitchingFactory3((dagger.internal.Factory) this.squareTruststoreFactoryProvider, (byte) 15));
      // The second interceptor set is always empty here. setDelegate only works if this field
      // already holds a DelegateFactory, and it throws IllegalStateException if a delegate was
      // already set. Anything that called get() on the placeholder before this line would also
      // have failed.
      DelegateFactory.setDelegate(this.provideConfiguredHttpFactoryProvider, DoubleCheck.provider(new com.squareup.http.HttpFactoryProvider(this.setOfInterceptorProvider, SetFactory.empty(), this.setOfCallDecoratorProvider, this.sharedConnectionPoolProvider, this.releaseCertificatePinnerProvider, this.optionalOfEventListenerFactoryProvider)));
      this.provideAuthHeaderTypeProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideAuthHeaderTypeFactory.create());
      // This placeholder breaks a dependency cycle. The session and OAuth token providers capture
      // it now, and its delegate must be set before either token is first read, or get() throws
      // IllegalStateException.
      this.realMobilePaymentsSdkAuthenticatorProvider = new DelegateFactory<>();
      // The token providers are not memoized, so each request reads the current token rather than
      // one cached when the component was built.
      this.sessionTokenProvider = MobilePaymentsSdkAuthorizationModule_SessionTokenFactory.create(this.realMobilePaymentsSdkAuthenticatorProvider, this.mobilePaymentsSdkAuthenticationHolderProvider);
      this.provideAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProviderFactory2(this.provideAuthHeaderTypeProvider, this.sessionTokenProvider, (byte) 5));
      // This must follow the auth interceptor assignment above, so that set sees a non-null
      // provider.
      this.setOfAuthInterceptorProvider = setOfAuthInterceptorBuilder(vb, tb, sb, bc, application, s, el, tx);
      // The authenticated factory wraps the plain configured factory set at the top of this method
      // and adds only the auth interceptor set. Both delegates must be in place before the first
      // HTTP call is made.
      DelegateFactory.setDelegate(this.provideAuthenticatedConfiguredHttpFactoryProvider, DoubleCheck.provider(new com.squareup.http.AuthenticatedHttpFactoryProvider(this.provideConfiguredHttpFactoryProvider, (SetFactory) this.setOfAuthInterceptorProvider)));
      this.oAuthTokenProvider = MobilePaymentsSdkAuthorizationModule_OAuthTokenFactory.create(this.realMobilePaymentsSdkAuthenticatorProvider, this.mobilePaymentsSdkAuthenticationHolderProvider);
      this.mobilePaymentsSdkOAuthInterceptorProvider = MobilePaymentsSdkOAuthInterceptor_Factory.create(this.oAuthTokenProvider);
      // The call factory is a single shared instance. It combines the authenticated HTTP factory
      // with the OAuth interceptor, so every Retrofit service built from it sends the OAuth token
      // as well.
      this.provideCallFactoryProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideCallFactoryFactory.create(this.provideAuthenticatedConfiguredHttpFactoryProvider, this.mobilePaymentsSdkOAuthInterceptorProvider, ProvidersFactory.apiVersion));
      // The session-expired handler goes in through a raw Provider cast, so the compiler does not
      // check its type against the factory's parameter.
      this.provideApiOAuthenticatedRetrofitProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory.create(this.provideServerProvider, this.provideCallFactoryProvider, ProvidesFactory.IO_SCHEDULER, ProvidesFactory.MAIN_SCHEDULER, this.provideMainContextProvider, new ProvidersFactory((byte) 4), SingletonFactory.factory22, (Provider) this.mobilePaymentsSdkSessionExpiredHandlerProvider));
      // The account status service is made by the service creator over that Retrofit (the queuebert service takes it too).
      this.provideApiOAuthenticatedServiceCreatorProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedServiceCreatorFactory.create(this.provideApiOAuthenticatedRetrofitProvider));
      this.realAccountStatusInfoServiceProvider = DoubleCheck.provider(RealAccountStatusInfoService_Factory.create(this.provideApiOAuthenticatedServiceCreatorProvider));
      // Both the environment and the real service go in, so the service handed out can depend on
      // the environment. It is still built once per component.
      this.provideAccountStatusInfoServiceProvider = DoubleCheck.provider(MobilePaymentsSdkEnvironmentModule_ProvideAccountStatusInfoServiceFactory.create(this.provideEnvironmentProvider, this.realAccountStatusInfoServiceProvider));
      this.unifiedEventingLogFilterPolicyProvider = new StoreAndForwardAnalyticsFactory(this.realFeatureFlagsClientProvider, (byte) 26);
      this.realUnifiedEventingLogObserverProvider = new SingleProviderFactory(this.logRelayProvider, (byte) 24);
      this.constructUnifiedEventingProvider = DoubleCheck.provider(new MultiProviderFactory2(this.applicationProvider, this.provideUserAgentProvider, this.provideInstallationIdProvider, this.realDeviceProvider, this.mobilePaymentsSdkAppIdentifiersProvider, this.applicationIdProvider, MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory.create(), MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create(), MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory.create(), this.mpsdkPosBuildProvider, this.unifiedEventingLogFilterPolicyProvider, this.logProxyBatchProcessorProvider, this.realUnifiedEventingLogObserverProvider, this.provideSquareEndpointEnvironmentResolverProvider, this.realLogProxyComponentsProvider));
      // This wrapper is not memoized, but the eventing instance it wraps is. Every get() therefore
      // wraps the same UnifiedEventing.
      this.hideUnifiedEventingProvider = new AppServiceFactory2(this.constructUnifiedEventingProvider, (byte) 17);
      // This must come last, because it reads the eventing wrapper assigned just above. The
      // analytics and log driver providers must already have been assigned before this method
      // runs.
      this.aggregatedAnalyticsEnvironmentProvider = DoubleCheck.provider(new ServiceFactory(this.eventStreamAnalyticsProvider, this.providesLogdriverProvider, (dagger.internal.Factory) this.hideUnifiedEventingProvider, this.applicationProvider, (byte) 0));
    }

    // The byte argument passed to the shared factory classes selects which binding they provide.
    private void initialize9(IntegrityModule builderHelper, ModuleHelper moduleHelper, PosEncryptionModule featureConfig,
        ConfigHelper configHelper, Application application, String sqlDriverName, ScopeListener2 crashReporter,
        AppServiceProvider appServiceProvider) {
      // DoubleCheck keeps the first value for the life of this component. Bindings below that are
      // built without it ask their factory again on every get().
      this.provideMinesweeperExecutorServiceProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideMinesweeperExecutorServiceFactory.create());
      // Fields copied into locals here must already be assigned before this method runs. Each
      // factory keeps the reference the field holds at this moment, so a later reassignment of the
      // field is not seen by it.
      Provider<ServiceCreator> provideAuthenticatedServiceCreatorProvider = this.provideAuthenticatedServiceCreatorProvider;
      this.provideMinesweeperServiceProvider = DoubleCheck.provider(new StoreAndForwardAnalyticsFactory(provideAuthenticatedServiceCreatorProvider,
          (byte) 2));
      // Minesweeper and the ticket store depend on each other through the event logger built
      // below, so a placeholder is handed out first. Calling get() on it before setDelegate runs
      // fails in Dagger, so the ticket factory must not ask for Minesweeper until wiring is done.
      DelegateFactory<Minesweeper> minesweeperDelegate = new DelegateFactory<>();
      this.getMinesweeperProvider = minesweeperDelegate;
      Provider<AppContext> realAppGlobalNamespaceAccessProvider = this.realAppGlobalNamespaceAccessProvider;
      Provider<MetronLogger> provideMetronLoggerProvider = this.provideMetronLoggerProvider;
      Provider minesweeperTicket = DoubleCheck.provider(new ThreeProviderFactory(realAppGlobalNamespaceAccessProvider, minesweeperDelegate,
          provideMetronLoggerProvider, (byte) 10));
      provideMinesweeperTicketProvider = minesweeperTicket;
      Provider<MinesweeperService> provideMinesweeperServiceProvider = this.provideMinesweeperServiceProvider;
      Provider<AnalyticsLogger2> eventStreamAnalyticsProvider = this.eventStreamAnalyticsProvider;
      Provider minesweeperHelper = DoubleCheck.provider(new SwitchingFactory2(provideMinesweeperServiceProvider, minesweeperTicket,
          eventStreamAnalyticsProvider, (byte) 7));
      minesweeperHelperProvider = minesweeperHelper;
      // This is not wrapped in DoubleCheck, so every get() goes back to the factory. The helper it
      // wraps is itself a single cached instance.
      this.provideDataListenerProvider = new StoreAndForwardAnalyticsFactory(minesweeperHelper, (byte) 15);
      Provider<Application> applicationProvider = this.applicationProvider;
      Provider<MetronLogger> provideMetronLoggerProvider1 = this.provideMetronLoggerProvider;
      this.bindRelinkerLoaderProvider = DoubleCheck.provider(new TwoProviderFactory(applicationProvider,
          provideMetronLoggerProvider1, (byte) 11));
      this.provideMsProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideMsFactory.create(this.provideMinesweeperExecutorServiceProvider,
          (Provider) this.realAppGlobalNamespaceAccessProvider, this.provideMetronLoggerProvider));
      Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider = this.realFeatureFlagsClientProvider;
      Provider<Application> applicationProvider1 = this.applicationProvider;
      // This is left unscoped, so each get() asks the factory again instead of returning a cached
      // value.
      AnalyticsFactory msEnablement = new AnalyticsFactory(realFeatureFlagsClientProvider, applicationProvider1, (byte) 21);
      msEnablementProvider = msEnablement;
      Provider<Application> applicationProvider2 = this.applicationProvider;
      Provider<DelegatingExecutorService> provideMinesweeperExecutorServiceProvider = this.provideMinesweeperExecutorServiceProvider;
      Provider<DataListener> provideDataListenerProvider = this.provideDataListenerProvider;
      Provider<MainThreadExecutor> androidMainThreadProvider = this.androidMainThreadProvider;
      Provider<MetronLogger> provideMetronLoggerProvider2 = this.provideMetronLoggerProvider;
      Provider<AppLifecycleTracker> bindRelinkerLoaderProvider = this.bindRelinkerLoaderProvider;
      Provider<Ms> provideMsProvider = this.provideMsProvider;
      // This depends on provideMsProvider and bindRelinkerLoaderProvider, so both assignments
      // above must stay before it. msEnablement is passed directly rather than read back from its
      // field.
      Provider msFactory = DoubleCheck.provider(new MsEventLoggerFactory(applicationProvider2,
          provideMinesweeperExecutorServiceProvider, provideDataListenerProvider, androidMainThreadProvider,
          provideMetronLoggerProvider2, bindRelinkerLoaderProvider, provideMsProvider, msEnablement));
      getMsFactoryProvider = msFactory;
      Provider<Minesweeper> getMinesweeperProvider = this.getMinesweeperProvider;
      // This closes the Minesweeper cycle opened above. The chain is ticket store, then
      // minesweeper helper, then data listener, then msFactory, then Minesweeper, then back to the
      // ticket store. DelegateFactory accepts a delegate only once, so this line must run exactly
      // once and only after msFactory exists.
      DelegateFactory.setDelegate(getMinesweeperProvider, new StoreAndForwardAnalyticsFactory(msFactory, (byte) 1));
      Provider<RealLatestFeatureFlagsLoader> realLatestFeatureFlagsLoaderProvider = this.realLatestFeatureFlagsLoaderProvider;
      Provider<com.squareup.featureflags.database.SqlFeatureFlagsPersistence> sqlFeatureFlagsPersistenceProvider = this.sqlFeatureFlagsPersistenceProvider;
      Provider<FeatureFlagsEventListener> realFeatureFlagsEventListenerProvider = this.realFeatureFlagsEventListenerProvider;
      Provider<DeviceIdProvider> provideDeviceIdProvider = this.provideDeviceIdProvider;
      // This is unscoped, so a value is requested from the factory on every get().
      realFeatureFlagsLoginFlowIntegrationProvider = new ServiceFactory2(realLatestFeatureFlagsLoaderProvider,
          sqlFeatureFlagsPersistenceProvider, realFeatureFlagsEventListenerProvider, provideDeviceIdProvider,
          (byte) 7);
      // Assigning the field and a local in one step lets the clock skew detector below share the
      // same cached DateTimeFormat provider.
      Provider dateTimeFormat = provideDateTimeFormatProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideDateTimeFormatFactory.create());
      // This reads mobilePaymentsSdkAuthenticationHolderProvider, which must already be set. The
      // raw cast drops the generic check, so its runtime type must match what the factory expects.
      realClockSkewDetectorProvider = DoubleCheck.provider(RealClockSkewDetector_Factory.create((Provider) mobilePaymentsSdkAuthenticationHolderProvider,
          this.applicationProvider, dateTimeFormat));
      // InstanceFactory.create rejects null. A null crashReporter therefore fails here, while the
      // component is built, rather than on first use.
      dagger.internal.Factory crashReporterFactory = InstanceFactory.create(crashReporter);
      crashReporterProvider = crashReporterFactory;
      provideCrashInfoProvider = new SwitchingFactory4(crashReporterFactory, (byte) 1);
      Provider<DatadogMapperConfig> realDatadogAttributesProvider = this.realDatadogAttributesProvider;
      Provider<RealDatadogFunctions> realDatadogFunctionsProvider = this.realDatadogFunctionsProvider;
      userJourneyPluginProvider = DoubleCheck.provider(new TwoProviderFactory(realDatadogAttributesProvider,
          realDatadogFunctionsProvider, (byte) 22));
      Provider<Application> applicationProvider3 = this.applicationProvider;
      // The metadata file binding is unscoped. The persistence below is cached, so it is built
      // from this provider only once.
      UserJourneyMetadataFileFactory userJourneyMetadataFile = (UserJourneyMetadataFileFactory) (realUserJourneyMetadataFileProvider = new UserJourneyMetadataFileFactory(applicationProvider3, (byte) 26));
      Provider<MetronLogger> provideMetronLoggerProvider3 = this.provideMetronLoggerProvider;
      this.realUserJourneyMetadataPersistenceProvider = DoubleCheck.provider(new SwitchingProviderFactory2(userJourneyMetadataFile,
          provideMetronLoggerProvider3, (byte) 12));
      // ProvidesFactory.PLUGIN_STATE is shared, but wrapping it in DoubleCheck keeps a single value
      // for this component.
      this.realPluginStateProvider = DoubleCheck.provider(ProvidesFactory.PLUGIN_STATE);
      Provider<MetronLogger> provideMetronLoggerProvider4 = this.provideMetronLoggerProvider;
      AppServiceFactory2 journeyMetadataCompat = new AppServiceFactory2(provideMetronLoggerProvider4, (byte) 20);
      journeyMetadataCompatProvider = journeyMetadataCompat;
      Provider<MetronLogger> provideMetronLoggerProvider5 = this.provideMetronLoggerProvider;
      Provider<RealDatadogEnvironment> realDatadogFeatureFlagsProvider = this.realDatadogFeatureFlagsProvider;
      Provider<RealUserJourneyMetadataPersistence> realUserJourneyMetadataPersistenceProvider = this.realUserJourneyMetadataPersistenceProvider;
      Provider<LoadingStateHolder> realPluginStateProvider = this.realPluginStateProvider;
      // This needs the persistence and plugin state above, so both must be assigned first.
      // journeyMetadataCompat is passed directly.
      realUserJourneyMetadataPluginProvider = DoubleCheck.provider(new ProviderFactory3(provideMetronLoggerProvider5,
          realDatadogFeatureFlagsProvider, realUserJourneyMetadataPersistenceProvider,
          realPluginStateProvider, journeyMetadataCompat, (byte) 7));
      // This is unscoped, so its factory is asked again on every get() rather than once when the
      // component is built.
      MobilePaymentsSdkCoreModule_Companion_ProvideMaybeMerchantTokenFactory maybeMerchantToken = MobilePaymentsSdkCoreModule_Companion_ProvideMaybeMerchantTokenFactory.create((Provider) mobilePaymentsSdkAuthenticationHolderProvider);
      provideMaybeMerchantTokenProvider = maybeMerchantToken;
      Provider<CdpEnvironmentConfig> provideCdpAnalyticsFactoryProvider = this.provideCdpAnalyticsFactoryProvider;
      cdpUserJourneyAnalyticsProvider = DoubleCheck.provider(new SwitchingProviderFactory2(provideCdpAnalyticsFactoryProvider, maybeMerchantToken,
          (byte) 1));
      Provider<JourneyRepository> provideTrackedUserJourneyRepositoryProvider = this.provideTrackedUserJourneyRepositoryProvider;
      Provider<RealCustomSquareHttpHeaders> realCustomSquareHttpHeadersProvider = this.realCustomSquareHttpHeadersProvider;
      userJourneyHeadersSetterProvider = DoubleCheck.provider(new TwoProviderFactory(provideTrackedUserJourneyRepositoryProvider,
          realCustomSquareHttpHeadersProvider, (byte) 21));
    }

    /**
     * Fills the helper's members in place and returns the same instance. Every provider is read at
     * call time, so initialization must be complete first. The permission checker is a new object
     * on each call.
     */
    private BootstrapHelper injectBootstrapHelper(BootstrapHelper helper) {
      BootstrapHelper_MembersInjector.injectAppScopedDependencies(helper, forScopeSetOfScoped());
      BootstrapHelper_MembersInjector.injectMortarCoroutineGlue(helper, mortarCoroutineGlue());
      BootstrapHelper_MembersInjector.injectPlayIntegrityRunner(helper, playIntegrityRunnerProvider.get());
      BootstrapHelper_MembersInjector.injectMobilePaymentsSdkAuthenticationHolder(helper,
          mobilePaymentsSdkAuthenticationHolderProvider.get());
      BootstrapHelper_MembersInjector.injectBtPermissionHolder(helper, btPermissionHolderProvider.get());
      BootstrapHelper_MembersInjector.injectPermissionChecker(helper, androidPermissionChecker());
      return helper;
    }

    /**
     * Each activity gets its own RealSettingsViewRegistry. The other members come from providers,
     * so whether they are shared depends on how those providers were wired.
     */
    private MobilePaymentsSdkSettingsActivity injectMobilePaymentsSdkSettingsActivity(MobilePaymentsSdkSettingsActivity activity) {
      MobilePaymentsSdkSettingsActivity_MembersInjector.injectViewRegistry(activity,
          new RealSettingsViewRegistry());
      MobilePaymentsSdkSettingsActivity_MembersInjector.injectSdkViewEnvironmentBuilder(activity,
          realSdkViewEnvironmentBuilderProvider.get());
      MobilePaymentsSdkSettingsActivity_MembersInjector.injectSettingsRunner(activity,
          realSettingsWorkflowRunnerProvider.get());
      MobilePaymentsSdkSettingsActivity_MembersInjector.injectActivityController(activity,
          settingsActivityControllerProvider.get());
      MobilePaymentsSdkSettingsActivity_MembersInjector.injectRootUiDecorators(activity, setOfRootUiDecorator());
      return activity;
    }

    @Override
    public MobilePaymentsSdkAnalytics analytics() {
      return mobilePaymentsSdkAnalyticsProvider.get();
    }

    /**
     * Builds a new checker, over a new version provider, on every call.
     */
    public AndroidPermissionChecker androidPermissionChecker() {
      return new AndroidPermissionChecker(application, new AndroidVersionProvider());
    }

    /**
     * Returns a fresh logger on each call; nothing is cached.
     */
    public AppStartCrashMetadataLogger appStartCrashLogger() {
      return new AppStartCrashMetadataLogger();
    }

    @Override
    public AuthorizationManager authorizationManager() {
      return realAuthorizationManagerProvider.get();
    }

    public ScopeListener bindForegroundActivityListenerScoped() {
      return MobilePaymentsSdkCoreModule_Companion_BindForegroundActivityListenerScopedFactory.bindForegroundActivityListenerScoped(provideForegroundActivityListenerProvider.get());
    }

    public ScopeListener bindUsbDiscoverer() {
      return MobilePaymentsSdkCoreModule_Companion_BindUsbDiscovererFactory.bindUsbDiscoverer(realUsbDiscovererProvider.get());
    }

    public com.squareup.btscan.BluetoothStreamLogger bluetoothStreamLogger() {
      // A new logger is built on each call, while its three collaborators come from their
      // providers.
      return new com.squareup.btscan.BluetoothStreamLogger(bluetoothStatusReceiverProvider.get(), eventStreamAnalyticsProvider.get(),
          realBluetoothUtilsProvider.get());
    }

    /**
     * Pairs the relay with the crash reporter held by this component, building a new logger on
     * each call.
     */
    public ScopeListener crashUserIdentifierRelay() {
      StateFlowHolder relay = crashUserIdentifierRelayProvider.get();
      return new com.squareup.log.CrashUserIdentifierLogger(relay, this.crashReporter);
    }

    @Override
    public Environment environment() {
      return provideEnvironmentProvider.get();
    }

    /**
     * Collects every listener that receives app-scope callbacks. Elements go in in call order. A
     * binding whose type does not implement ScopeListener still compiles, because of the explicit
     * casts, but fails with ClassCastException when this method runs.
     */
    public Set<ScopeListener> forScopeSetOfScoped() {
      // 46 is the sum of the calls below: two addAll calls plus 44 single add calls. Keep it in
      // step with any listener added or removed. Each get() runs its provider, so building this
      // set creates every listener in it at once.
      SetBuilder<ScopeListener> scopedSet = SetBuilder.newSetBuilder(46);
      scopedSet.addAll((Set) provideOfflineScopedDependencies());
      scopedSet.add(bindForegroundActivityListenerScoped());
      scopedSet.add(bindUsbDiscoverer());
      scopedSet.add(crashUserIdentifierRelay());
      scopedSet.addAll((Set) MobilePaymentsSdkEnvironmentModule_ProvideEmptyAppScopedSetFactory.provideEmptyAppScopedSet());
      scopedSet.add((ScopeListener) realOfflinePaymentQueueProvider.get());
      scopedSet.add((ScopeListener) realPaymentManagerProvider.get());
      scopedSet.add((ScopeListener) realMobilePaymentsSdkStatefulConsentStatusProvider.get());
      scopedSet.add((ScopeListener) realSettingsManagerProvider.get());
      scopedSet.add((ScopeListener) realUsbCardreaderConnectionListenerProvider.get());
      scopedSet.add((ScopeListener) realCardreaderStoreProvider.get());
      scopedSet.add((ScopeListener) realDipSlotDisabledSettingDataStoreProvider.get());
      scopedSet.add((ScopeListener) realNfcReaderModeEnablerProvider.get());
      scopedSet.add((ScopeListener) tagCommunicationTeardownRunnerProvider.get());
      scopedSet.add((ScopeListener) realAuthorizationManagerProvider.get());
      scopedSet.add((ScopeListener) realClockSkewDetectorProvider.get());
      scopedSet.add((ScopeListener) realFeatureFlagsClientProvider.get());
      scopedSet.add((ScopeListener) featureFlagsEarlyBootstrapperProvider.get());
      scopedSet.add((ScopeListener) sharedPrefsBackedPreBootstrapFlagValueProvider.get());
      scopedSet.add((ScopeListener) cameraAvailabilityCallbackProvider.get());
      scopedSet.add((ScopeListener) realTinysweeperScopeProvider.get());
      scopedSet.add((ScopeListener) realCardSurchargeSettingsProvider.get());
      scopedSet.add((ScopeListener) sendAppStartToAnalyticsProvider.get());
      scopedSet.add((ScopeListener) realBluetoothEventsStreamProvider.get());
      scopedSet.add((ScopeListener) bluetoothStatusReceiverProvider.get());
      scopedSet.add(bluetoothStreamLogger());
      scopedSet.add((ScopeListener) usbAttachedActivityEnablerProvider.get());
      scopedSet.add((ScopeListener) usbDetachedReceiverEnablerProvider.get());
      scopedSet.add((ScopeListener) realDeviceProvider.get());
      scopedSet.add((ScopeListener) nfcStateReceiverProvider.get());
      scopedSet.add((ScopeListener) realDatadogConfigProvider.get());
      scopedSet.add((ScopeListener) metronCdpMetricForwarderProvider.get());
      scopedSet.add((ScopeListener) logDriverLoggerScopeRegistrarProvider.get());
      scopedSet.add((ScopeListener) realSqliteLogStoreConfigProvider.get());
      scopedSet.add((ScopeListener) sqliteLogStoreConfigScopeRegistrarProvider.get());
      scopedSet.add((ScopeListener) userJourneyTrackerProvider.get());
      scopedSet.add((ScopeListener) realBackgroundWorkManagerProvider.get());
      scopedSet.add((ScopeListener) workerFactoryPopulatorProvider.get());
      scopedSet.add((ScopeListener) playIntegrityScopeProvider.get());
      scopedSet.add((ScopeListener) realConnectivityMonitorProvider.get());
      scopedSet.add((ScopeListener) realKeyProvisionCompatibilityCheckerProvider.get());
      scopedSet.add((ScopeListener) timeInfoChangedMonitorProvider.get());
      scopedSet.add((ScopeListener) activityTouchEventsInterceptorProvider.get());
      // lastScreenLogger, engineSwitchCountLogger and frozenMainStackFramesLogger also go into
      // getCrashMetadataClients through these same providers. Both sets hold one shared instance
      // only if those providers are scoped.
      scopedSet.add((ScopeListener) lastScreenLoggerProvider.get());
      scopedSet.add((ScopeListener) engineSwitchCountLoggerProvider.get());
      scopedSet.add((ScopeListener) frozenMainStackFramesLoggerProvider.get());
      return scopedSet.build();
    }

    @Override
    public ConsentStatus getConsentStatus() {
      // Uses the same provider as the consent status added to the scoped-listener set. The object
      // handed out here and the one receiving scope callbacks come from one binding.
      return realMobilePaymentsSdkStatefulConsentStatusProvider.get();
    }

    @Override
    public Set<CrashMetadataLogger> getCrashMetadataClients() {
      // 13 equals the number of add calls below. Each entry is cast to CrashMetadataLogger, so a
      // provider of an unrelated type fails with ClassCastException here, not at compile time.
      SetBuilder<CrashMetadataLogger> crashMetadataClients = SetBuilder.newSetBuilder(13);
      crashMetadataClients.add((CrashMetadataLogger) cardreaderCrashMetadataProvider.get());
      crashMetadataClients.add((CrashMetadataLogger) featuresCrashLoggerProvider.get());
      // cardReaderCrashMetadataProvider and cardreaderCrashMetadataProvider differ only in letter
      // case and hold different types. Check which one is meant before editing either line.
      crashMetadataClients.add((CrashMetadataLogger) cardReaderCrashMetadataProvider.get());
      crashMetadataClients.add((CrashMetadataLogger) realDatadogCrashMetadataClientProvider.get());
      crashMetadataClients.add((CrashMetadataLogger) userJourneyCrashLoggerProvider.get());
      crashMetadataClients.add((CrashMetadataLogger) mobilePaymentsSdkAdditionalCrashLoggerProvider.get());
      crashMetadataClients.add((CrashMetadataLogger) crashReportingLoggerProvider.get());
      crashMetadataClients.add((CrashMetadataLogger) lastScreenLoggerProvider.get());
      crashMetadataClients.add((CrashMetadataLogger) engineSwitchCountLoggerProvider.get());
      crashMetadataClients.add(appStartCrashLogger());
      // This client is built directly rather than through a provider, so every call to
      // getCrashMetadataClients gets a fresh instance of it.
      crashMetadataClients.add(new CrashMetadataLogger2((byte) 1));
      crashMetadataClients.add(featuresMetadataCrashLoggerProvider.get());
      crashMetadataClients.add((CrashMetadataLogger) frozenMainStackFramesLoggerProvider.get());
      return crashMetadataClients.build();
    }

    @Override
    public CrashReporterTracker getCrashReporterTracker() {
      // Handed out as the CrashReporterTracker although the provider is typed as
      // CompositeUncaughtHandler. The binding decides which object callers get.
      return noTrackingCrashReporterTrackerProvider.get();
    }

    @Override
    public FlagsObserver getFlagsObserver() {
      // Returns a static field rather than a provider. Every call yields whatever that field holds
      // at that moment, with no null check.
      return ActionConsumer.flagsObserver;
    }

    @Override
    public OomHeapDumper getOomHeapDumper() {
      // Like getFlagsObserver, this reads a static field directly. There is no provider and no
      // null check.
      return NoopOomHeapDumper.INSTANCE;
    }

    @Override
    public CoroutineContext getSerialComputationContext() {
      // Delegates to a static factory method on every call. Nothing here caches the returned
      // context.
      return ProvidersFactory.serialComputationContext();
    }

    @Override
    public RealUsbDiscoverer getUsbDiscoverer() {
      // Same provider each call. Whether the discoverer is shared across calls depends on how this
      // provider was built.
      return realUsbDiscovererProvider.get();
    }

    @Override
    public void inject(BootstrapHelper helper) {
      // Fills the helper's injectable members from this component. The helper must be passed in
      // before those members are read.
      injectBootstrapHelper(helper);
    }

    @Override
    public MobilePaymentsSdkLoggedInComponent loggedInComponent() {
      // Each call builds a new logged-in subcomponent. They all share this parent, so parent
      // bindings stay common while state held by the subcomponent itself is not carried between
      // calls.
      return new MobilePaymentsSdkLoggedInComponentImpl(mobilePaymentsSdkComponentImpl);
    }

    public CoroutineContext mainCoroutineContext() {
      CoroutineContext mainContext = AppCoroutineContexts.main;
      // Fails fast with NullPointerException at the call site rather than passing a null context
      // to whatever coroutine machinery is built from it.
      Preconditions.checkNotNull(mainContext, "Cannot return null from a non-@Nullable @Provides method");
      // The UI dispatcher context is only checked here; the main context is what gets returned.
      CoroutineContext value = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain();
      ContextElementKey contextKey = TraceSectionContext.Companion.getKEY();
      // The looked-up element must be non-null or this throws NullPointerException. The lookup
      // result is dropped after the check, and mainContext is returned unchanged.
      Preconditions.checkNotNull(value.plus(new kotlinx.coroutines.CoroutineName("AUD")), "Cannot return null from a non-@Nullable @Provides method");
      return mainContext;
    }

    @Override
    public MortarCoroutineGlue mortarCoroutineGlue() {
      // mainCoroutineContext runs again on every call, so its null checks are repeated and each
      // caller gets a new glue object.
      CoroutineContext context = mainCoroutineContext();
      MainThread2 mainThread = MainThread2.instance;
      return new MortarCoroutineGlue(context);
    }

    @Override
    public PaymentManager paymentManager() {
      return realPaymentManagerProvider.get();
    }

    public Set<ScopeListener> provideOfflineScopedDependencies() {
      // The environment is resolved right away. The other three are passed as providers, not
      // instances, so each is created only if the factory calls get() on it.
      return MobilePaymentsSdkCoreModule_Companion_ProvideOfflineScopedDependenciesFactory.provideOfflineScopedDependencies(provideEnvironmentProvider.get(),
          realUploadCoordinatorProvider, realOfflineStorageProvider,
          realNetworkAndSystemHealthMonitorProvider);
    }

    @Override
    public ReaderManager readerManager() {
      return realReaderManagerProvider.get();
    }

    public SetFactory<HttpInterceptor> setOfAuthInterceptorBuilder(IntegrityModule builderHelper, ModuleHelper moduleHelper,
        PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application,
        String value, ScopeListener2 scopeListener, AppServiceProvider appServiceProvider) {
      // One individual provider and no collection providers. The built factory makes a new set on
      // each get(), and a provider that returns null makes that get() fail.
      SetFactory.Builder builder = SetFactory.builder(1, 0);
      builder.addProvider(provideAuthInterceptorProvider);
      return builder.build();
    }

    public SetFactory<CallDecorator> setOfCallDecoratorBuilder(IntegrityModule builderHelper, ModuleHelper moduleHelper,
        PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application,
        String value, ScopeListener2 scopeListener, AppServiceProvider appServiceProvider) {
      // One individual provider, matching the single addProvider call. Equal contributions from
      // different providers would collapse into one set element.
      SetFactory.Builder builder = SetFactory.builder(1, 0);
      builder.addProvider(registerCallDecoratorProvider);
      return builder.build();
    }

    public SetFactory<LoggingPlugin> setOfDatadogPluginBuilder(IntegrityModule builderHelper, ModuleHelper moduleHelper,
        PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application,
        String value, ScopeListener2 scopeListener, AppServiceProvider appServiceProvider) {
      // Three individual providers, matching the three addProvider calls. All three plugins are
      // resolved together whenever the built set is requested.
      SetFactory.Builder builder = SetFactory.builder(3, 0);
      builder.addProvider(datadogLogcatLoggerProvider);
      builder.addProvider(realDatadogLoggingPluginProvider);
      builder.addProvider(realUserJourneyMetadataPluginProvider);
      return builder.build();
    }

    // Multibound set of every feature flag provider.
    public SetFactory<FeatureFlag3> setOfFeatureFlagBuilder(IntegrityModule builderHelper, ModuleHelper moduleHelper,
        PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application,
        String value, ScopeListener2 scopeListener, AppServiceProvider appServiceProvider) {
      // 139 is the count of addProvider calls below and 0 the count of collection providers. Keep
      // both in step when adding or removing a flag. Flags are held as providers, so no flag value
      // is made until the built factory's get() runs.
      SetFactory.Builder builder = SetFactory.builder(139, 0);
      builder.addProvider(SingletonFactory.featureFlag1);
      builder.addProvider(ProvidesFactory.featureFlag2);
      builder.addProvider(ProvidesFactory.featureFlag3);
      builder.addProvider(ProvidesFactory.featureFlag4);
      builder.addProvider(SingletonProviderFactory.featureFlag5);
      builder.addProvider(SingletonFactory.featureFlag6);
      builder.addProvider(SingletonProviderFactory.featureFlag7);
      builder.addProvider(SingletonProviderFactory.featureFlag8);
      builder.addProvider(SingletonProviderFactory.featureFlag9);
      builder.addProvider(SingletonProviderFactory.featureFlag10);
      builder.addProvider(ProvidesFactory.featureFlag11);
      builder.addProvider(ProvidesFactory.featureFlag12);
      builder.addProvider(ProvidesFactory.featureFlag13);
      builder.addProvider(SingletonProviderFactory.featureFlag14);
      builder.addProvider(ProvidesFactory.featureFlag15);
      builder.addProvider(SingletonFactory.featureFlag16);
      builder.addProvider(SwitchingProviderFactory.featureFlag17);
      builder.addProvider(SwitchingProvider2.featureFlag18);
      builder.addProvider(SingletonFactory.featureFlag19);
      builder.addProvider(SingletonFactory.featureFlag20);
      builder.addProvider(SingletonProviderFactory.featureFlag21);
      builder.addProvider(SingletonProviderFactory.featureFlag22);
      builder.addProvider(ProvidesFactory.featureFlag23);
      builder.addProvider(SwitchingProviderFactory.featureFlag25);
      builder.addProvider(SwitchingProviderFactory.featureFlag26);
      builder.addProvider(SwitchingProviderFactory.featureFlag27);
      builder.addProvider(SwitchingProviderFactory.featureFlag28);
      builder.addProvider(SingletonFactory.featureFlag29);
      builder.addProvider(ProviderFactory2.featureFlag30);
      builder.addProvider(ProviderFactory2.featureFlag31);
      builder.addProvider(SingletonProviderFactory.featureFlag32);
      builder.addProvider(SingletonFactory.featureFlag34);
      builder.addProvider(SingletonFactory.featureFlag35);
      builder.addProvider(SingletonFactory.featureFlag36);
      builder.addProvider(SingletonFactory.featureFlag37);
      builder.addProvider(SingletonFactory.featureFlag38);
      builder.addProvider(SwitchingProvider2.featureFlag42);
      builder.addProvider(ProviderFactory2.featureFlag43);
      builder.addProvider(ProviderFactory4.featureFlag44);
      builder.addProvider(SingletonFactory.featureFlag46);
      builder.addProvider(SwitchingProvider2.featureFlag47);
      builder.addProvider(SwitchingProvider2.featureFlag48);
      builder.addProvider(ProviderFactory4.featureFlag49);
      builder.addProvider(SingletonFactory.featureFlag50);
      builder.addProvider(SingletonFactory.featureFlag52);
      builder.addProvider(SingletonFactory.featureFlag53);
      builder.addProvider(SingletonFactory.featureFlag54);
      builder.addProvider(SwitchingProviderFactory.featureFlag55);
      builder.addProvider(SwitchingProvider2.featureFlag56);
      builder.addProvider(SwitchingProvider2.featureFlag57);
      builder.addProvider(SwitchingProvider2.featureFlag58);
      builder.addProvider(SwitchingProvider2.featureFlag59);
      builder.addProvider(SwitchingProvider2.featureFlag60);
      builder.addProvider(SwitchingProvider2.featureFlag61);
      builder.addProvider(SwitchingProvider2.featureFlag62);
      builder.addProvider(SwitchingProvider2.featureFlag63);
      builder.addProvider(ProviderFactory2.featureFlag64);
      builder.addProvider(SwitchingProviderFactory.featureFlag65);
      builder.addProvider(SwitchingProviderFactory.featureFlag66);
      builder.addProvider(SwitchingProviderFactory.featureFlag67);
      builder.addProvider(SwitchingProvider2.featureFlag68);
      builder.addProvider(SwitchingProvider2.featureFlag69);
      builder.addProvider(SwitchingProvider2.featureFlag70);
      builder.addProvider(SingletonFactory.featureFlag71);
      builder.addProvider(ProviderFactory4.featureFlag73);
      builder.addProvider(SwitchingProviderFactory.featureFlag74);
      builder.addProvider(ProviderFactory2.featureFlag75);
      builder.addProvider(SingletonProviderFactory.featureFlag77);
      builder.addProvider(SingletonProviderFactory.featureFlag78);
      builder.addProvider(SingletonProviderFactory.featureFlag79);
      builder.addProvider(SwitchingProviderFactory.featureFlag80);
      builder.addProvider(ProvidersFactory.featureFlag81);
      builder.addProvider(ProvidersFactory.featureFlag82);
      builder.addProvider(ProvidersFactory.featureFlag83);
      builder.addProvider(ProvidersFactory.featureFlag84);
      builder.addProvider(ProvidersFactory.featureFlag85);
      builder.addProvider(ProvidersFactory.featureFlag86);
      builder.addProvider(ProvidersFactory.featureFlag87);
      builder.addProvider(ProvidersFactory.featureFlag88);
      builder.addProvider(ProvidersFactory.featureFlag89);
      builder.addProvider(ProvidersFactory.featureFlag90);
      builder.addProvider(ProvidersFactory.featureFlag91);
      builder.addProvider(ProvidersFactory.featureFlag92);
      builder.addProvider(ProvidersFactory.featureFlag93);
      builder.addProvider(ProvidersFactory.featureFlag94);
      builder.addProvider(ProvidersFactory.featureFlag95);
      builder.addProvider(ProvidersFactory.featureFlag96);
      builder.addProvider(ProvidersFactory.featureFlag97);
      builder.addProvider(ProvidersFactory.featureFlag98);
      builder.addProvider(ProvidersFactory.featureFlag99);
      builder.addProvider(ProvidersFactory.featureFlag100);
      builder.addProvider(ProvidersFactory.featureFlag101);
      builder.addProvider(ProvidersFactory.featureFlag102);
      builder.addProvider(ProvidersFactory.featureFlag103);
      builder.addProvider(ProviderFactory4.featureFlag104);
      builder.addProvider(ProviderFactory4.featureFlag105);
      builder.addProvider(ProviderFactory4.featureFlag106);
      builder.addProvider(ProviderFactory4.featureFlag107);
      builder.addProvider(ProviderFactory4.featureFlag108);
      builder.addProvider(ProviderFactory4.featureFlag109);
      builder.addProvider(ProviderFactory4.featureFlag110);
      builder.addProvider(ProviderFactory4.featureFlag111);
      builder.addProvider(ProviderFactory4.featureFlag112);
      builder.addProvider(ProviderFactory4.featureFlag113);
      builder.addProvider(ProviderFactory4.featureFlag114);
      builder.addProvider(ProviderFactory4.featureFlag115);
      builder.addProvider(ProviderFactory4.featureFlag116);
      builder.addProvider(ProviderFactory4.featureFlag117);
      builder.addProvider(ProviderFactory4.featureFlag118);
      builder.addProvider(ProviderFactory4.featureFlag119);
      builder.addProvider(ProviderFactory4.featureFlag120);
      builder.addProvider(ProviderFactory4.featureFlag121);
      builder.addProvider(ProviderFactory4.featureFlag122);
      builder.addProvider(ProviderFactory4.featureFlag123);
      builder.addProvider(ProviderFactory4.featureFlag124);
      builder.addProvider(ProviderFactory4.featureFlag125);
      builder.addProvider(ProviderFactory2.featureFlag126);
      builder.addProvider(ProviderFactory2.featureFlag127);
      builder.addProvider(ProviderFactory2.featureFlag128);
      builder.addProvider(ProviderFactory2.featureFlag129);
      builder.addProvider(ProviderFactory2.featureFlag130);
      builder.addProvider(ProviderFactory2.featureFlag131);
      builder.addProvider(ProviderFactory2.featureFlag132);
      builder.addProvider(ProviderFactory2.featureFlag133);
      builder.addProvider(SwitchingProvider2.featureFlag135);
      builder.addProvider(SingletonFactory.featureFlag136);
      builder.addProvider(ProviderFactory2.featureFlag137);
      builder.addProvider(ProviderFactory2.featureFlag139);
      builder.addProvider(SingletonFactory.featureFlag141);
      builder.addProvider(ProviderFactory4.featureFlag142);
      builder.addProvider(SingletonProviderFactory.featureFlag143);
      builder.addProvider(SwitchingProviderFactory.featureFlag146);
      builder.addProvider(SwitchingProviderFactory.featureFlag147);
      builder.addProvider(SwitchingProvider2.featureFlag148);
      builder.addProvider(ProviderFactory2.featureFlag149);
      builder.addProvider(SingletonProviderFactory.featureFlag150);
      builder.addProvider(SwitchingProvider2.featureFlag153);
      builder.addProvider(SingletonFactory.featureFlag154);
      builder.addProvider(ProvidesFactory.SAMPLE_RATE_FLAG);
      return builder.build();
    }

    /**
     * SetFactory.builder takes the number of individual providers first and the number of
     * collection providers second; here that is one individual provider and none contributing
     * collections.
     */
    public SetFactory<Object> setOfFeatureFlagsEarlyBootstrapInAppScopeBuilder(IntegrityModule builderHelper,
        ModuleHelper moduleHelper, PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application,
        String name, ScopeListener2 datadogReportConfig, AppServiceProvider appServiceProvider) {
      // Keep this count equal to the addProvider calls below when contributions are added or
      // removed.
      SetFactory.Builder builder = SetFactory.builder(1, 0);
      builder.addProvider(realFeatureFlagsOrchestratorProvider);
      return builder.build();
    }

    /**
     * Four individual interceptor providers and no collection providers, matching the four
     * addProvider calls.
     */
    public SetFactory<Interceptor> setOfInterceptorBuilder(IntegrityModule builderHelper, ModuleHelper moduleHelper,
        PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application, String name,
        ScopeListener2 datadogReportConfig, AppServiceProvider appServiceProvider) {
      SetFactory.Builder builder = SetFactory.builder(4, 0);
      // This is a provider object in its own right, added the same way as the field-held
      // providers.
      builder.addProvider(SingletonFactory.INSTANCE);
      builder.addProvider(registerHttpInterceptorProvider);
      builder.addProvider(profilingInterceptorProvider);
      builder.addProvider(mobilePaymentsSdkApiCallInterceptorProvider);
      return builder.build();
    }

    /**
     * Five individual listener providers feed this set.
     */
    public SetFactory<UserJourneyEventListener> setOfListenerBuilder(IntegrityModule builderHelper,
        ModuleHelper moduleHelper, PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application,
        String name, ScopeListener2 datadogReportConfig, AppServiceProvider appServiceProvider) {
      SetFactory.Builder builder = SetFactory.builder(5, 0);
      builder.addProvider(realCdpUserJourneyStateProvider);
      builder.addProvider(userJourneyPluginProvider);
      builder.addProvider(realUserJourneyMetadataPluginProvider);
      // This and the headers setter are two separate providers of the same declared type; both are
      // added, and if they ever yield equal objects the set keeps only one.
      builder.addProvider(cdpUserJourneyAnalyticsProvider);
      builder.addProvider(userJourneyHeadersSetterProvider);
      return builder.build();
    }

    /**
     * GPS, network and passive sources each contribute one element.
     */
    public SetFactory<MonitorListener> setOfLocationUpdateManagerBuilder(IntegrityModule builderHelper,
        ModuleHelper moduleHelper, PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application,
        String name, ScopeListener2 datadogReportConfig, AppServiceProvider appServiceProvider) {
      SetFactory.Builder builder = SetFactory.builder(3, 0);
      builder.addProvider(gpsLocationUpdateManagerProvider);
      // The network and passive providers share a declared type, so one set can hold two managers
      // of the same class; equal instances would collapse into one element.
      builder.addProvider(networkLocationUpdateManagerProvider);
      builder.addProvider(passiveLocationUpdateManagerProvider);
      return builder.build();
    }

    /**
     * Two individual providers and no collection providers.
     */
    public SetFactory<ChangeListener2> setOfRelayedLogListenerBuilder(IntegrityModule builderHelper,
        ModuleHelper moduleHelper, PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application,
        String name, ScopeListener2 datadogReportConfig, AppServiceProvider appServiceProvider) {
      SetFactory.Builder builder = SetFactory.builder(2, 0);
      builder.addProvider(interactionEventLoggingPluginProvider);
      builder.addProvider(navigationLoggingPluginProvider);
      return builder.build();
    }

    /**
     * Unlike the builder methods, this resolves the decorator immediately on every call and
     * returns an immutable one-element set.
     */
    public Set<RootUiDecorator> setOfRootUiDecorator() {
      return Collections.singleton(realMarketFeatureProviderDecoratorProvider.get());
    }

    /**
     * Builder counts here are zero individual providers and one collection provider, so every
     * element comes from that provider's collection.
     */
    public SetFactory<WorkerFactory> setOfWorkerFactoryBuilder(IntegrityModule builderHelper, ModuleHelper moduleHelper,
        PosEncryptionModule featureConfig, ConfigHelper configHelper, Application application, String name,
        ScopeListener2 datadogReportConfig, AppServiceProvider appServiceProvider) {
      // One collection provider contributes the worker factories.
      SetFactory.Builder builder = SetFactory.builder(0, 1);
      SwitchingProvider2 workerFactories = SwitchingProvider2.emptySetProvider;
      builder.addCollectionProvider(workerFactories);
      return builder.build();
    }

    /**
     * Returns the SettingsManager interface backed by the RealSettingsManager binding.
     */
    @Override
    public SettingsManager settingsManager() {
      return realSettingsManagerProvider.get();
    }

    @Override
    public SettingsWorkflowRunner settingsWorkflowRunner() {
      return realSettingsWorkflowRunnerProvider.get();
    }
  }

  /**
   * Graph for the logged-in session. It keeps a reference to the app-level graph it was created
   * from, so it can only exist alongside one.
   */
  /**
   * Logged-in scope of the SDK component. initialize assigns each provider field once, reading
   * every input from the parent component, so each binding here is built from the parent's
   * providers.
   */
  /**
   * Holds the providers for the logged-in scope. Many of them are built from providers on the
   * parent mobilePaymentsSdkComponentImpl, so the parent's fields must be set before any
   * initializer here runs.
   */
  /**
   * Holds the providers for the logged-in scope: payment, offline storage and refund workflows.
   * Fields without the private modifier are assigned across initialization methods rather than in
   * a constructor.
   */
  public static final class MobilePaymentsSdkLoggedInComponentImpl implements MobilePaymentsSdkLoggedInComponent {
    /**
     * Provider fields are not final so the initialize steps can assign them; each is null until
     * the step that sets it has run.
     */
    Provider<com.squareup.btscan.BtPermissionHolderUpdater> btPermissionHolderUpdaterProvider;
    Provider<CardreaderAnalyticsRunner> cardreaderAnalyticsRunnerProvider;
    Provider<CreatePaymentRequestFactory> createPaymentRequestFactoryProvider;
    Provider<CreateRefundCallWorkflow> createRefundCallWorkflowProvider;
    Provider<EbtRefundActionFactory> ebtRefundActionFactoryProvider;
    Provider<EmvRefundActionFactory> emvRefundActionFactoryProvider;
    /**
     * These untyped factory providers are told apart only by their numeric suffix, so keep each
     * name paired with its binding when editing.
     */
    Provider<Object> factoryProvider;
    Provider<Object> factoryProvider2;
    Provider<Object> factoryProvider3;
    Provider<Object> factoryProvider4;
    Provider<Object> factoryProvider5;
    Provider<ReaderConfigHolder> factoryProvider6;
    Provider<BuyerFinder> factoryProvider7;
    Provider<ExpirationDeps> factoryProvider8;
    Provider<RelayHolder3> fetchPushPaymentStatusRequesterProvider;
    DependencyProviders fetchQrCodeWorkerProvider;
    ThreeProviders findBuyerWorkerProvider;
    Provider<com.squareup.cdx.payment.ForegroundReaderPowerUpSender> foregroundReaderPowerUpSenderProvider;
    Provider<GiftCardEligibility> giftCardsProvider;
    Provider<com.squareup.cardreaders.hostid.HostIdStoreRunner> hostIdStoreRunnerProvider;
    Provider<com.squareup.cdx.cardreaderpayments.InteractionWorkflow> interactionWorkflowProvider;
    ProviderHolder manageExpirationWorkerProvider;
    Provider<MobilePaymentsSdkStoreAndForwardKeyProvider> mobilePaymentsSdkStoreAndForwardKeyProvider;
    Provider<OfflineUiHelper> offlineUiHelperProvider;
    Provider<PaymentEngineActionFactory> paymentEngineActionFactoryProvider;
    Provider<String> provideLocationIdProvider;
    Provider<MRIService> provideMRIServiceProvider;
    Provider<String> provideMerchantTokenProvider;
    Provider<PreferenceSettingsStore> provideRx2UserPreferencesProvider;
    Provider<SharedPreferences> provideUserPreferencesProvider;
    Provider<PushPaymentServiceRequestFactory> pushPaymentServiceRequestFactoryProvider;
    Provider<com.squareup.qrpushpayments.state.PushPaymentStatusSettingsManager> pushPaymentStatusSettingsManagerProvider;
    Provider<com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory> pushPaymentTypePropertiesFactoryProvider;
    Provider<CardConverter> queueBertCardConverterProvider;
    RealCardreaderAppleVasWorkflowFactory realCardreaderAppleVasWorkflowProvider;
    RealCardreaderEmvPaymentWorkflowFactory realCardreaderEmvPaymentWorkflowProvider;
    RealCardreaderHceWorkflowFactory realCardreaderHceWorkflowProvider;
    Provider<unnamed.CardreaderPayments> realCardreaderPaymentsProvider;
    RealCardreaderRecordWorkflowFactory realCardreaderRecordWorkflowProvider;
    RealCardreaderTmnPaymentWorkflowFactory realCardreaderTmnPaymentWorkflowProvider;
    Provider<DanglingMiryo> realDanglingMiryoProvider;
    Provider<RealEbtRefundWorkflow> realEbtRefundWorkflowProvider;
    Provider<RealEmoneyCheckBalanceWorkflow> realEmoneyCheckBalanceWorkflowProvider;
    Provider<RealEmoneyMiryoWorkflow> realEmoneyMiryoWorkflowProvider;
    Provider<RealEmoneyPaymentProcessingWorkflow> realEmoneyPaymentProcessingWorkflowProvider;
    Provider<RealEmoneyWorkflow> realEmoneyWorkflowProvider;
    Provider<RealEmvRefundWorkflow> realEmvRefundWorkflowProvider;
    Provider<RealLoggedInFeatureFlagsLoader> realLoggedInFeatureFlagsLoaderProvider;
    Provider<SignalsProviderHolder> realMRIFactoryProvider;
    /**
     * The provider fields are not set by the constructor; they must be assigned before any
     * accessor or injection runs, or get() throws NullPointerException.
     */
    Provider<com.squareup.mri.RealMRIScope> realMRIScopeProvider;
    Provider<RealMerchantAuthCodeManager> realMerchantAuthCodeManagerProvider;
    Provider<RealOfflinePaymentCreator> realOfflinePaymentCreatorProvider;
    Provider<RealOfflinePaymentEligibilityChecker> realOfflinePaymentEligibilityCheckerProvider;
    Provider<RealPayloadEncrypter> realPayloadEncrypterProvider;
    Provider<RealPaymentEngine> realPaymentEngineProvider;
    Provider<RealPaymentOrchestratorWorkflow> realPaymentOrchestratorWorkflowProvider;
    Provider<RealPaymentPayloadToRequestConverter> realPaymentPayloadToRequestConverterProvider;
    Provider<RealPaymentUiWorkflow> realPaymentUiWorkflowProvider;
    Provider<RealPaymentWorkflowRunner> realPaymentWorkflowRunnerProvider;
    Provider<RealProcessingDecider> realProcessingDeciderProvider;
    Provider<TaggedDelegate> realPushPaymentServiceHelperProvider;
    Provider<com.squareup.qrpushpayments.qrcode.QrCodeWorkflow> realQrCodeWorkflowProvider;
    Provider<StoreAndForwardKeyManager> realQueueBertPublicKeyManagerProvider;
    Provider<SourceWrapper> realQueuebertPaymentEncrypterProvider;
    Provider<RealR4SwipeForwarder> realR4SwipeForwarderProvider;
    Provider<RealRefundEngine> realRefundEngineProvider;
    Provider<RealRefundUiWorkflow> realRefundUiWorkflowProvider;
    Provider<RealRefundWorkflowRunner> realRefundWorkflowRunnerProvider;
    Provider<RealStorePaymentOfflineWorkflow> realStorePaymentOfflineWorkflowProvider;
    Provider<RefundActivityController> refundActivityControllerProvider;
    Provider<RefundEngineActionFactory> refundEngineActionFactoryProvider;
    Provider<TaggedAdapter> storeAndForwardAnalyticsProvider;
    Provider<ScanScheduler> systemPermissionsUtilProvider;
    Provider<IterableTaskRunner> tmnAudioPlayerProvider;
    Provider<WireJsonSerializer> wireJsonSerializerProvider;
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when the initialize steps run.
     */
    private final MobilePaymentsSdkLoggedInComponentImpl mobilePaymentsSdkLoggedInComponentImpl = this;
        /**
         * initialize reads every parent binding through this field, so it must be set before
         * initialize runs; otherwise the first dereference throws NullPointerException.
         */
        /**
         * Parent component. Its providers are read directly during initialization rather than
         * copied, so logged-in objects share the parent's scoped instances.
         */
    /**
     * Parent component. Shared providers such as analytics, card readers, feature flags and
     * offline storage are read from it, while this class holds the logged-in bindings.
     */
    private final MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl;

    /**
     * Delegates members injection into the refund activity to the helper, which fills the
     * activity's injected members from this graph.
     */
    @Override
    public void inject(MobilePaymentsSdkRefundActivity activity) {
      injectMobilePaymentsSdkRefundActivity(activity);
    }

    /**
     * The parent must be assigned before the initialize calls, since they run inside the
     * constructor and would otherwise see a null parent field.
     */
    public MobilePaymentsSdkLoggedInComponentImpl(MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl) {
      this.mobilePaymentsSdkComponentImpl = mobilePaymentsSdkComponentImpl;
      // The three initialize steps run in this order; a later step may read providers that an
      // earlier step assigned.
      initialize();
      initialize2();
      initialize3();
    }

        // Wires the logged-in scope's providers from the parent component's bindings.
        private void initialize() {
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl = this.mobilePaymentsSdkComponentImpl;
            Provider<RealFeatureFlagsOrchestrator> realFeatureFlagsOrchestratorProvider = mobilePaymentsSdkComponentImpl.realFeatureFlagsOrchestratorProvider;
            Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider = mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAuthenticationHolderProvider;
            Provider<DeviceIdProvider> provideDeviceIdProvider = mobilePaymentsSdkComponentImpl.provideDeviceIdProvider;
            // getClass() on a null reference throws NullPointerException, so a missing parent
            // binding fails here during wiring rather than on first use. The same idiom recurs
            // below.
            realFeatureFlagsOrchestratorProvider.getClass();
            mobilePaymentsSdkAuthenticationHolderProvider.getClass();
            provideDeviceIdProvider.getClass();
            // DoubleCheck.provider caches the first instance, so every caller in this component
            // shares one loader.
            realLoggedInFeatureFlagsLoaderProvider = DoubleCheck.provider(new SwitchingFactory2(realFeatureFlagsOrchestratorProvider,
                    mobilePaymentsSdkAuthenticationHolderProvider, provideDeviceIdProvider, (byte) 17));
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl1 = this.mobilePaymentsSdkComponentImpl;
            Provider<FeatureFlagStore> stateLoggerFactoryProvider = mobilePaymentsSdkComponentImpl1.stateLoggerFactoryProvider;
            Provider<Cardreaders> provideCardReadersProvider = mobilePaymentsSdkComponentImpl1.provideCardReadersProvider;
            Provider<AnalyticsContext> realCardreaderAnalyticsLoggerProvider = mobilePaymentsSdkComponentImpl1.realCardreaderAnalyticsLoggerProvider;
            Provider<NoopSecureTouchResultRelay> noopSecureTouchResultRelayProvider = mobilePaymentsSdkComponentImpl1.noopSecureTouchResultRelayProvider;
            Provider<NoopEmvCardAuthEventSink> noopEmvCardAuthEventSinkProvider = mobilePaymentsSdkComponentImpl1.noopEmvCardAuthEventSinkProvider;
            stateLoggerFactoryProvider.getClass();
            provideCardReadersProvider.getClass();
            realCardreaderAnalyticsLoggerProvider.getClass();
            noopSecureTouchResultRelayProvider.getClass();
            noopEmvCardAuthEventSinkProvider.getClass();
            // The chained assignment keeps the workflow in its field and hands the same object to
            // the factory on the next line.
            RealCardreaderEmvPaymentWorkflowFactory emvPaymentWorkflow = realCardreaderEmvPaymentWorkflowProvider = new RealCardreaderEmvPaymentWorkflowFactory(stateLoggerFactoryProvider,
                    provideCardReadersProvider, realCardreaderAnalyticsLoggerProvider,
                    noopSecureTouchResultRelayProvider, noopEmvCardAuthEventSinkProvider);
            // InstanceFactory returns the wrapped object on every get, so all users of this
            // provider share the one EMV workflow built above.
            this.factoryProvider = InstanceFactory.create(new EmvPaymentWorkflowFactory(emvPaymentWorkflow));
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl2 = this.mobilePaymentsSdkComponentImpl;
            Provider<FeatureFlagStore> stateLoggerFactoryProvider1 = mobilePaymentsSdkComponentImpl2.stateLoggerFactoryProvider;
            Provider<Cardreaders> provideCardReadersProvider1 = mobilePaymentsSdkComponentImpl2.provideCardReadersProvider;
            Provider<AnalyticsContext> realCardreaderAnalyticsLoggerProvider1 = mobilePaymentsSdkComponentImpl2.realCardreaderAnalyticsLoggerProvider;
            stateLoggerFactoryProvider1.getClass();
            provideCardReadersProvider1.getClass();
            realCardreaderAnalyticsLoggerProvider1.getClass();
            realCardreaderRecordWorkflowProvider = new RealCardreaderRecordWorkflowFactory(stateLoggerFactoryProvider1, provideCardReadersProvider1,
                    realCardreaderAnalyticsLoggerProvider1);
            // The payments factory's second slot wraps a newly created RecordWorkflowStub, not the
            // RealCardreaderRecordWorkflowFactory kept in the field above.
            this.factoryProvider2 = InstanceFactory.create(new RecordWorkflowStub());
            Provider<BrandAudioPlayerState> realBrandAudioPlayerProvider = this.mobilePaymentsSdkComponentImpl.realBrandAudioPlayerProvider;
            realBrandAudioPlayerProvider.getClass();
            // Not wrapped in DoubleCheck. The same object is stored in tmnAudioPlayerProvider and
            // passed directly to RealCardreaderTmnPaymentWorkflowFactory below.
            StoreAndForwardAnalyticsFactory tmnAudioPlayer = new StoreAndForwardAnalyticsFactory(realBrandAudioPlayerProvider, (byte) 25);
            tmnAudioPlayerProvider = tmnAudioPlayer;
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl3 = this.mobilePaymentsSdkComponentImpl;
            Provider<Cardreaders> provideCardReadersProvider2 = mobilePaymentsSdkComponentImpl3.provideCardReadersProvider;
            Provider<FeatureFlagStore> stateLoggerFactoryProvider2 = mobilePaymentsSdkComponentImpl3.stateLoggerFactoryProvider;
            Provider<FelicaProxyApi2> provideFelicaServiceProvider = mobilePaymentsSdkComponentImpl3.provideFelicaServiceProvider;
            Provider<FelicaProxyApi2> provideFelicaMediumTimeoutServiceProvider = mobilePaymentsSdkComponentImpl3.provideFelicaMediumTimeoutServiceProvider;
            Provider<FelicaProxyApi2> provideFelicaLongTimeoutServiceProvider = mobilePaymentsSdkComponentImpl3.provideFelicaLongTimeoutServiceProvider;
            Provider<NoOpMiryoWorkerDelayer> noOpMiryoWorkerDelayerProvider = mobilePaymentsSdkComponentImpl3.noOpMiryoWorkerDelayerProvider;
            Provider<AnalyticsEventBuffer> realEmoneyAnalyticsLoggerProvider = mobilePaymentsSdkComponentImpl3.realEmoneyAnalyticsLoggerProvider;
            Provider<WorkflowStuckReporter> realWorkflowStuckAnalyticsLoggerProvider = mobilePaymentsSdkComponentImpl3.realWorkflowStuckAnalyticsLoggerProvider;
            Provider<Features> provideBooleanFeaturesProvider = mobilePaymentsSdkComponentImpl3.provideBooleanFeaturesProvider;
            NullChecks.checkAllNotNull(provideCardReadersProvider2, stateLoggerFactoryProvider2, provideFelicaServiceProvider,
                    provideFelicaMediumTimeoutServiceProvider, provideFelicaLongTimeoutServiceProvider);
            noOpMiryoWorkerDelayerProvider.getClass();
            realEmoneyAnalyticsLoggerProvider.getClass();
            realWorkflowStuckAnalyticsLoggerProvider.getClass();
            provideBooleanFeaturesProvider.getClass();
            // Takes the audio player from the local, not the field, so it depends on the
            // assignment at 151 only for the shared object.
            RealCardreaderTmnPaymentWorkflowFactory tmnPaymentWorkflow = realCardreaderTmnPaymentWorkflowProvider = new RealCardreaderTmnPaymentWorkflowFactory(provideCardReadersProvider2,
                    stateLoggerFactoryProvider2, tmnAudioPlayer, provideFelicaServiceProvider,
                    provideFelicaMediumTimeoutServiceProvider, provideFelicaLongTimeoutServiceProvider,
                    noOpMiryoWorkerDelayerProvider, realEmoneyAnalyticsLoggerProvider,
                    realWorkflowStuckAnalyticsLoggerProvider, provideBooleanFeaturesProvider);
            // As with EMV, the wrapped TMN workflow instance is shared by every get on this
            // provider.
            this.factoryProvider3 = InstanceFactory.create(new TmnPaymentWorkflowFactory(tmnPaymentWorkflow));
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl4 = this.mobilePaymentsSdkComponentImpl;
            Provider<FeatureFlagStore> stateLoggerFactoryProvider3 = mobilePaymentsSdkComponentImpl4.stateLoggerFactoryProvider;
            Provider<Cardreaders> provideCardReadersProvider3 = mobilePaymentsSdkComponentImpl4.provideCardReadersProvider;
            stateLoggerFactoryProvider3.getClass();
            provideCardReadersProvider3.getClass();
            realCardreaderAppleVasWorkflowProvider = new RealCardreaderAppleVasWorkflowFactory(stateLoggerFactoryProvider3, provideCardReadersProvider3);
            // This slot, like the next stub, wraps a stub object rather than the workflow stored
            // just above.
            this.factoryProvider4 = InstanceFactory.create(new AppleVasWorkflowStub());
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl5 = this.mobilePaymentsSdkComponentImpl;
            Provider<FeatureFlagStore> stateLoggerFactoryProvider4 = mobilePaymentsSdkComponentImpl5.stateLoggerFactoryProvider;
            Provider<Cardreaders> provideCardReadersProvider4 = mobilePaymentsSdkComponentImpl5.provideCardReadersProvider;
            stateLoggerFactoryProvider4.getClass();
            provideCardReadersProvider4.getClass();
            realCardreaderHceWorkflowProvider = new RealCardreaderHceWorkflowFactory(stateLoggerFactoryProvider4, provideCardReadersProvider4);
            // Kept in a local as well as the field because it is passed as the sixth argument
            // below, while the first four factories are read back from their fields.
            dagger.internal.Factory factory = InstanceFactory.create(new HceWorkflowStub());
            factoryProvider5 = factory;
            // These locals copy fields assigned earlier in this method; those blocks must run
            // first or nulls reach the checks below.
            Provider<Object> factoryProvider = this.factoryProvider;
            Provider<Object> factoryProvider2 = this.factoryProvider2;
            Provider<Object> factoryProvider3 = this.factoryProvider3;
            Provider<Object> factoryProvider4 = this.factoryProvider4;
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl6 = this.mobilePaymentsSdkComponentImpl;
            // The fifth workflow factory comes from the parent component, not from this scope.
            Provider<Object> factoryProvider10 = mobilePaymentsSdkComponentImpl6.factoryProvider10;
            Provider<Cardreaders> provideCardReadersProvider5 = mobilePaymentsSdkComponentImpl6.provideCardReadersProvider;
            Provider<RenderStateFlow> paymentStateBridgeProvider = mobilePaymentsSdkComponentImpl6.paymentStateBridgeProvider;
            Provider<FeatureFlagStore> stateLoggerFactoryProvider5 = mobilePaymentsSdkComponentImpl6.stateLoggerFactoryProvider;
            Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider = mobilePaymentsSdkComponentImpl6.realFeatureFlagsClientProvider;
            Provider<ModeHolder> realCurrentPinEntryModeProvider = mobilePaymentsSdkComponentImpl6.realCurrentPinEntryModeProvider;
            Provider<DefaultCardreaderUserJourneyUtil> defaultCardreaderUserJourneyUtilProvider = mobilePaymentsSdkComponentImpl6.defaultCardreaderUserJourneyUtilProvider;
            Provider<ReaderActivityLogger> realReaderActivityLoggerProvider = mobilePaymentsSdkComponentImpl6.realReaderActivityLoggerProvider;
            NullChecks.checkAllNotNull(factoryProvider, factoryProvider2, factoryProvider3, factoryProvider4, factoryProvider10);
            NullChecks.checkAllNotNull(provideCardReadersProvider5, paymentStateBridgeProvider, stateLoggerFactoryProvider5,
                    realFeatureFlagsClientProvider, realCurrentPinEntryModeProvider);
            defaultCardreaderUserJourneyUtilProvider.getClass();
            realReaderActivityLoggerProvider.getClass();
            // Not wrapped in DoubleCheck, so this component caches no interaction workflow for
            // this binding. It is read back from the field at 235, so this assignment must come
            // before that block.
            this.interactionWorkflowProvider = new CardReaderPaymentsFactory(factoryProvider, factoryProvider2, factoryProvider3,
                    factoryProvider4, factoryProvider10, factory, provideCardReadersProvider5,
                    paymentStateBridgeProvider, stateLoggerFactoryProvider5, realFeatureFlagsClientProvider,
                    realCurrentPinEntryModeProvider, defaultCardreaderUserJourneyUtilProvider,
                    realReaderActivityLoggerProvider);
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl7 = this.mobilePaymentsSdkComponentImpl;
            Provider<Cardreaders> provideCardReadersProvider6 = mobilePaymentsSdkComponentImpl7.provideCardReadersProvider;
            Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider1 = mobilePaymentsSdkComponentImpl7.realFeatureFlagsClientProvider;
            OfflineModeUnsupported_Factory offlineModeUnsupportedFactory = OfflineModeUnsupported_Factory.create();
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl8 = this.mobilePaymentsSdkComponentImpl;
            Provider<ConnectivityMonitor> realConnectivityMonitorProvider = mobilePaymentsSdkComponentImpl8.realConnectivityMonitorProvider;
            Provider<CardReaderManager> provideMessengerProvider = mobilePaymentsSdkComponentImpl8.provideMessengerProvider;
            Provider<SwipeTranslationApi> provideSwipeTranslateServiceProvider = mobilePaymentsSdkComponentImpl8.provideSwipeTranslateServiceProvider;
            Provider<MetronLogger> provideMetronLoggerProvider = mobilePaymentsSdkComponentImpl8.provideMetronLoggerProvider;
            provideCardReadersProvider6.getClass();
            realFeatureFlagsClientProvider1.getClass();
            offlineModeUnsupportedFactory.getClass();
            realConnectivityMonitorProvider.getClass();
            provideMessengerProvider.getClass();
            provideSwipeTranslateServiceProvider.getClass();
            provideMetronLoggerProvider.getClass();
            // Cached once per component. The same provider object is passed into the payments
            // provider below, so it must be built first.
            Provider swipeForwarderProvider = DoubleCheck.provider(new MultiTypeProviderFactory(provideCardReadersProvider6,
                    realFeatureFlagsClientProvider1, offlineModeUnsupportedFactory, realConnectivityMonitorProvider,
                    provideMessengerProvider, provideSwipeTranslateServiceProvider, provideMetronLoggerProvider));
            realR4SwipeForwarderProvider = swipeForwarderProvider;
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl9 = this.mobilePaymentsSdkComponentImpl;
            Provider<Cardreaders> provideCardReadersProvider7 = mobilePaymentsSdkComponentImpl9.provideCardReadersProvider;
            Provider<InteractionWorkflow> interactionWorkflowProvider = this.interactionWorkflowProvider;
            Provider<RelayPair> provideSwipeBusProvider = mobilePaymentsSdkComponentImpl9.provideSwipeBusProvider;
            Provider<TerminalClient> realCardreaderRuntimeWorkflowConfigurationProvider = mobilePaymentsSdkComponentImpl9.realCardreaderRuntimeWorkflowConfigurationProvider;
            Provider<RenderStateFlow> paymentStateBridgeProvider1 = mobilePaymentsSdkComponentImpl9.paymentStateBridgeProvider;
            NullChecks.checkAllNotNull(provideCardReadersProvider7, interactionWorkflowProvider, provideSwipeBusProvider,
                    realCardreaderRuntimeWorkflowConfigurationProvider, paymentStateBridgeProvider1);
            swipeForwarderProvider.getClass();
            // Depends on the interaction workflow from 208 and the swipe forwarder from 229.
            // Cached, so every consumer in this component shares one CardreaderPayments.
            Provider cardreaderPaymentsProvider = DoubleCheck.provider(new DelegatingFactory(provideCardReadersProvider7, interactionWorkflowProvider,
                    provideSwipeBusProvider, realCardreaderRuntimeWorkflowConfigurationProvider,
                    paymentStateBridgeProvider1, swipeForwarderProvider, (byte) 0));
            realCardreaderPaymentsProvider = cardreaderPaymentsProvider;
            Provider<CrossDataSource> provideForegroundActivityListenerProvider = this.mobilePaymentsSdkComponentImpl.provideForegroundActivityListenerProvider;
            provideForegroundActivityListenerProvider.getClass();
            cardreaderPaymentsProvider.getClass();
            // Takes the cached payments provider from 242, so it has to follow that step.
            foregroundReaderPowerUpSenderProvider = DoubleCheck.provider(new AnalyticsFactory(provideForegroundActivityListenerProvider,
                    cardreaderPaymentsProvider, (byte) 15));
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl10 = this.mobilePaymentsSdkComponentImpl;
            Provider<Cardreaders> provideCardReadersProvider8 = mobilePaymentsSdkComponentImpl10.provideCardReadersProvider;
            Provider<AnalyticsContext> realCardreaderAnalyticsLoggerProvider2 = mobilePaymentsSdkComponentImpl10.realCardreaderAnalyticsLoggerProvider;
            Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider2 = mobilePaymentsSdkComponentImpl10.realFeatureFlagsClientProvider;
            Provider<CardReaderManager> provideMessengerProvider1 = mobilePaymentsSdkComponentImpl10.provideMessengerProvider;
            provideCardReadersProvider8.getClass();
            realCardreaderAnalyticsLoggerProvider2.getClass();
            realFeatureFlagsClientProvider2.getClass();
            provideMessengerProvider1.getClass();
            cardreaderAnalyticsRunnerProvider = DoubleCheck.provider(new ServiceFactory2(provideCardReadersProvider8,
                    realCardreaderAnalyticsLoggerProvider2, realFeatureFlagsClientProvider2, provideMessengerProvider1,
                    (byte) 0));
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl11 = this.mobilePaymentsSdkComponentImpl;
            Provider<CardReaderManager> provideMessengerProvider2 = mobilePaymentsSdkComponentImpl11.provideMessengerProvider;
            Provider<RealCardreaderStore> realCardreaderStoreProvider = mobilePaymentsSdkComponentImpl11.realCardreaderStoreProvider;
            provideMessengerProvider2.getClass();
            realCardreaderStoreProvider.getClass();
            hostIdStoreRunnerProvider = DoubleCheck.provider(new AnalyticsFactory(provideMessengerProvider2,
                    realCardreaderStoreProvider, (byte) 17));
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl12 = this.mobilePaymentsSdkComponentImpl;
            Provider<AccessibilityPiiSetting> provideRequestedPermissionsProvider = mobilePaymentsSdkComponentImpl12.provideRequestedPermissionsProvider;
            Provider<CrossDataSource> provideForegroundActivityListenerProvider1 = mobilePaymentsSdkComponentImpl12.provideForegroundActivityListenerProvider;
            Provider<ApplicationProvider> realSystemPermissionsCheckerProvider = mobilePaymentsSdkComponentImpl12.realSystemPermissionsCheckerProvider;
            Provider<AppConfig> activityPermissionsHandlerProvider = mobilePaymentsSdkComponentImpl12.activityPermissionsHandlerProvider;
            provideRequestedPermissionsProvider.getClass();
            provideForegroundActivityListenerProvider1.getClass();
            realSystemPermissionsCheckerProvider.getClass();
            activityPermissionsHandlerProvider.getClass();
            // Cached permissions helper. The Bluetooth permission updater below takes this same
            // provider, so it must be built first.
            Provider permissionsUtilProvider = DoubleCheck.provider(new ServiceFactory2(provideRequestedPermissionsProvider,
                    provideForegroundActivityListenerProvider1, realSystemPermissionsCheckerProvider,
                    activityPermissionsHandlerProvider, (byte) 11));
            systemPermissionsUtilProvider = permissionsUtilProvider;
            Provider<BluetoothDependencies> btPermissionHolderProvider = this.mobilePaymentsSdkComponentImpl.btPermissionHolderProvider;
            permissionsUtilProvider.getClass();
            btPermissionHolderProvider.getClass();
            btPermissionHolderUpdaterProvider = DoubleCheck.provider(new AnalyticsFactory(permissionsUtilProvider, btPermissionHolderProvider,
                    (byte) 2));
            Provider<ServiceCreator> provideAuthenticatedServiceCreatorProvider = this.mobilePaymentsSdkComponentImpl.provideAuthenticatedServiceCreatorProvider;
            provideAuthenticatedServiceCreatorProvider.getClass();
            // Cached MRI service. It is read back from the field at 306 for the MRI scope, so it
            // must be assigned before that block.
            this.provideMRIServiceProvider = DoubleCheck.provider(new SwitchingFactory(provideAuthenticatedServiceCreatorProvider,
                    (byte) 0));
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl13 = this.mobilePaymentsSdkComponentImpl;
            Provider<Application> applicationProvider = mobilePaymentsSdkComponentImpl13.applicationProvider;
            Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider3 = mobilePaymentsSdkComponentImpl13.realFeatureFlagsClientProvider;
            Provider<MetronLogger> provideMetronLoggerProvider1 = mobilePaymentsSdkComponentImpl13.provideMetronLoggerProvider;
            Provider<NoopTracerFactory> noopTracerFactoryProvider = mobilePaymentsSdkComponentImpl13.noopTracerFactoryProvider;
            applicationProvider.getClass();
            realFeatureFlagsClientProvider3.getClass();
            provideMetronLoggerProvider1.getClass();
            noopTracerFactoryProvider.getClass();
            // Not wrapped in DoubleCheck. The MRI scope below receives this same local object; the
            // field only keeps a reference to it.
            ServiceFactory2 mriFactory = new ServiceFactory2(applicationProvider, realFeatureFlagsClientProvider3, provideMetronLoggerProvider1,
                    noopTracerFactoryProvider, (byte) 10);
            realMRIFactoryProvider = mriFactory;
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl14 = this.mobilePaymentsSdkComponentImpl;
            Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider4 = mobilePaymentsSdkComponentImpl14.realFeatureFlagsClientProvider;
            Provider<MRIService> provideMRIServiceProvider = this.provideMRIServiceProvider;
            Provider<MetronLogger> provideMetronLoggerProvider2 = mobilePaymentsSdkComponentImpl14.provideMetronLoggerProvider;
            Provider<PlayIntegrityRunner> playIntegrityRunnerProvider = mobilePaymentsSdkComponentImpl14.playIntegrityRunnerProvider;
            Provider<Application> applicationProvider1 = mobilePaymentsSdkComponentImpl14.applicationProvider;
            realFeatureFlagsClientProvider4.getClass();
            provideMRIServiceProvider.getClass();
            provideMetronLoggerProvider2.getClass();
            playIntegrityRunnerProvider.getClass();
            applicationProvider1.getClass();
            // Cached, so one MriScope is shared in this component. It takes the MRI service
            // provider from 290 and the factory from 301.
            realMRIScopeProvider = DoubleCheck.provider(new ServiceFactory5(realFeatureFlagsClientProvider4,
                    provideMRIServiceProvider, provideMetronLoggerProvider2, mriFactory, playIntegrityRunnerProvider,
                    applicationProvider1, (byte) 4));
            Provider<PushPaymentService> providePushPaymentServiceProvider = this.mobilePaymentsSdkComponentImpl.providePushPaymentServiceProvider;
            providePushPaymentServiceProvider.getClass();
            // Not wrapped in DoubleCheck, so this component does no caching for this binding; any
            // reuse depends on the factory itself.
            pushPaymentServiceRequestFactoryProvider = new SwitchingFactory(providePushPaymentServiceProvider, (byte) 11);
            Provider<Resources> provideResourcesProvider = this.mobilePaymentsSdkComponentImpl.provideResourcesProvider;
            provideResourcesProvider.getClass();
            // Also left unscoped here, built only from the parent's Resources provider.
            pushPaymentTypePropertiesFactoryProvider = new SwitchingFactory(provideResourcesProvider, (byte) 12);
        }

        // The getClass() calls serve as null checks on the providers before they are wired.
        private void initialize2() {
            // pushPaymentServiceRequestFactoryProvider and
            // pushPaymentTypePropertiesFactoryProvider are read here but never assigned in this
            // method, so they must already be set when it is called. Otherwise the getClass()
            // checks below throw NullPointerException.
            Provider<PushPaymentService> pushPaymentServiceProvider = this.mobilePaymentsSdkComponentImpl.providePushPaymentServiceProvider;
            Provider<PushPaymentServiceRequestFactory> requestFactoryProvider = this.pushPaymentServiceRequestFactoryProvider;
            Provider<com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory> typePropertiesFactoryProvider = this.pushPaymentTypePropertiesFactoryProvider;
            pushPaymentServiceProvider.getClass();
            requestFactoryProvider.getClass();
            typePropertiesFactoryProvider.getClass();
            SwitchingFactory2 switchingFactory2 = new SwitchingFactory2(pushPaymentServiceProvider, requestFactoryProvider, typePropertiesFactoryProvider, (byte) 18);
            this.realPushPaymentServiceHelperProvider = switchingFactory2;
            // DoubleCheck memoizes the settings manager, so every consumer in this component gets
            // one instance. realPushPaymentServiceHelperProvider itself stays unscoped.
            this.pushPaymentStatusSettingsManagerProvider = DoubleCheck.provider(new SwitchingFactory3((SwitchingFactory) requestFactoryProvider, (byte) 8));
            Provider<MobilePaymentsSdkGiftCardSettingsProvider> giftCardSettingsProvider = this.mobilePaymentsSdkComponentImpl.mobilePaymentsSdkGiftCardSettingsProvider;
            giftCardSettingsProvider.getClass();
            AppServiceFactory2 appServiceFactory2 = new AppServiceFactory2(giftCardSettingsProvider, (byte) 16);
            this.giftCardsProvider = appServiceFactory2;
            // Must be assigned before the next lines read wireJsonSerializerProvider into the
            // payment request factory.
            this.wireJsonSerializerProvider = WireJsonSerializer_Factory.create(SingletonFactory.factory22);
            RealBase64Encoder_Factory base64EncoderFactory = RealBase64Encoder_Factory.create();
            Provider<WireJsonSerializer> wireJsonSerializerProvider = this.wireJsonSerializerProvider;
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl = this.mobilePaymentsSdkComponentImpl;
            // Not wrapped in DoubleCheck, so each get() can build a new
            // CreatePaymentRequestFactory. The same provider object is passed to the engine action
            // factory and both emoney workflows below.
            CreatePaymentRequestFactory_Factory createPaymentRequestFactoryFactory = CreatePaymentRequestFactory_Factory.create((Provider) base64EncoderFactory, wireJsonSerializerProvider, (Provider) mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAuthenticationHolderProvider, mobilePaymentsSdkComponentImpl.provideDeviceIdProvider, mobilePaymentsSdkComponentImpl.provideInstallationIdProvider, (Provider) mobilePaymentsSdkComponentImpl.appLocalDeviceNameSettingsProvider, mobilePaymentsSdkComponentImpl.provideDateTimeFormatProvider, MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create(), MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory.create());
            this.createPaymentRequestFactoryProvider = createPaymentRequestFactoryFactory;
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl2 = this.mobilePaymentsSdkComponentImpl;
            // Uses the local appServiceFactory2 and createPaymentRequestFactoryFactory, the same
            // objects stored in giftCardsProvider and createPaymentRequestFactoryProvider. It also
            // reads realCardreaderPaymentsProvider, which this method never assigns.
            this.paymentEngineActionFactoryProvider = PaymentEngineActionFactory_Factory.create(mobilePaymentsSdkComponentImpl2.mobilePaymentsSdkAnalyticsProvider, appServiceFactory2, mobilePaymentsSdkComponentImpl2.hieroglyphKeyEncryptorProvider, SingletonProviderFactory.paymentEngineDependency, createPaymentRequestFactoryFactory, (Provider) this.realCardreaderPaymentsProvider, mobilePaymentsSdkComponentImpl2.provideMetronLoggerProvider);
            this.realEmoneyCheckBalanceWorkflowProvider = DoubleCheck.provider(RealEmoneyCheckBalanceWorkflow_Factory.create());
            this.realEmoneyMiryoWorkflowProvider = DoubleCheck.provider(RealEmoneyMiryoWorkflow_Factory.create());
            // The merchant token provider feeds user preferences. A failure while resolving the
            // token surfaces when preferences are first requested, not here.
            MobilePaymentsSdkLoggedInModule_ProvideMerchantTokenFactory merchantTokenFactory = MobilePaymentsSdkLoggedInModule_ProvideMerchantTokenFactory.create(this.mobilePaymentsSdkComponentImpl.provideMaybeMerchantTokenProvider);
            this.provideMerchantTokenProvider = merchantTokenFactory;
            this.provideUserPreferencesProvider = MobilePaymentsSdkLoggedInModule_ProvideUserPreferencesFactory.create(this.mobilePaymentsSdkComponentImpl.applicationProvider, merchantTokenFactory);
            // Memoized, so one Rx2UserPreferences wraps the SharedPreferences for the life of this
            // component. The dangling-miryo provider below shares it.
            Provider rx2UserPreferencesProvider = DoubleCheck.provider(MobilePaymentsSdkLoggedInModule_ProvideRx2UserPreferencesFactory.create(this.provideUserPreferencesProvider));
            this.provideRx2UserPreferencesProvider = rx2UserPreferencesProvider;
            rx2UserPreferencesProvider.getClass();
            // One instance per component, shared by the payment processing workflow, so both
            // observe the same dangling state.
            Provider danglingMiryoProvider = DoubleCheck.provider(new SwitchingFactory(rx2UserPreferencesProvider, (byte) 28));
            this.realDanglingMiryoProvider = danglingMiryoProvider;
            Provider<RealEmoneyMiryoWorkflow> miryoWorkflowProvider = this.realEmoneyMiryoWorkflowProvider;
            MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl3 = this.mobilePaymentsSdkComponentImpl;
            // Receives the memoized miryo workflow and dangling-miryo provider, so these must be
            // created first.
            Provider paymentProcessingWorkflowProvider = DoubleCheck.provider(RealEmoneyPaymentProcessingWorkflow_Factory.create((Provider) miryoWorkflowProvider, mobilePaymentsSdkComponentImpl3.mobilePaymentsSdkAnalyticsProvider, danglingMiryoProvider, (Provider) mobilePaymentsSdkComponentImpl3.simplePaymentServiceProvider, (Provider) RealBase64Encoder_Factory.create(), this.createPaymentRequestFactoryProvider));
            this.realEmoneyPaymentProcessingWorkflowProvider = paymentProcessingWorkflowProvider;
            // The check-balance and payment-processing providers passed here are the memoized
            // ones. The top-level emoney workflow therefore reuses the same sub-workflow instances
            // on every get().
            Provider<RealEmoneyWorkflow> emoneyWorkflowProvider = DoubleCheck.provider(RealEmoneyWorkflow_Factory.create((Provider) this.realEmoneyCheckBalanceWorkflowProvider, paymentProcessingWorkflowProvider, (Provider) this.realCardreaderPaymentsProvider, (Provider) this.mobilePaymentsSdkComponentImpl.simplePaymentServiceProvider, (Provider) RealBase64Encoder_Factory.create(), this.createPaymentRequestFactoryProvider, this.mobilePaymentsSdkComponentImpl.provideDateTimeFormatProvider));
            this.realEmoneyWorkflowProvider = emoneyWorkflowProvider;
            Provider<PushPaymentServiceRequestFactory> qrRequestFactoryProvider = this.pushPaymentServiceRequestFactoryProvider;
            Provider<com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory> qrTypePropertiesFactoryProvider = this.pushPaymentTypePropertiesFactoryProvider;
            Provider<com.squareup.time.RealCurrentTime> qrCurrentTimeProvider = this.mobilePaymentsSdkComponentImpl.realCurrentTimeProvider;
            qrRequestFactoryProvider.getClass();
            qrTypePropertiesFactoryProvider.getClass();
            qrCurrentTimeProvider.getClass();
            // The same provider objects are captured again here, so the QR code worker and the
            // push-payment helper see the same request and properties factories.
            DependencyProviders dependencyProviders = new DependencyProviders(qrRequestFactoryProvider, qrTypePropertiesFactoryProvider, qrCurrentTimeProvider);
            this.fetchQrCodeWorkerProvider = dependencyProviders;
            ReaderConfigHolder readerConfigHolder = new ReaderConfigHolder(dependencyProviders);
            // InstanceFactory always returns this one ReaderConfigHolder. It is built once, when
            // the component initializes.
            this.factoryProvider6 = InstanceFactory.create(readerConfigHolder);
            // Memoized so that the buyer-finding worker and any other consumer share a single
            // status requester.
            this.fetchPushPaymentStatusRequesterProvider = DoubleCheck.provider(SingletonFactory.factory18);
            Provider<PushPaymentServiceRequestFactory> buyerRequestFactoryProvider = this.pushPaymentServiceRequestFactoryProvider;
            Provider<com.squareup.time.RealCurrentTime> buyerCurrentTimeProvider = this.mobilePaymentsSdkComponentImpl.realCurrentTimeProvider;
            Provider<RelayHolder3> statusRequesterProvider = this.fetchPushPaymentStatusRequesterProvider;
            buyerRequestFactoryProvider.getClass();
            buyerCurrentTimeProvider.getClass();
            statusRequesterProvider.getClass();
            // Reads fetchPushPaymentStatusRequesterProvider, so this must follow the assignment
            // just above.
            ThreeProviders threeProviders = new ThreeProviders(buyerRequestFactoryProvider, buyerCurrentTimeProvider, statusRequesterProvider);
            this.findBuyerWorkerProvider = threeProviders;
            this.factoryProvider7 = InstanceFactory.create(new BuyerFinder(threeProviders));
            Provider<com.squareup.time.RealCurrentTime> expirationCurrentTimeProvider = this.mobilePaymentsSdkComponentImpl.realCurrentTimeProvider;
            expirationCurrentTimeProvider.getClass();
            ProviderHolder providerHolder = new ProviderHolder(expirationCurrentTimeProvider);
            this.manageExpirationWorkerProvider = providerHolder;
            // Also kept in the local expirationDepsProvider, which the QR workflow factory
            // receives directly.
            Provider<ExpirationDeps> expirationDepsProvider = InstanceFactory.create(new ExpirationDeps(providerHolder));
            this.factoryProvider8 = expirationDepsProvider;
            Provider<ReaderConfigHolder> readerConfigHolderProvider = this.factoryProvider6;
            Provider<BuyerFinder> buyerFinderProvider = this.factoryProvider7;
            Provider<com.squareup.time.RealCurrentTime> workflowCurrentTimeProvider = this.mobilePaymentsSdkComponentImpl.realCurrentTimeProvider;
            readerConfigHolderProvider.getClass();
            buyerFinderProvider.getClass();
            workflowCurrentTimeProvider.getClass();
            // Depends on factoryProvider6, factoryProvider7 and factoryProvider8, so it must come
            // after all three are set. It is not wrapped in DoubleCheck here, so any reuse across
            // get() calls is left to ServiceFactory.
            this.realQrCodeWorkflowProvider = new ServiceFactory(readerConfigHolderProvider, buyerFinderProvider, (dagger.internal.Factory) expirationDepsProvider, workflowCurrentTimeProvider, (byte) 7);
            // Unscoped key provider built from the parent's authentication holder. The key manager
            // below holds the only memoized consumer created here.
            this.mobilePaymentsSdkStoreAndForwardKeyProvider = MobilePaymentsSdkStoreAndForwardKeyProvider_Factory.create(this.mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAuthenticationHolderProvider);
            Provider<AnalyticsLogger2> eventStreamAnalyticsProvider = this.mobilePaymentsSdkComponentImpl.eventStreamAnalyticsProvider;
            eventStreamAnalyticsProvider.getClass();
            // The local factory is passed to the key manager as well as being stored in
            // storeAndForwardAnalyticsProvider.
            StoreAndForwardAnalyticsFactory storeAndForwardAnalyticsFactory = new StoreAndForwardAnalyticsFactory(eventStreamAnalyticsProvider, (byte) 20);
            this.storeAndForwardAnalyticsProvider = storeAndForwardAnalyticsFactory;
            Provider<MobilePaymentsSdkStoreAndForwardKeyProvider> storeAndForwardKeyProvider = this.mobilePaymentsSdkStoreAndForwardKeyProvider;
            Provider<MainThreadExecutor> mainThreadProvider = this.mobilePaymentsSdkComponentImpl.androidMainThreadProvider;
            // A fresh factory is created here rather than read from a field, so it cannot be null.
            // Its getClass() check below always passes.
            OfflineModeUnsupported_Factory offlineModeUnsupportedFactory = OfflineModeUnsupported_Factory.create();
            Provider<MetronLogger> metronLoggerProvider = this.mobilePaymentsSdkComponentImpl.provideMetronLoggerProvider;
            storeAndForwardKeyProvider.getClass();
            mainThreadProvider.getClass();
            offlineModeUnsupportedFactory.getClass();
            metronLoggerProvider.getClass();
            // Memoized, so one key manager exists per logged-in component. It needs the key
            // provider and analytics factory set in the steps above.
            this.realQueueBertPublicKeyManagerProvider = DoubleCheck.provider(new ProviderFactory3(storeAndForwardKeyProvider, storeAndForwardAnalyticsFactory, mainThreadProvider, offlineModeUnsupportedFactory, metronLoggerProvider));
        }

    /**
     * Fields are wired in dependency order. Each create() call receives the current value of a
     * provider field, not the field itself, so a provider must be assigned above any line that
     * passes it on, and reordering these statements can hand a null provider to a factory.
     * Providers read here but assigned elsewhere, such as realQueueBertPublicKeyManagerProvider,
     * realCardreaderPaymentsProvider, paymentEngineActionFactoryProvider, giftCardsProvider and
     * provideMerchantTokenProvider, must already be set when this method runs.
     */
    private void initialize3() {
      // Must come before realPaymentEngineProvider, which takes this provider as an argument. The
      // byte argument is passed to SwitchingFactory as it stands.
      this.queueBertCardConverterProvider =
          new SwitchingFactory(this.realQueueBertPublicKeyManagerProvider, (byte) 13);
      // DoubleCheck makes the engine a single instance per logged-in component, so the payment UI
      // workflow below shares it with every other reader of this field.
      this.realPaymentEngineProvider = DoubleCheck.provider(
          RealPaymentEngine_Factory.create(this.realCardreaderPaymentsProvider,
              this.mobilePaymentsSdkComponentImpl.applicationStateObserverProvider,
              this.mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider,
              this.mobilePaymentsSdkComponentImpl.provideBooleanFeaturesProvider,
              this.paymentEngineActionFactoryProvider, (Provider) this.realEmoneyWorkflowProvider,
              (Provider) this.mobilePaymentsSdkComponentImpl.realHieroglyphKeyWorkflowProvider,
              (Provider) this.mobilePaymentsSdkComponentImpl.realHieroglyphKeyProviderRequirementCheckerProvider,
              ProvidesFactory.MAIN_SCHEDULER,
              this.mobilePaymentsSdkComponentImpl.provideCardReadersProvider,
              this.createPaymentRequestFactoryProvider, this.realQrCodeWorkflowProvider,
              this.queueBertCardConverterProvider,
              // The ECR feature's native interface, as ComponentProviderFactory hands it to the card reader factory.
              (Provider<unnamed.RequestQueue>) () -> new unnamed.ErrorConsumer((byte) 26),
              this.mobilePaymentsSdkComponentImpl.hieroglyphKeyEncryptorProvider,
              (Provider) RealBase64Encoder_Factory.create(),
              (Provider) this.mobilePaymentsSdkComponentImpl.simplePaymentServiceProvider,
              this.mobilePaymentsSdkComponentImpl.cameraAvailabilityProvider,
              (Provider) this.mobilePaymentsSdkComponentImpl.realFeatureFlagsClientProvider,
              this.mobilePaymentsSdkComponentImpl.provideMetronLoggerProvider));
      this.realPaymentUiWorkflowProvider = DoubleCheck.provider(RealPaymentUiWorkflow_Factory
          .create((Provider) this.realPaymentEngineProvider,
              (Provider) this.mobilePaymentsSdkComponentImpl.realPinPadWorkflowProvider, this.giftCardsProvider,
              this.mobilePaymentsSdkComponentImpl.provideMerchantCountryProvider,
              (Provider) this.mobilePaymentsSdkComponentImpl.realBuyerLanguageProvider,
              this.mobilePaymentsSdkComponentImpl.provideBuyerLocalOverrideProvider,
              this.mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider,
              (Provider) this.mobilePaymentsSdkComponentImpl.realMobilePaymentsSdkStatefulConsentStatusProvider,
              (Provider) this.mobilePaymentsSdkComponentImpl.realConsentRequestModalProvider));
      // Not wrapped in DoubleCheck, so no instance caching is added here. Both the offline store
      // workflow and the orchestrator receive this same unscoped provider.
      this.offlineUiHelperProvider = OfflineUiHelper_Factory
          .create(this.mobilePaymentsSdkComponentImpl.provideLocaleProvider,
              this.mobilePaymentsSdkComponentImpl.moneyFormatterProvider);
      this.realPaymentPayloadToRequestConverterProvider =
          RealPaymentPayloadToRequestConverter_Factory.create(
              this.mobilePaymentsSdkComponentImpl.oAuthTokenProvider,
              (Provider) this.mobilePaymentsSdkComponentImpl.provideStoreAndForwardUserCredentialProvider,
              (Provider) this.mobilePaymentsSdkComponentImpl.realSquareHeadersProvider);
      // Cached, so every get() from the payload encrypter returns the same auth code manager for
      // this component.
      this.realMerchantAuthCodeManagerProvider = DoubleCheck.provider(
          RealMerchantAuthCodeManager_Factory
              .create(this.mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider,
                  this.mobilePaymentsSdkComponentImpl.provideMerchantKeyProvider));
      // Assigned ahead of realPayloadEncrypterProvider, its only consumer in this method. It is
      // built from the same realQueueBertPublicKeyManagerProvider as
      // queueBertCardConverterProvider above.
      this.realQueuebertPaymentEncrypterProvider =
          new SingleProviderFactory(this.realQueueBertPublicKeyManagerProvider, (byte) 15);
      // Unscoped. Its converter, auth code manager and queuebert encrypter inputs are all assigned
      // above.
      this.realPayloadEncrypterProvider =
          RealPayloadEncrypter_Factory.create(
              (Provider) this.realPaymentPayloadToRequestConverterProvider,
              (Provider) this.realMerchantAuthCodeManagerProvider,
              (Provider) this.realQueuebertPaymentEncrypterProvider,
              this.mobilePaymentsSdkComponentImpl.provideManualEntryEncryptionKeyProvider);
      // Takes only singleton INSTANCE providers, so it has no ordering constraint against the
      // other fields in this method.
      this.realOfflinePaymentCreatorProvider = DoubleCheck.provider(
          RealOfflinePaymentCreator_Factory.create(
              (Provider) ProviderFactory4.PROVIDER_24,
              ProvidesFactory.WALL_CLOCK));
      // DoubleCheck caches the first location id resolved from provideMaybeLocationIdProvider, so
      // every later get() on this component returns that same value.
      this.provideLocationIdProvider = DoubleCheck.provider(
          MobilePaymentsSdkLoggedInModule_ProvideLocationIdFactory
              .create(this.mobilePaymentsSdkComponentImpl.provideMaybeLocationIdProvider));
      // Needs the offline UI helper, payload encrypter, offline payment creator and location id,
      // all of which are assigned above.
      this.realStorePaymentOfflineWorkflowProvider = DoubleCheck.provider(
          RealStorePaymentOfflineWorkflow_Factory.create(
              this.mobilePaymentsSdkComponentImpl.provideOfflineStorageProvider,
              (Provider) this.offlineUiHelperProvider,
              (Provider) this.realPayloadEncrypterProvider,
              (Provider) this.realOfflinePaymentCreatorProvider,
              this.provideLocationIdProvider,
              this.mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider,
              this.provideMerchantTokenProvider));
      // Must come before realProcessingDeciderProvider, which takes it. One cached checker is
      // shared with the decider.
      this.realOfflinePaymentEligibilityCheckerProvider = DoubleCheck
          .provider(RealOfflinePaymentEligibilityChecker_Factory.create(
              this.mobilePaymentsSdkComponentImpl.provideOfflineStorageProvider,
              (Provider) this.mobilePaymentsSdkComponentImpl.realOfflineFeaturesProvider,
              this.mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider));
      this.realProcessingDeciderProvider = DoubleCheck.provider(RealProcessingDecider_Factory
          .create(this.mobilePaymentsSdkComponentImpl.provideNetworkAndSystemHealthMonitorProvider,
              (Provider) this.realOfflinePaymentEligibilityCheckerProvider,
              (Provider) this.mobilePaymentsSdkComponentImpl.realOfflineFeaturesProvider,
              this.mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider));
      // Depends on the payment UI workflow, the offline store workflow and the processing decider,
      // so it can only be built after all three.
      this.realPaymentOrchestratorWorkflowProvider = DoubleCheck.provider(
          RealPaymentOrchestratorWorkflow_Factory.create((Provider) realPaymentUiWorkflowProvider,
              (Provider) realStorePaymentOfflineWorkflowProvider,
              mobilePaymentsSdkComponentImpl.provideNetworkAndSystemHealthMonitorProvider,
              offlineUiHelperProvider,
              (Provider) mobilePaymentsSdkComponentImpl.validatedLocationCacheProvider,
              mobilePaymentsSdkComponentImpl.provideCardReadersProvider,
              realProcessingDeciderProvider,
              (Provider) mobilePaymentsSdkComponentImpl.realMpsdkPaymentUserJourneyProvider));
      // End of the payment chain. Gets from this runner reach the orchestrator and, through it,
      // the UI workflow and engine wired above.
      this.realPaymentWorkflowRunnerProvider = DoubleCheck.provider(RealPaymentWorkflowRunner_Factory
          .create((Provider) realPaymentOrchestratorWorkflowProvider,
              mobilePaymentsSdkComponentImpl.paymentActivityControllerProvider,
              mobilePaymentsSdkComponentImpl.provideMainContextProvider,
              mobilePaymentsSdkComponentImpl.workflowRuntimeDependenciesProvider));
      // Unscoped, so no instance caching is added here. Must come before realRefundEngineProvider.
      this.createRefundCallWorkflowProvider = CreateRefundCallWorkflow_Factory
          .create((Provider) mobilePaymentsSdkComponentImpl.simpleRefundServiceProvider);
      // Each RealBase64Encoder_Factory.create() call in this method yields its own provider, and
      // none of them is wrapped in DoubleCheck.
      this.ebtRefundActionFactoryProvider = EbtRefundActionFactory_Factory
          .create((Provider) RealBase64Encoder_Factory.create(), realCardreaderPaymentsProvider);
      this.realEbtRefundWorkflowProvider = DoubleCheck
          .provider(RealEbtRefundWorkflow_Factory.create(ebtRefundActionFactoryProvider,
              mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider));
      // Shares realCardreaderPaymentsProvider with the EBT action factory and the payment engine.
      this.emvRefundActionFactoryProvider = EmvRefundActionFactory_Factory.create(
          (Provider) RealBase64Encoder_Factory.create(),
          mobilePaymentsSdkComponentImpl.provideCardReadersProvider,
          realCardreaderPaymentsProvider,
          mobilePaymentsSdkComponentImpl.provideBooleanFeaturesProvider);
      this.realEmvRefundWorkflowProvider = DoubleCheck.provider(
          RealEmvRefundWorkflow_Factory.create(
              mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider,
              realCardreaderPaymentsProvider, emvRefundActionFactoryProvider));
      this.refundEngineActionFactoryProvider = RefundEngineActionFactory_Factory.create(
          mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider,
          (Provider) RealBase64Encoder_Factory.create());
      // Needs the refund call workflow and both the EBT and EMV refund workflows, so it follows
      // them. The multi-refund service factory is created inline and not cached here.
      this.realRefundEngineProvider = DoubleCheck.provider(
          RealRefundEngine_Factory.create(
              createRefundCallWorkflowProvider,
              MobilePaymentsSdkCoreModule_Companion_ProvideMultiRefundServiceFactory
                  .create(),
              (Provider) realEbtRefundWorkflowProvider,
              (Provider) realEmvRefundWorkflowProvider,
              mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider,
              refundEngineActionFactoryProvider,
              mobilePaymentsSdkComponentImpl.provideBooleanFeaturesProvider));

      // Depends on realRefundEngineProvider, so it must stay below it.
      this.realRefundUiWorkflowProvider = DoubleCheck.provider(
          RealRefundUiWorkflow_Factory.create(
              (Provider) realRefundEngineProvider,
              (Provider) mobilePaymentsSdkComponentImpl.realPinPadWorkflowProvider,
              mobilePaymentsSdkComponentImpl.mobilePaymentsSdkAnalyticsProvider,
              ProvidesFactory.MONEY_TEXT_FORMATTER
          )
      );

      // Assigned before realRefundWorkflowRunnerProvider, which takes it. DoubleCheck keeps one
      // controller per component.
      this.refundActivityControllerProvider =
          DoubleCheck.provider(RefundActivityController_Factory.create());

      // End of the refund chain. It is built last because it needs the refund UI workflow and the
      // controller.
      this.realRefundWorkflowRunnerProvider = DoubleCheck.provider(
          RealRefundWorkflowRunner_Factory.create((Provider) realRefundUiWorkflowProvider,
              mobilePaymentsSdkComponentImpl.provideMainContextProvider,
              refundActivityControllerProvider,
              mobilePaymentsSdkComponentImpl.workflowRuntimeDependenciesProvider));
    }

    @Override
    public void inject(MobilePaymentsSdkPaymentActivity target) {
      injectMobilePaymentsSdkPaymentActivity(target);
    }

    @Override
    public PaymentWorkflowRunner paymentWorkflowRunner() {
      // Returns whatever the provider yields; the same runner provider is also used for activity
      // injection below.
      return realPaymentWorkflowRunnerProvider.get();
    }

    @Override
    public RefundWorkflowRunner refundWorkflowRunner() {
      return realRefundWorkflowRunnerProvider.get();
    }

    @Override
    public CardConverter cardConverter() {
      return queueBertCardConverter();
    }

    /**
     * Builds a new converter on every call; only the key manager inside it comes from a provider.
     */
    public CardConverter queueBertCardConverter() {
      return queueBertCardConverterProvider.get();
    }

    @Override
    public FeatureFlagsLoader featureFlagsLoader() {
      return realLoggedInFeatureFlagsLoaderProvider.get();
    }

    @Override
    public CardreaderPayments cardreaderPayments() {
      return realCardreaderPaymentsProvider.get();
    }

    @Override
    public Set<ScopeListener> loggedInScoped() {
      // The builder receives one provided set plus seven listeners; each listener comes from its
      // provider on every call to this method.
      SetBuilder<ScopeListener> builder = SetBuilder.newSetBuilder(8);
      // Raw cast: the module's set is merged as-is, with no element check here.
      builder.addAll((Set) MobilePaymentsSdkEnvironmentModule_ProvideEmptyLoggedInScopedSetFactory.provideEmptyLoggedInScopedSet());
      // These providers are not typed as ScopeListener, so each cast is checked only at run time
      // and throws ClassCastException if a bound type stops implementing it.
      builder.add((ScopeListener) foregroundReaderPowerUpSenderProvider.get());
      builder.add((ScopeListener) realR4SwipeForwarderProvider.get());
      builder.add((ScopeListener) cardreaderAnalyticsRunnerProvider.get());
      builder.add((ScopeListener) hostIdStoreRunnerProvider.get());
      builder.add((ScopeListener) btPermissionHolderUpdaterProvider.get());
      builder.add((ScopeListener) realMRIScopeProvider.get());
      builder.add((ScopeListener) pushPaymentStatusSettingsManagerProvider.get());
      return builder.build();
    }

    /**
     * Each injection gets a fresh view registry, while the activity controller, location monitor,
     * view environment builder and decorators come from the parent component rather than this
     * logged-in scope.
     */
    private MobilePaymentsSdkPaymentActivity injectMobilePaymentsSdkPaymentActivity(MobilePaymentsSdkPaymentActivity instance) {
      MobilePaymentsSdkPaymentActivity_MembersInjector.injectViewRegistry(instance, new RealPaymentStatusViewRegistry());
      MobilePaymentsSdkPaymentActivity_MembersInjector.injectPaymentRunner(instance, realPaymentWorkflowRunnerProvider.get());
      MobilePaymentsSdkPaymentActivity_MembersInjector.injectActivityController(instance, mobilePaymentsSdkComponentImpl.paymentActivityControllerProvider.get());
      MobilePaymentsSdkPaymentActivity_MembersInjector.injectLocationMonitor(instance, mobilePaymentsSdkComponentImpl.androidGeoLocationMonitorProvider.get());
      MobilePaymentsSdkPaymentActivity_MembersInjector.injectSdkViewEnvironmentBuilder(instance, mobilePaymentsSdkComponentImpl.realSdkViewEnvironmentBuilderProvider.get());
      MobilePaymentsSdkPaymentActivity_MembersInjector.injectRootUiDecorators(instance, mobilePaymentsSdkComponentImpl.setOfRootUiDecorator());
      return instance;
    }

    private MobilePaymentsSdkRefundActivity injectMobilePaymentsSdkRefundActivity(MobilePaymentsSdkRefundActivity instance) {
      MobilePaymentsSdkRefundActivity_MembersInjector.injectViewRegistry(instance, new RealRefundStatusViewRegistry());
      MobilePaymentsSdkRefundActivity_MembersInjector.injectRefundRunner(instance, realRefundWorkflowRunnerProvider.get());
      MobilePaymentsSdkRefundActivity_MembersInjector.injectActivityController(instance, refundActivityControllerProvider.get());
      MobilePaymentsSdkRefundActivity_MembersInjector.injectRootUiDecorators(instance, mobilePaymentsSdkComponentImpl.setOfRootUiDecorator());
      return instance;
    }
  }
}
