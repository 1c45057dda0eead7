package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.content.res.Resources;
import com.squareup.cardreader.CardReaderManager;
import com.squareup.cardreaders.RealCardreaders;
import com.squareup.cardreaders.UsbCardreaderScopeListener;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkSessionExpiredHandler;
import com.squareup.sdk.mobilepayments.authorization.RealAuthorizationManager;
import com.squareup.sdk.mobilepayments.cardreader.PairingHelper;
import com.squareup.sdk.mobilepayments.cardreader.PairingHelper_Factory;
import com.squareup.sdk.mobilepayments.cardreader.RealReaderManager;
import com.squareup.sdk.mobilepayments.cardreader.RealReaderManager_Factory;
import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkCardreadersEventLogger;
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentsSqliteDriver;
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentsSqliteDriver_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentsDatabase;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentsDatabase_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineStorage;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineStorage_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.thread.OfflinePaymentsDatabaseDispatchers;
import com.squareup.sdk.mobilepayments.payment.offline.thread.OfflinePaymentsDatabaseDispatchers_Factory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideConnectOAuthenticatedRetrofitFactory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideRetrofitConnectOAuthServiceCreatorFactory;
import com.squareup.sdk.mobilepayments.services.auth.LocationService;
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat;
import com.squareup.sdk.mobilepayments.shared.android.AndroidPermissionChecker;
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.Call;
import unnamed.TerminalSession2;
import unnamed.WrappedProviderFactory;
import unnamed.ConfigHelper;
import unnamed.AnalyticsFactory;
import unnamed.SingletonFactory;
import unnamed.CrossDataSource;
import unnamed.MinesweeperEventLogger;
import unnamed.RelayHolder;
import unnamed.ScopeListener2;
import unnamed.ReaderReadinessFactory;
import unnamed.ProvidesFactory;
import unnamed.DeviceIdProvider;
import unnamed.SwitchingFactory;
import unnamed.ServiceFactory2;
import unnamed.EnvironmentConfig;
import unnamed.ProvidersFactory;
import unnamed.LcrAnalyticsLogger;
import unnamed.CompanionDeviceAssociator;
import unnamed.Features;
import unnamed.SwitchingFactory2;
import unnamed.AnalyticsLogger2;
import unnamed.EcrFeatureChecker;
import unnamed.WorkflowFactory;
import unnamed.Cardreaders;
import unnamed.Annotations;
import unnamed.RuntimeConfigurationFactory;
import unnamed.WorkflowTracer;
import unnamed.WrappedSource;
import unnamed.ServiceBundle;
import unnamed.TerminalClient;
import unnamed.LcrFactory;
import unnamed.FeatureConfig;
import unnamed.StoreAndForwardSettingsProvider;
import unnamed.ModuleHelper;
import unnamed.AppServiceProvider;
import unnamed.DatabaseDispatcherFactory;
import unnamed.MultiProviderFactory2;
import unnamed.BuilderHelper;
import unnamed.SideEffectFactory;
import unnamed.CardreaderWorkflow;
import unnamed.AppServiceFactory2;
import unnamed.MetronLogger;
import unnamed.ReaderFeatureFlagV2SideEffect;
import unnamed.RetrofitServiceCreator;
import unnamed.TerminalConfig;
import unnamed.AppLifecycleTracker;
import unnamed.FeatureFlagSideEffectHandler;
import unnamed.BluetoothDependencies;
import unnamed.ReaderEventWorkflowFactory;
import unnamed.ReaderRequestFactory;
import unnamed.FeatureFlagsApi;
import unnamed.CardreaderConnectionFactory;
import unnamed.AssetUploadProgress;
import unnamed.Preconditions4;

public final class DaggerMobilePaymentsSdkComponent {

    public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
        Provider<LcrAnalyticsLogger> analyticsLcrLoggerProvider;
        Provider<AndroidPermissionChecker> androidPermissionCheckerProvider;
        Provider<Application> applicationProvider;
        Provider<AppLifecycleTracker> bindRelinkerLoaderProvider;
        Provider<BluetoothDependencies> btPermissionHolderProvider;
        CardreaderWorkflow cardreaderWorkflowProvider;
        Provider<ServiceBundle> coreDumpWorkflowFactoryProvider;
        Provider<AnalyticsLogger2> eventStreamAnalyticsProvider;
        Provider<SideEffectFactory> factoryProvider6;
        Provider<WorkflowFactory> factoryProvider7;
        Provider<Object> factoryProvider8;
        Provider<TerminalConfig> factoryProvider9;
        Provider<MinesweeperEventLogger> getMsFactoryProvider;
        Provider<LcrFactory> lcrFactoryProvider;
        Provider<MobilePaymentsSdkAnalytics> mobilePaymentsSdkAnalyticsProvider;
        Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;
        Provider<MobilePaymentsSdkCardreadersEventLogger> mobilePaymentsSdkCardreadersEventLoggerProvider;
        Provider<MobilePaymentsSdkSessionExpiredHandler> mobilePaymentsSdkSessionExpiredHandlerProvider;
        Provider<OfflinePaymentsDatabaseDispatchers> offlinePaymentsDatabaseDispatchersProvider;
        Provider<OfflinePaymentsSqliteDriver> offlinePaymentsSqliteDriverProvider;
        Provider<PairingHelper> pairingHelperProvider;
        Provider<Features> provideBooleanFeaturesProvider;
        Provider<Call.Factory> provideCallFactoryProvider;
        Provider<Cardreaders> provideCardReadersProvider;
        Provider<StoreAndForwardSettingsProvider> provideCardreaderStoreAndForwardSettingsProvider;
        Provider<com.squareup.http.Server> provideConnectApiServerProvider;
        Provider<Annotations> provideConnectOAuthenticatedRetrofitProvider;
        Provider<DateTimeFormat> provideDateTimeFormatProvider;
        Provider<DeviceIdProvider> provideDeviceIdProvider;
        Provider<Environment> provideEnvironmentProvider;
        Provider<CrossDataSource> provideForegroundActivityListenerProvider;
        Provider<LocationService> provideLocationServiceProvider;
        Provider<CoroutineContext> provideMainContextProvider;
        Provider<CardReaderManager> provideMessengerProvider;
        Provider<MetronLogger> provideMetronLoggerProvider;
        Provider<OfflineStorage> provideOfflineStorageProvider;
        Provider<FeatureFlagsApi> provideReaderFeatureFlagsServiceProvider;
        Provider<Resources> provideResourcesProvider;
        Provider<RetrofitServiceCreator> provideRetrofitConnectOAuthServiceCreatorProvider;
        Provider<EnvironmentConfig> provideSquareEndpointEnvironmentResolverProvider;
        Provider<WorkflowTracer> provideWorkflowTracerProvider;
        Provider<ReaderEventWorkflowFactory> readerEventWorkflowFactoryProvider;
        Provider<ReaderReadinessFactory> readerReadinessFactoryProvider;
        Provider<RealAuthorizationManager> realAuthorizationManagerProvider;
        Provider<com.squareup.btscan.RealBleCardreaderScanner> realBleCardreaderScannerProvider;
        Provider<com.squareup.btscan.RealBluetoothUtils> realBluetoothUtilsProvider;
        Provider<CardreaderConnectionFactory> realCardreaderConnectionFactoryProvider;
        Provider<TerminalClient> realCardreaderRuntimeWorkflowConfigurationProvider;
        Provider<com.squareup.cardreaders.RealCardreaderStore> realCardreaderStoreProvider;
        Provider<TerminalSession2> realCardreaderWorkflowRunnerFactoryProvider;
        Provider<RealCardreaders> realCardreadersProvider;
        Provider<CompanionDeviceAssociator> realCompanionDeviceAssociatorProvider;
        Provider<DatabaseDispatcherFactory> realDatabaseDispatcherFactoryProvider;
        Provider<EcrFeatureChecker> realEcrAvailableProvider;
        Provider<com.squareup.featureflags.RealFeatureFlagsClient> realFeatureFlagsClientProvider;
        Provider<AssetUploadProgress> realFirmwareUpdateProgressTrackerProvider;
        Provider<com.squareup.cardreaders.hostid.HostIdController> realHostIdControllerProvider;
        Provider<RealOfflineFeatures> realOfflineFeaturesProvider;
        Provider<RealOfflinePaymentsDatabase> realOfflinePaymentsDatabaseProvider;
        Provider<RealOfflineStorage> realOfflineStorageProvider;
        ReaderFeatureFlagV2SideEffect realReaderFeatureFlagV2SideEffectProvider;
        Provider<RealReaderManager> realReaderManagerProvider;
        Provider<UsbCardreaderScopeListener> realUsbCardreaderConnectionListenerProvider;
        Provider<WrappedSource> realWorkflowInterceptorsProvider;
        Provider<RelayHolder> secureSessionRetryRequestsProvider;
        Provider<ReaderRequestFactory> stateLoggerFactoryProvider;
        Provider<MessagePoster> uiThreadHandlerProvider;

        // Wires the card reader workflow, network services and offline payment storage providers.
        private void initialize15(BuilderHelper builderHelper, ModuleHelper moduleHelper, FeatureConfig featureConfig, ConfigHelper configHelper, Application application, String str, ScopeListener2 scopeListener, AppServiceProvider appServiceProvider) {
            // provideCardReadersProvider is still an unset delegate here and is only filled in at
            // 195, so this constructor may keep the provider but must not call get() on it.
            this.realReaderFeatureFlagV2SideEffectProvider = new ReaderFeatureFlagV2SideEffect(this.provideReaderFeatureFlagsServiceProvider, this.realCardreaderStoreProvider, this.provideCardReadersProvider);
            // InstanceFactory.create rejects a null instance, and every get() returns this same
            // handler object. The handler is passed to CardreaderWorkflow through the local
            // variable, which holds the same factory as factoryProvider8.
            dagger.internal.Factory sideEffectHandlerFactory = InstanceFactory.create(new FeatureFlagSideEffectHandler(this.realReaderFeatureFlagV2SideEffectProvider));
            this.factoryProvider8 = sideEffectHandlerFactory;
            Preconditions4.checkAll(this.provideDeviceIdProvider, this.realCardreaderConnectionFactoryProvider, this.lcrFactoryProvider, this.readerReadinessFactoryProvider, this.stateLoggerFactoryProvider);
            Preconditions4.checkAll(this.provideMessengerProvider, this.readerEventWorkflowFactoryProvider, this.coreDumpWorkflowFactoryProvider, this.mobilePaymentsSdkCardreadersEventLoggerProvider, this.realFirmwareUpdateProgressTrackerProvider);
            Preconditions4.checkAll(this.realCardreaderStoreProvider, this.provideBooleanFeaturesProvider, this.provideMainContextProvider, this.realFeatureFlagsClientProvider, this.factoryProvider6);
            // Providers are captured by reference when they are passed in, so every field used
            // here must already be assigned. The first fifteen arguments match, in order, the
            // three groups of five passed to Preconditions4.checkAll just above. Reordering one
            // list without the other breaks that match.
            this.cardreaderWorkflowProvider = new CardreaderWorkflow(this.provideDeviceIdProvider, this.realCardreaderConnectionFactoryProvider, this.lcrFactoryProvider, this.readerReadinessFactoryProvider, this.stateLoggerFactoryProvider, this.provideMessengerProvider, this.readerEventWorkflowFactoryProvider, this.coreDumpWorkflowFactoryProvider, this.mobilePaymentsSdkCardreadersEventLoggerProvider, this.realFirmwareUpdateProgressTrackerProvider, this.realCardreaderStoreProvider, this.provideBooleanFeaturesProvider, this.provideMainContextProvider, this.realFeatureFlagsClientProvider, this.factoryProvider6, this.factoryProvider7, sideEffectHandlerFactory);
            // TerminalConfig wraps the workflow built at 179, so the workflow has to be
            // constructed first.
            this.factoryProvider9 = InstanceFactory.create(new TerminalConfig(this.cardreaderWorkflowProvider));
            // The tracer is memoized so that the interceptor wrapper and the runtime configuration
            // both see the same instance.
            Provider workflowTracerProvider = DoubleCheck.provider(ProvidesFactory.WORKFLOW_TRACER);
            this.provideWorkflowTracerProvider = workflowTracerProvider;
            WrappedProviderFactory workflowInterceptors = new WrappedProviderFactory(workflowTracerProvider, (byte) 27);
            this.realWorkflowInterceptorsProvider = workflowInterceptors;
            Provider runtimeConfigurationProvider = DoubleCheck.provider(new RuntimeConfigurationFactory(workflowInterceptors, this.realFeatureFlagsClientProvider, this.provideMainContextProvider, (byte) 7));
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
            Preconditions4.checkAll(this.realCardreaderWorkflowRunnerFactoryProvider, this.provideMainContextProvider, this.realCardreaderStoreProvider, this.bindRelinkerLoaderProvider, this.getMsFactoryProvider);
            Preconditions4.checkAll(this.realBluetoothUtilsProvider, this.realBleCardreaderScannerProvider, this.secureSessionRetryRequestsProvider, this.provideForegroundActivityListenerProvider, this.realEcrAvailableProvider);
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
            this.provideConnectOAuthenticatedRetrofitProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideConnectOAuthenticatedRetrofitFactory.create(connectApiServerProvider, this.provideCallFactoryProvider, ProvidesFactory.BACKGROUND_CONTEXT, ProvidesFactory.SHARED_SERVICE, this.provideMainContextProvider, ProvidersFactory.RETROFIT_FACTORY, SingletonFactory.INSTANCE, (Provider) this.mobilePaymentsSdkSessionExpiredHandlerProvider));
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
            this.realReaderManagerProvider = DoubleCheck.provider(RealReaderManager_Factory.create((Provider) this.realAuthorizationManagerProvider, this.uiThreadHandlerProvider, (Provider) this.androidPermissionCheckerProvider, this.mobilePaymentsSdkAnalyticsProvider, this.provideResourcesProvider, this.provideCardReadersProvider, (PairingHelper_Factory) this.pairingHelperProvider, ProvidesFactory.SHARED_SERVICE, this.btPermissionHolderProvider));
            this.realOfflineFeaturesProvider = DoubleCheck.provider(RealOfflineFeatures_Factory.create((Provider) this.realFeatureFlagsClientProvider));
            // This is not memoized. Each get() goes back through the module method, while
            // realOfflineFeaturesProvider underneath stays a singleton.
            this.provideCardreaderStoreAndForwardSettingsProvider = MobilePaymentsSdkAuthorizationModule_ProvideCardreaderStoreAndForwardSettingsFactory.create(this.realOfflineFeaturesProvider);
            // The driver is a singleton, so the database at 207 and everything built on it share
            // one SQLite driver.
            this.offlinePaymentsSqliteDriverProvider = DoubleCheck.provider(OfflinePaymentsSqliteDriver_Factory.create(this.applicationProvider, this.mobilePaymentsSdkAnalyticsProvider, (Provider) this.realFeatureFlagsClientProvider));
            this.realOfflinePaymentsDatabaseProvider = DoubleCheck.provider(RealOfflinePaymentsDatabase_Factory.create(this.offlinePaymentsSqliteDriverProvider));
            // The dispatchers are memoized so that all offline storage work goes through one set
            // of dispatchers.
            this.offlinePaymentsDatabaseDispatchersProvider = DoubleCheck.provider(OfflinePaymentsDatabaseDispatchers_Factory.create((Provider) this.realDatabaseDispatcherFactoryProvider, (Provider) this.realFeatureFlagsClientProvider, ProvidersFactory.DISPATCHER_FACTORY, ProvidesFactory.BACKGROUND_CONTEXT));
            // The dependency chain of driver, database and dispatchers means those three fields
            // must be assigned before this line. The product version code factory is created fresh
            // here rather than stored in a field.
            this.realOfflineStorageProvider = DoubleCheck.provider(RealOfflineStorage_Factory.create((Provider) this.realOfflinePaymentsDatabaseProvider, ProvidersFactory.STORAGE_FACTORY, MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory.create(), (Provider) this.mobilePaymentsSdkAuthenticationHolderProvider, (Provider) this.offlinePaymentsDatabaseDispatchersProvider, this.provideDateTimeFormatProvider, this.mobilePaymentsSdkAnalyticsProvider));
            // Code that asks for OfflineStorage gets the module's result for the given environment
            // and real storage, not RealOfflineStorage directly. Both layers are memoized.
            this.provideOfflineStorageProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideOfflineStorageFactory.create(this.provideEnvironmentProvider, this.realOfflineStorageProvider));
        }
    }
}
