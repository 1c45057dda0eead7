/*
 * Serves as one Dagger Factory for about thirty bindings, and the kind byte fixed at construction
 * picks which one. In most branches get() reads a value from firstProvider and then from
 * secondProvider. It casts each value to the type that branch expects and passes them to a
 * constructor, sometimes with a shared static Gson or coroutine context. Nothing is cached in this
 * class, so each get() call runs the chosen branch afresh. The casts tie each kind to a provider
 * pair of matching types, and a mismatched pair fails with ClassCastException only when get()
 * runs.
 */
package unnamed;

import android.app.Application;
import android.bluetooth.BluetoothManager;

import com.google.gson.Gson;
import com.squareup.btscan.BtPermissionHolderUpdater;
import com.squareup.btscan.RealBleCardreaderScanner;
import com.squareup.btscan.RealBluetoothUtils;
import com.squareup.btscan.v2.ContinuousBleCardreaderScanner;
import com.squareup.cardreader.CardReaderManager;
import com.squareup.cardreader.ble.lock.RealBleLock;
import com.squareup.cardreaders.RealCardreaderStore;
import com.squareup.cardreaders.hostid.HostIdStoreRunner;
import com.squareup.cdx.payment.ForegroundReaderPowerUpSender;
import com.squareup.datadog.feature.mappers.LogEventMapper;
import com.squareup.datadog.logger.DatadogLogcatLogger;
import com.squareup.datadog.plugin.BreadcrumbReportingPlugin;
import com.squareup.datadog.plugin.ConsentStatusPlugin;
import com.squareup.datadog.plugin.DatadogUploadErrorReportingPlugin;
import com.squareup.datadog.reporting.DatadogUploadErrorReporter;
import com.squareup.datadog.trace.DatadogTracerFactory;
import com.squareup.featureflags.attributes.CoreDeviceFeatureFlagsAttributes;
import com.squareup.featureflags.RealFeatureFlagsOrchestrator;
import com.squareup.featureflags.jsonflags.JsonFlagsParser;
import com.squareup.featureflags.network.FeatureFlagsV2ServiceMapper;
import com.squareup.identifiers.AppIdentifiers;
import com.squareup.logdriver.batch.LogProxyUploader;
import com.squareup.nfcutils.NfcAdapterHolder;
import com.squareup.userjourney.JourneyRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Optional;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The kind decides the branch, not the provider types, so one class serves many bindings. Whoever
 * builds an instance must pair each kind with providers whose values match that branch's casts.
 */
public final class AnalyticsFactory implements Factory {
    /**
     * Resolved first in each branch that reads both providers. Kind 6 wraps it lazily instead, and
     * kind 20 passes it on unresolved.
     */
    public final Provider firstProvider;
    /**
     * Usually gives the second constructor argument. Kinds 1 and 21 pass its value before the
     * first provider's value.
     */
    public final Provider secondProvider;
    /**
     * Values 0 to 28 have their own case in get(). Every other byte value, negatives included,
     * falls to the default branch.
     */
    public final byte kind;

    /**
     * Stores the providers without calling them, so construction resolves no dependency. The kind
     * is not validated here.
     */
    public AnalyticsFactory(Provider firstProvider, Provider secondProvider, byte kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    // Each kind builds a different binding from the two providers.
    @Override
    public final Object get() {
        // The reused local provider only holds whichever provider is being read at that step; each
        // branch reads first, then second.
        byte selector = this.kind;
        Provider provider;
        switch(selector) {
            case 0: {
                provider = this.firstProvider;
                RealBluetoothUtils bluetoothUtils = (RealBluetoothUtils)provider.get();
                provider = this.secondProvider;
                BluetoothManager bluetoothManager = (BluetoothManager)provider.get();
                // The adapter is returned only when the device reports the bluetooth system
                // feature and the manager yields a non-null adapter; getAdapter() is called once
                // to test and once to return. Otherwise the failure is reported and null is
                // returned, so users of this binding must handle null.
                if (bluetoothUtils.hasSystemFeature("android.hardware.bluetooth") && bluetoothManager.getAdapter() != null) {
                    return bluetoothManager.getAdapter();
                }
                Logger6.reportCheckFailure("Bluetooth not supported on this device.");
                return null;
            }
            case 1: {
                provider = this.firstProvider;
                DatadogSettings settings = (DatadogSettings)provider.get();
                provider = this.secondProvider;
                DatadogEnvironment environment = (DatadogEnvironment)provider.get();
                // The environment from the second provider goes before the settings from the first
                // provider, the reverse of the order they were read.
                return new BreadcrumbReportingPlugin(environment, settings);
            }
            case 2: {
                provider = this.firstProvider;
                ScanScheduler scanScheduler = (ScanScheduler)provider.get();
                provider = this.secondProvider;
                BluetoothDependencies scanConfig = (BluetoothDependencies)provider.get();
                return new BtPermissionHolderUpdater(scanScheduler, scanConfig);
            }
            case 3: {
                provider = this.firstProvider;
                AnalyticsLogger analyticsLogger = (AnalyticsLogger)provider.get();
                provider = this.secondProvider;
                RealBluetoothUtils bluetoothUtils2 = (RealBluetoothUtils)provider.get();
                // GsonHolder.gson is a shared static. If it is null, the check throws
                // NullPointerException with this message instead of injecting null.
                Gson gson = GsonHolder.gson;
                Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
                return new ScanAnalyticsLogger(analyticsLogger, bluetoothUtils2, gson);
            }
            case 4: {
                provider = this.firstProvider;
                AppIdentifiers config = (AppIdentifiers)provider.get();
                provider = this.secondProvider;
                CdpEnvironmentConfig environmentConfig = (CdpEnvironmentConfig)provider.get();
                // Each product maps to its own pair of staging and production credentials, except
                // Kiosk, which reuses the Restaurants pair. An enum constant named in no case
                // reaches Errors.noWhenBranchMatched() and then returns null.
                AppIdentifiers.AnalyticsProductName productName = config.productName;
                CdpClientCredentials clientCreds;
                switch(productName) {
                    case Appointments:
                        clientCreds = new CdpClientCredentials("APPOINTMENTS_CDP_STAGING_KEY", "APPOINTMENTS_CDP_PRODUCTION_KEY");
                        break;
                    case Invoices:
                        clientCreds = new CdpClientCredentials("INVOICES_CDP_STAGING_KEY", "INVOICES_CDP_PRODUCTION_KEY");
                        break;
                    case Kds:
                        clientCreds = new CdpClientCredentials("KDS_CDP_STAGING_KEY", "KDS_CDP_PRODUCTION_KEY");
                        break;
                    case Restaurants:
                        clientCreds = new CdpClientCredentials("RESTAURANTS_CDP_STAGING_KEY", "RESTAURANTS_CDP_PRODUCTION_KEY");
                        break;
                    case Kiosk:
                        clientCreds = new CdpClientCredentials("RESTAURANTS_CDP_STAGING_KEY", "RESTAURANTS_CDP_PRODUCTION_KEY");
                        break;
                    case Dashboard:
                        clientCreds = new CdpClientCredentials("DASHBOARD_CDP_STAGING_KEY", "DASHBOARD_CDP_PRODUCTION_KEY");
                        break;
                    case Spos:
                        clientCreds = new CdpClientCredentials("SPOS_CDP_STAGING_KEY", "SPOS_CDP_PRODUCTION_KEY");
                        break;
                    case Retail:
                        clientCreds = new CdpClientCredentials("RETAIL_CDP_STAGING_KEY", "RETAIL_CDP_PRODUCTION_KEY");
                        break;
                    case TerminalApi:
                        clientCreds = new CdpClientCredentials("TERMINAL_API_CDP_STAGING_KEY", "TERMINAL_API_CDP_PRODUCTION_KEY");
                        break;
                    case Team:
                        clientCreds = new CdpClientCredentials("TEAM_CDP_STAGING_KEY", "TEAM_CDP_PRODUCTION_KEY");
                        break;
                    case LocalConnect:
                        clientCreds = new CdpClientCredentials("LOCAL_CONNECT_CDP_STAGING_KEY", "LOCAL_CONNECT_CDP_PRODUCTION_KEY");
                        break;
                    case MobilePaymentsSdk:
                        clientCreds = new CdpClientCredentials("MOBILE_PAYMENTS_SDK_CDP_STAGING_KEY", "MOBILE_PAYMENTS_SDK_CDP_PRODUCTION_KEY");
                        break;
                    case QuickSettings:
                    case Launcher:
                    case UpdateUI:
                    case DeviceTour:
                    case DeviceSettings:
                    case Camera:
                    case StatusBar:
                    // These products are reported to the error log and get no client.
                    case Oob:
                        Logger6.reportWithValue(productName, "App Cdp Client not supported for product ");
                        return null;
                    default:
                        Errors.noWhenBranchMatched();
                        return null;
                }

                CdpRegion regionType;
                String writeKey;
                CdpConfig region;
                // Example: for Spos with an environment whose isProduction() is true, the Spos
                // production key and CdpRegion.PRODUCTION form the CdpConfig. Any non-production
                // environment gets the Spos staging key and STAGING instead.
                if (environmentConfig.environment.isProduction()) {
                    regionType = CdpRegion.PRODUCTION;
                    writeKey = clientCreds.productionKey;
                    region = new CdpConfig(writeKey, regionType);
                } else {
                    regionType = CdpRegion.STAGING;
                    writeKey = clientCreds.stagingKey;
                    region = new CdpConfig(writeKey, regionType);
                }

                // Only the write key reaches the client. The region type stays inside the CdpConfig.
                return new ParsedRecord(region.getIngestId(), environmentConfig.logger, environmentConfig.tracker);
            }
            case 5: {
                provider = this.firstProvider;
                DatadogSettings datadogSettings = (DatadogSettings)provider.get();
                provider = this.secondProvider;
                ConsentStatus datadogTrace = (ConsentStatus)provider.get();
                return new ConsentStatusPlugin(datadogSettings, datadogTrace);
            }
            case 6: {
                // DoubleCheck.lazy defers the first provider's get() until the attributes first
                // ask for the value, then reuses that one value. The second provider is resolved
                // right away, and Optional.empty() fills the third argument.
                Lazy lazy = DoubleCheck.lazy(this.firstProvider);
                provider = this.secondProvider;
                PosBuild buildInfo = (PosBuild)provider.get();
                CoreDeviceFeatureFlagsAttributes attributes = new CoreDeviceFeatureFlagsAttributes(lazy, buildInfo, Optional.empty());
                return attributes;
            }
            case 7: {
                provider = this.firstProvider;
                FeatureFlagStore featureFlagStore = (FeatureFlagStore)provider.get();
                provider = this.secondProvider;
                CoredumpService featureFlagClock = (CoredumpService)provider.get();
                return new ServiceBundle(featureFlagStore, featureFlagClock);
            }
            case 8: {
                provider = this.firstProvider;
                DatadogEnvironment environment = (DatadogEnvironment)provider.get();
                provider = this.secondProvider;
                DatadogSettings settings = (DatadogSettings)provider.get();
                return new DatadogLogcatLogger(environment, settings);
            }
            case 9: {
                provider = this.firstProvider;
                DatadogUploadErrorReporter reporter = (DatadogUploadErrorReporter)provider.get();
                provider = this.secondProvider;
                DatadogReportConfig reportConfig = (DatadogReportConfig)provider.get();
                return new com.squareup.datadog.plugin.DatadogUploadErrorReportingPlugin(reporter, reportConfig);
            }
            case 10: {
                provider = this.firstProvider;
                PluginStateFlow environment2 = (PluginStateFlow)provider.get();
                provider = this.secondProvider;
                DatadogUploadErrorReporter errorReporter = (DatadogUploadErrorReporter)provider.get();
                return new UploadBackoffPolicy(environment2, errorReporter);
            }
            case 11: {
                provider = this.firstProvider;
                GsonStorage gsonStorage = (GsonStorage)provider.get();
                provider = this.secondProvider;
                Executor ioExecutor = (Executor)provider.get();
                return new JourneyRepository(gsonStorage, ioExecutor);
            }
            case 12: {
                provider = this.firstProvider;
                RealFeatureFlagsOrchestrator realFeatureFlagsOrchestrator = (RealFeatureFlagsOrchestrator)provider.get();
                provider = this.secondProvider;
                DeviceIdProvider featureFlagsClient = (DeviceIdProvider)provider.get();
                return new DeviceScopeListener(realFeatureFlagsOrchestrator, featureFlagsClient);
            }
            case 13: {
                provider = this.firstProvider;
                DatadogSettings datadogSettings2 = (DatadogSettings)provider.get();
                provider = this.secondProvider;
                FeatureFlagsOptions featureFlagsOptions = (FeatureFlagsOptions)provider.get();
                return new SuspendingSetupStep();
            }
            case 14: {
                provider = this.firstProvider;
                AttributeSource networkConfig = (AttributeSource)provider.get();
                provider = this.secondProvider;
                JsonFlagsParser jsonFlagsParser = (JsonFlagsParser)provider.get();
                Gson gson = GsonHolder.gson;
                Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
                // The mapper also receives the shared Gson and the NetworkOptions singleton, and
                // neither comes from the providers.
                return new FeatureFlagsV2ServiceMapper(networkConfig, jsonFlagsParser, gson, NetworkOptions.INSTANCE);
            }
            case 15: {
                provider = this.firstProvider;
                CrossDataSource config2 = (CrossDataSource)provider.get();
                provider = this.secondProvider;
                CardreaderPayments paymentClient = (CardreaderPayments)provider.get();
                // The main coroutine context is a shared static, checked for null like Gson. Kind
                // 17 uses the same context.
                CoroutineContext context = AppCoroutineContexts.main;
                Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
                return new ForegroundReaderPowerUpSender(config2, paymentClient, context);
            }
            case 16: {
                provider = this.firstProvider;
                AppContext appContext = (AppContext)provider.get();
                provider = this.secondProvider;
                // The second provider must yield a String, which is passed as it is, together with
                // the app context.
                String value = (String)provider.get();
                return new HieroglyphKeyExpirationCache(appContext, value);
            }
            case 17: {
                provider = this.firstProvider;
                CardReaderManager cardReaderManager = (CardReaderManager)provider.get();
                provider = this.secondProvider;
                RealCardreaderStore cardreaderStore = (RealCardreaderStore)provider.get();
                CoroutineContext context = AppCoroutineContexts.main;
                Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
                return new HostIdStoreRunner(cardReaderManager, cardreaderStore, context);
            }
            case 18: {
                provider = this.firstProvider;
                DatadogMapperConfig datadogMapperConfig = (DatadogMapperConfig)provider.get();
                provider = this.secondProvider;
                DatadogEnvironment environment3 = (DatadogEnvironment)provider.get();
                return new LogEventMapper(datadogMapperConfig, environment3);
            }
            case 19: {
                provider = this.firstProvider;
                LogService logDriverConfig = (LogService)provider.get();
                provider = this.secondProvider;
                EventSink2 logBatchConfig = (EventSink2)provider.get();
                // A new LogApi is built around the log service on each call before it reaches the
                // uploader.
                return new LogProxyUploader(new LogApi(logDriverConfig), logBatchConfig);
            }
            case 20:
                // Passes the providers themselves rather than their values. Nothing is resolved
                // here, and the reporter decides when and how often to call them.
                return new ServerCallReporter(this.firstProvider, this.secondProvider);
            case 21: {
                provider = this.firstProvider;
                Clock2 nfcConfig = (Clock2)provider.get();
                provider = this.secondProvider;
                Application application = (Application)provider.get();
                // The Application from the second provider comes first in the constructor, and the
                // Clock2 value second.
                return new CacheEntry(application, nfcConfig);
            }
            case 22: {
                provider = this.firstProvider;
                Application app = (Application)provider.get();
                provider = this.secondProvider;
                NfcAdapterHolder nfcAdapterHolder = (NfcAdapterHolder)provider.get();
                return new NfcReader(app, nfcAdapterHolder);
            }
            case 23: {
                provider = this.firstProvider;
                IdempotencyConfig idempotencyConfig = (IdempotencyConfig)provider.get();
                provider = this.secondProvider;
                // Kinds 21 and 23 both read a Clock2: from firstProvider in kind 21 and from
                // secondProvider in kind 23.
                Clock2 nfcConfig = (Clock2)provider.get();
                return new IdempotencyStore(idempotencyConfig, nfcConfig);
            }
            case 24: {
                provider = this.firstProvider;
                WorkCleanupScope offlineConfig = (WorkCleanupScope)provider.get();
                provider = this.secondProvider;
                WorkForEngine offlineSettings = (WorkForEngine)provider.get();
                // The trailing byte 1 is fixed for this binding and comes from neither provider.
                return new ScopeHandler(offlineConfig, offlineSettings, (byte) 1);
            }
            case 25: {
                provider = this.firstProvider;
                ContinuousBleCardreaderScanner continuousBleCardreaderScanner = (ContinuousBleCardreaderScanner)provider.get();
                provider = this.secondProvider;
                // The coroutine context comes from the second provider here, unlike kinds 15 and
                // 17, which use the static main context.
                CoroutineContext ioDispatcher = (CoroutineContext)provider.get();
                return new RealBleCardreaderScanner(continuousBleCardreaderScanner, ioDispatcher);
            }
            case 26: {
                provider = this.firstProvider;
                Application application2 = (Application)provider.get();
                provider = this.secondProvider;
                CrossDataSource cardReaderConfig = (CrossDataSource)provider.get();
                return new RealBleLock(application2, cardReaderConfig);
            }
            case 27: {
                provider = this.firstProvider;
                TerminalConfig terminalConfig = (TerminalConfig)provider.get();
                provider = this.secondProvider;
                TerminalClient runtimeConfig = (TerminalClient)provider.get();
                // Only the workflowInterceptors field of the TerminalClient value is used, cast to
                // a raw List. Both coroutine contexts are EmptyCoroutineContext, and the last two
                // arguments are null.
                return new CardreaderWorkflowRunnerFactory(terminalConfig, new SettingsDependencies((java.util.List) runtimeConfig.workflowInterceptors, EmptyCoroutineContext.INSTANCE, EmptyCoroutineContext.INSTANCE, null, null));
            }
            case 28: {
                provider = this.firstProvider;
                DatadogEnvironment environment = (DatadogEnvironment)provider.get();
                provider = this.secondProvider;
                DatadogSettings settings = (DatadogSettings)provider.get();
                // The tracer factory reads its tracing flags from the Datadog environment itself.
                return new DatadogTracerFactory(environment, settings);
            }
            default:
                // Reached by kind 29 and any other unmatched value. Both provider values are cast
                // to PreferenceSettingsStore, and the first is resolved before the second.
                provider = this.firstProvider;
                // Both providers must yield ServiceConfig for this branch (the component's global and
                // namespaced PreferenceSettingsStore).
                return new ServiceClient((PreferenceSettingsStore)provider.get(), (PreferenceSettingsStore)this.secondProvider.get());
        }
    }
}
