package com.squareup.sdk.mobilepayments;

import android.app.Application;
import com.squareup.datadog.plugin.UserJourneyPlugin;
import com.squareup.ms.Ms;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.RealAuthorizationManager;
import com.squareup.sdk.mobilepayments.authorization.RealClockSkewDetector;
import com.squareup.sdk.mobilepayments.authorization.RealClockSkewDetector_Factory;
import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.marketui.RealSdkViewEnvironmentBuilder;
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity;
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkSettingsActivity_MembersInjector;
import com.squareup.sdk.mobilepayments.settings.RealSettingsViewRegistry;
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflowRunner;
import com.squareup.sdk.mobilepayments.settings.SettingsActivityController;
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat;
import com.squareup.sdk.mobilepayments.shared.android.AndroidPermissionChecker;
import com.squareup.userjourney.metadata.RealUserJourneyMetadataFile;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import unnamed.ScopeListener;
import unnamed.UserJourneyMetadataFileFactory;
import unnamed.TicketStore;
import unnamed.ConfigHelper;
import unnamed.CrashInfo;
import unnamed.AnalyticsFactory;
import unnamed.CrossDataSource;
import unnamed.CdpEnvironmentConfig;
import unnamed.MinesweeperEventLogger;
import unnamed.UsbDiscoverer2;
import unnamed.BluetoothStateReceiver;
import unnamed.ScopeListener2;
import unnamed.ProvidesFactory;
import unnamed.DeviceIdProvider;
import unnamed.ServiceFactory2;
import unnamed.JourneyMetadataCompat;
import unnamed.DelegateProvider;
import unnamed.UserJourneyMetadataPersistence;
import unnamed.SwitchingFactory2;
import unnamed.StateFlowHolder;
import unnamed.DataListener;
import unnamed.AnalyticsLogger2;
import unnamed.StoreAndForwardAnalyticsFactory;
import unnamed.Minesweeper;
import unnamed.DelegatingExecutorService;
import unnamed.LoadingStateHolder;
import unnamed.MinesweeperHelper;
import unnamed.MinesweeperTicketFactory;
import unnamed.MainThread;
import unnamed.MinesweeperService;
import unnamed.ProviderFactory3;
import unnamed.RealCustomSquareHttpHeaders;
import unnamed.SwitchingProviderFactory2;
import unnamed.SwitchingFactory4;
import unnamed.FeatureConfig;
import unnamed.FeatureFlagsEventListener;
import unnamed.ModuleHelper;
import unnamed.AppServiceProvider;
import unnamed.MsEventLoggerFactory;
import unnamed.BuilderHelper;
import unnamed.AppServiceFactory2;
import unnamed.MetronLogger;
import unnamed.DatadogMapperConfig;
import unnamed.AuthenticatedServiceCreator;
import unnamed.AppLifecycleTracker;
import unnamed.AppStartCrashMetadataLogger;
import unnamed.BluetoothDependencies;
import unnamed.UserJourneyHandler;
import unnamed.PermissionSetHolder;
import unnamed.CacheEntry;
import unnamed.FileAndPrefsProvider;
import unnamed.DatadogFeatureFlags;

public final class DaggerMobilePaymentsSdkComponent {

  /**
   * Holds one provider per binding. Accessors call get() on these fields, so none of them may be
   * used before the initialize steps have assigned every field.
   */
  public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
    Provider<MainThread> androidMainThreadProvider;
    Provider<Application> applicationProvider;
    Provider<AppLifecycleTracker> bindRelinkerLoaderProvider;
    Provider<BluetoothStateReceiver> bluetoothStatusReceiverProvider;
    Provider<BluetoothDependencies> btPermissionHolderProvider;
    Provider<UserJourneyHandler> cdpUserJourneyAnalyticsProvider;
    Provider<ScopeListener2> crashReporterProvider;
    Provider<StateFlowHolder> crashUserIdentifierRelayProvider;
    Provider<AnalyticsLogger2> eventStreamAnalyticsProvider;
    Provider<Minesweeper> getMinesweeperProvider;
    Provider<MinesweeperEventLogger> getMsFactoryProvider;
    Provider<JourneyMetadataCompat> journeyMetadataCompatProvider;
    Provider<MinesweeperHelper> minesweeperHelperProvider;
    Provider<MobilePaymentsSdkAnalytics> mobilePaymentsSdkAnalyticsProvider;
    Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;
    Provider<CacheEntry> msEnablementProvider;
    Provider<com.squareup.playintegritywrapper.PlayIntegrityRunner> playIntegrityRunnerProvider;
    Provider<AuthenticatedServiceCreator> provideAuthenticatedServiceCreatorProvider;
    Provider<CdpEnvironmentConfig> provideCdpAnalyticsFactoryProvider;
    Provider<CrashInfo> provideCrashInfoProvider;
    Provider<DataListener> provideDataListenerProvider;
    Provider<DateTimeFormat> provideDateTimeFormatProvider;
    Provider<DeviceIdProvider> provideDeviceIdProvider;
    Provider<Environment> provideEnvironmentProvider;
    Provider<CrossDataSource> provideForegroundActivityListenerProvider;
    Provider<String> provideMaybeMerchantTokenProvider;
    Provider<MetronLogger> provideMetronLoggerProvider;
    Provider<DelegatingExecutorService> provideMinesweeperExecutorServiceProvider;
    Provider<MinesweeperService> provideMinesweeperServiceProvider;
    Provider<TicketStore> provideMinesweeperTicketProvider;
    Provider<Ms> provideMsProvider;
    Provider<com.squareup.userjourney.TrackedUserJourneyRepository> provideTrackedUserJourneyRepositoryProvider;
    Provider<FileAndPrefsProvider> realAppGlobalNamespaceAccessProvider;
    Provider<RealAuthorizationManager> realAuthorizationManagerProvider;
    Provider<com.squareup.btscan.RealBluetoothUtils> realBluetoothUtilsProvider;
    Provider<RealClockSkewDetector> realClockSkewDetectorProvider;
    Provider<RealCustomSquareHttpHeaders> realCustomSquareHttpHeadersProvider;
    Provider<DatadogMapperConfig> realDatadogAttributesProvider;
    Provider<DatadogFeatureFlags> realDatadogFeatureFlagsProvider;
    Provider<com.squareup.datadog.DatadogFunctions> realDatadogFunctionsProvider;
    Provider<com.squareup.featureflags.RealFeatureFlagsClient> realFeatureFlagsClientProvider;
    Provider<FeatureFlagsEventListener> realFeatureFlagsEventListenerProvider;
    Provider<com.squareup.featureflags.FeatureFlagsLoginFlowIntegration> realFeatureFlagsLoginFlowIntegrationProvider;
    Provider<com.squareup.featureflags.network.LatestFeatureFlagsLoader> realLatestFeatureFlagsLoaderProvider;
    Provider<LoadingStateHolder> realPluginStateProvider;
    Provider<RealSdkViewEnvironmentBuilder> realSdkViewEnvironmentBuilderProvider;
    Provider<RealSettingsWorkflowRunner> realSettingsWorkflowRunnerProvider;
    Provider<UsbDiscoverer2> realUsbDiscovererProvider;
    Provider<RealUserJourneyMetadataFile> realUserJourneyMetadataFileProvider;
    Provider<UserJourneyMetadataPersistence> realUserJourneyMetadataPersistenceProvider;
    Provider<com.squareup.userjourney.metadata.UserJourneyMetadataPlugin> realUserJourneyMetadataPluginProvider;
    Provider<SettingsActivityController> settingsActivityControllerProvider;
    Provider<com.squareup.featureflags.database.SqlFeatureFlagsPersistence> sqlFeatureFlagsPersistenceProvider;
    Provider<UserJourneyHandler> userJourneyHeadersSetterProvider;
    Provider<UserJourneyPlugin> userJourneyPluginProvider;
    private final ScopeListener2 crashReporter;
    private final Application application;

    // The byte argument passed to the shared factory classes selects which binding they provide.
    private void initialize9(BuilderHelper builderHelper, ModuleHelper moduleHelper, FeatureConfig featureConfig,
        ConfigHelper configHelper, Application application, String sqlDriverName, ScopeListener2 crashReporter,
        AppServiceProvider appServiceProvider) {
      // DoubleCheck keeps the first value for the life of this component. Bindings below that are
      // built without it ask their factory again on every get().
      this.provideMinesweeperExecutorServiceProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideMinesweeperExecutorServiceFactory.create());
      // Fields copied into locals here must already be assigned before this method runs. Each
      // factory keeps the reference the field holds at this moment, so a later reassignment of the
      // field is not seen by it.
      Provider<AuthenticatedServiceCreator> provideAuthenticatedServiceCreatorProvider = this.provideAuthenticatedServiceCreatorProvider;
      this.provideMinesweeperServiceProvider = DoubleCheck.provider(new StoreAndForwardAnalyticsFactory(provideAuthenticatedServiceCreatorProvider,
          (byte) 2));
      // Minesweeper and the ticket store depend on each other through the event logger built
      // below, so a placeholder is handed out first. Calling get() on it before setDelegate runs
      // fails in Dagger, so the ticket factory must not ask for Minesweeper until wiring is done.
      DelegateFactory<Minesweeper> minesweeperDelegate = new DelegateFactory<>();
      this.getMinesweeperProvider = minesweeperDelegate;
      Provider<FileAndPrefsProvider> realAppGlobalNamespaceAccessProvider = this.realAppGlobalNamespaceAccessProvider;
      Provider<MetronLogger> provideMetronLoggerProvider = this.provideMetronLoggerProvider;
      Provider minesweeperTicket = DoubleCheck.provider(new MinesweeperTicketFactory(realAppGlobalNamespaceAccessProvider, minesweeperDelegate,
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
      this.bindRelinkerLoaderProvider = DoubleCheck.provider(new DelegateProvider(applicationProvider,
          provideMetronLoggerProvider1, (byte) 11));
      this.provideMsProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideMsFactory.create(this.provideMinesweeperExecutorServiceProvider,
          (Provider) this.realAppGlobalNamespaceAccessProvider, this.provideMetronLoggerProvider));
      Provider<com.squareup.featureflags.RealFeatureFlagsClient> realFeatureFlagsClientProvider = this.realFeatureFlagsClientProvider;
      Provider<Application> applicationProvider1 = this.applicationProvider;
      // This is left unscoped, so each get() asks the factory again instead of returning a cached
      // value.
      AnalyticsFactory msEnablement = new AnalyticsFactory(realFeatureFlagsClientProvider, applicationProvider1, (byte) 21);
      msEnablementProvider = msEnablement;
      Provider<Application> applicationProvider2 = this.applicationProvider;
      Provider<DelegatingExecutorService> provideMinesweeperExecutorServiceProvider = this.provideMinesweeperExecutorServiceProvider;
      Provider<DataListener> provideDataListenerProvider = this.provideDataListenerProvider;
      Provider<MainThread> androidMainThreadProvider = this.androidMainThreadProvider;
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
      Provider<com.squareup.featureflags.network.LatestFeatureFlagsLoader> realLatestFeatureFlagsLoaderProvider = this.realLatestFeatureFlagsLoaderProvider;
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
      Provider<com.squareup.datadog.DatadogFunctions> realDatadogFunctionsProvider = this.realDatadogFunctionsProvider;
      userJourneyPluginProvider = DoubleCheck.provider(new DelegateProvider(realDatadogAttributesProvider,
          realDatadogFunctionsProvider, (byte) 22));
      Provider<Application> applicationProvider3 = this.applicationProvider;
      // The metadata file binding is unscoped. The persistence below is cached, so it is built
      // from this provider only once.
      UserJourneyMetadataFileFactory userJourneyMetadataFile = (UserJourneyMetadataFileFactory) (realUserJourneyMetadataFileProvider = new UserJourneyMetadataFileFactory(applicationProvider3, (byte) 26));
      Provider<MetronLogger> provideMetronLoggerProvider3 = this.provideMetronLoggerProvider;
      this.realUserJourneyMetadataPersistenceProvider = DoubleCheck.provider(new SwitchingProviderFactory2(userJourneyMetadataFile,
          provideMetronLoggerProvider3, (byte) 12));
      // ProvidesFactory.INSTANCE is shared, but wrapping it in DoubleCheck keeps a single value
      // for this component.
      this.realPluginStateProvider = DoubleCheck.provider(ProvidesFactory.INSTANCE);
      Provider<MetronLogger> provideMetronLoggerProvider4 = this.provideMetronLoggerProvider;
      AppServiceFactory2 journeyMetadataCompat = new AppServiceFactory2(provideMetronLoggerProvider4, (byte) 20);
      journeyMetadataCompatProvider = journeyMetadataCompat;
      Provider<MetronLogger> provideMetronLoggerProvider5 = this.provideMetronLoggerProvider;
      Provider<DatadogFeatureFlags> realDatadogFeatureFlagsProvider = this.realDatadogFeatureFlagsProvider;
      Provider<UserJourneyMetadataPersistence> realUserJourneyMetadataPersistenceProvider = this.realUserJourneyMetadataPersistenceProvider;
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
      Provider<com.squareup.userjourney.TrackedUserJourneyRepository> provideTrackedUserJourneyRepositoryProvider = this.provideTrackedUserJourneyRepositoryProvider;
      Provider<RealCustomSquareHttpHeaders> realCustomSquareHttpHeadersProvider = this.realCustomSquareHttpHeadersProvider;
      userJourneyHeadersSetterProvider = DoubleCheck.provider(new DelegateProvider(provideTrackedUserJourneyRepositoryProvider,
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
     * Builds a new checker on every call and reads PermissionSetHolder.permissions at that moment.
     */
    public AndroidPermissionChecker androidPermissionChecker() {
      return new AndroidPermissionChecker(application, PermissionSetHolder.permissions);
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
  }
}
