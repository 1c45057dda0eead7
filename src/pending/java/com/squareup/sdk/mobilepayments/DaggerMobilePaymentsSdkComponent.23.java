package com.squareup.sdk.mobilepayments;

import android.app.Application;
import com.squareup.cardreaders.NfcReaderModeEnabler;
import com.squareup.cardreaders.RealDipSlotDisabledSettingDataStore;
import com.squareup.cardreaders.ScopedEventChannel;
import com.squareup.cardreaders.UsbCardreaderScopeListener;
import com.squareup.sdk.mobilepayments.authorization.FeaturesCrashLogger;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAdditionalCrashLogger;
import com.squareup.sdk.mobilepayments.authorization.RealAuthorizationManager;
import com.squareup.sdk.mobilepayments.authorization.RealClockSkewDetector;
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager;
import com.squareup.sdk.mobilepayments.cardreader.RealReaderManager;
import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.payment.PaymentManager;
import com.squareup.sdk.mobilepayments.payment.manager.RealOfflinePaymentQueue;
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentManager;
import com.squareup.sdk.mobilepayments.payment.offline.RealNetworkAndSystemHealthMonitor;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineStorage;
import com.squareup.sdk.mobilepayments.payment.offline.RealUploadCoordinator;
import com.squareup.sdk.mobilepayments.payment.surcharge.RealCardSurchargeSettingsProvider;
import com.squareup.sdk.mobilepayments.settings.RealMobilePaymentsSdkStatefulConsentStatus;
import com.squareup.sdk.mobilepayments.settings.RealSettingsManager;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityCallback;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;

import unnamed.ActionConsumer;
import unnamed.AppServiceProvider;
import unnamed.BluetoothStateReceiver;
import unnamed.BluetoothStateReceiver2;
import unnamed.BuilderHelper;
import unnamed.CallDecorator;
import unnamed.CompositeStub;
import unnamed.CompositeUncaughtHandler;
import unnamed.ConfigHelper;
import unnamed.ConsentStatus;
import unnamed.ContextElementKey;
import unnamed.CoroutineDispatchers2;
import unnamed.CrashMetadataLogger;
import unnamed.CrashMetadataLogger2;
import unnamed.CrashMetadataLogger3;
import unnamed.CrashMetadataReporter;
import unnamed.CrashReporterTracker;
import unnamed.DpSize;
import unnamed.FeatureConfig;
import unnamed.FeatureFlag3;
import unnamed.FeatureFlagScopeModule;
import unnamed.FlagsObserver;
import unnamed.HttpInterceptor;
import unnamed.KeyEventUtils;
import unnamed.LifecycleCallbackScope;
import unnamed.LoggingPlugin;
import unnamed.MainThread2;
import unnamed.ModuleHelper;
import unnamed.MortarCoroutineGlue;
import unnamed.NfcReader;
import unnamed.OomHeapDumper;
import unnamed.ProviderFactory2;
import unnamed.ProviderFactory4;
import unnamed.ProvidersFactory;
import unnamed.ProvidesFactory;
import unnamed.RegisterCallDecorator;
import unnamed.ScopeHandler;
import unnamed.ScopeListener;
import unnamed.ScopeListener2;
import unnamed.SingletonFactory;
import unnamed.SingletonProviderFactory;
import unnamed.StringHolder2;
import unnamed.SwitchingProvider2;
import unnamed.SwitchingProviderFactory;
import unnamed.TaggedAdapter;
import unnamed.TimeInfoChangedMonitor;
import unnamed.TraceSectionContext;
import unnamed.UsbDiscoverer2;
import unnamed.WorkerFactoryPopulator;

/**
 * Outer holder for the generated component. All state and bindings live in the nested
 * implementation class.
 */
public final class DaggerMobilePaymentsSdkComponent {

  /**
   * Provider fields are package-visible and non-final. Each must be assigned before any method
   * here calls get() on it, or that call fails with NullPointerException.
   */
  public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
    Provider<LifecycleCallbackScope> activityTouchEventsInterceptorProvider;
    Provider<BluetoothStateReceiver> bluetoothStatusReceiverProvider;
    Provider<CameraAvailabilityCallback> cameraAvailabilityCallbackProvider;
    Provider<CrashMetadataLogger2> cardReaderCrashMetadataProvider;
    Provider<CrashMetadataLogger3> cardreaderCrashMetadataProvider;
    Provider<CrashMetadataReporter> crashReportingLoggerProvider;
    Provider<com.squareup.datadog.logger.DatadogLogcatLogger> datadogLogcatLoggerProvider;
    Provider<com.squareup.log.EngineSwitchCountLogger> engineSwitchCountLoggerProvider;
    Provider<FeatureFlagScopeModule> featureFlagsEarlyBootstrapperProvider;
    Provider<FeaturesCrashLogger> featuresCrashLoggerProvider;
    Provider<CrashMetadataLogger3> featuresMetadataCrashLoggerProvider;
    Provider<com.squareup.log.FrozenMainStackFramesLogger> frozenMainStackFramesLoggerProvider;
    Provider<com.squareup.log.LastScreenLogger> lastScreenLoggerProvider;
    Provider<ScopeHandler> logDriverLoggerScopeRegistrarProvider;
    Provider<com.squareup.metron.logger.MetronCdpMetricForwarder> metronCdpMetricForwarderProvider;
    Provider<MobilePaymentsSdkAdditionalCrashLogger> mobilePaymentsSdkAdditionalCrashLoggerProvider;
    Provider<NfcReader> nfcStateReceiverProvider;
    Provider<CompositeUncaughtHandler> noTrackingCrashReporterTrackerProvider;
    Provider<com.squareup.playintegrity.PlayIntegrityScope> playIntegrityScopeProvider;
    Provider<HttpInterceptor> provideAuthInterceptorProvider;
    Provider<Environment> provideEnvironmentProvider;
    Provider<RealAuthorizationManager> realAuthorizationManagerProvider;
    Provider<ScopeHandler> realBackgroundWorkManagerProvider;
    Provider<BluetoothStateReceiver2> realBluetoothEventsStreamProvider;
    Provider<RealCardSurchargeSettingsProvider> realCardSurchargeSettingsProvider;
    Provider<com.squareup.cardreaders.RealCardreaderStore> realCardreaderStoreProvider;
    Provider<RealClockSkewDetector> realClockSkewDetectorProvider;
    Provider<com.squareup.connectivity.RealConnectivityMonitor> realConnectivityMonitorProvider;
    Provider<com.squareup.datadog.RealDatadogConfig> realDatadogConfigProvider;
    Provider<StringHolder2> realDatadogCrashMetadataClientProvider;
    Provider<com.squareup.datadog.logger.RealDatadogLoggingPlugin> realDatadogLoggingPluginProvider;
    Provider<com.squareup.utilities.ui.RealDevice> realDeviceProvider;
    Provider<RealDipSlotDisabledSettingDataStore> realDipSlotDisabledSettingDataStoreProvider;
    Provider<com.squareup.featureflags.RealFeatureFlagsClient> realFeatureFlagsClientProvider;
    Provider<com.squareup.cryptoattestation.compatibilitycheck.RealKeyProvisionCompatibilityChecker>
        realKeyProvisionCompatibilityCheckerProvider;
    Provider<RealMobilePaymentsSdkStatefulConsentStatus> realMobilePaymentsSdkStatefulConsentStatusProvider;
    Provider<RealNetworkAndSystemHealthMonitor> realNetworkAndSystemHealthMonitorProvider;
    Provider<NfcReaderModeEnabler> realNfcReaderModeEnablerProvider;
    Provider<RealOfflinePaymentQueue> realOfflinePaymentQueueProvider;
    Provider<RealOfflineStorage> realOfflineStorageProvider;
    Provider<RealPaymentManager> realPaymentManagerProvider;
    Provider<RealReaderManager> realReaderManagerProvider;
    Provider<RealSettingsManager> realSettingsManagerProvider;
    Provider<com.squareup.common.persistence.RealSqliteLogStoreConfig> realSqliteLogStoreConfigProvider;
    Provider<com.squareup.tinysweeper.RealTinysweeperScope> realTinysweeperScopeProvider;
    Provider<RealUploadCoordinator> realUploadCoordinatorProvider;
    Provider<UsbCardreaderScopeListener> realUsbCardreaderConnectionListenerProvider;
    Provider<UsbDiscoverer2> realUsbDiscovererProvider;
    Provider<com.squareup.userjourney.metadata.RealUserJourneyMetadataPlugin> realUserJourneyMetadataPluginProvider;
    Provider<RegisterCallDecorator> registerCallDecoratorProvider;
    Provider<ScopeHandler> sendAppStartToAnalyticsProvider;
    Provider<com.squareup.featureflags.prebootstrapflags.SharedPrefsBackedPreBootstrapFlagValue>
        sharedPrefsBackedPreBootstrapFlagValueProvider;
    Provider<ScopeHandler> sqliteLogStoreConfigScopeRegistrarProvider;
    Provider<ScopedEventChannel> tagCommunicationTeardownRunnerProvider;
    Provider<TimeInfoChangedMonitor> timeInfoChangedMonitorProvider;
    Provider<com.squareup.usb.UsbAttachedActivityEnabler> usbAttachedActivityEnablerProvider;
    Provider<com.squareup.usb.UsbDetachedReceiverEnabler> usbDetachedReceiverEnablerProvider;
    Provider<CrashMetadataLogger3> userJourneyCrashLoggerProvider;
    Provider<com.squareup.userjourney.UserJourneyTracker> userJourneyTrackerProvider;
    Provider<WorkerFactoryPopulator> workerFactoryPopulatorProvider;
    /**
     * Self-reference handed to subcomponents so they can reach the providers held in this parent.
     */
    private final MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl = this;

    /**
     * Collects every listener that receives app-scope callbacks. Elements go in in call order. A
     * binding whose type does not implement ScopeListener still compiles, because of the explicit
     * casts, but fails with ClassCastException when this method runs.
     */
    public Set<ScopeListener> forScopeSetOfScoped() {
      // 46 is the sum of the calls below: two addAll calls plus 44 single add calls. Keep it in
      // step with any listener added or removed. Each get() runs its provider, so building this
      // set creates every listener in it at once.
      TaggedAdapter scopedSet = new TaggedAdapter(46);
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
      TaggedAdapter crashMetadataClients = new TaggedAdapter(13);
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
      crashMetadataClients.add((CrashMetadataLogger) featuresMetadataCrashLoggerProvider.get());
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
      return CompositeStub.oomHeapDumper;
    }

    @Override
    public CoroutineContext getSerialComputationContext() {
      // Delegates to a static factory method on every call. Nothing here caches the returned
      // context.
      return ProvidersFactory.serialComputationContext();
    }

    @Override
    public UsbDiscoverer2 getUsbDiscoverer() {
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
      CoroutineContext mainContext = CoroutineDispatchers2.mainContext;
      // Fails fast with NullPointerException at the call site rather than passing a null context
      // to whatever coroutine machinery is built from it.
      Preconditions.checkNotNull(mainContext, "Cannot return null from a non-@Nullable @Provides method");
      // The UI dispatcher context is only checked here; the main context is what gets returned.
      CoroutineContext value = (CoroutineContext) androidx.compose.ui.platform.g.l.getValue();
      ContextElementKey contextKey = TraceSectionContext.contextKey;
      // The looked-up element must be non-null or this throws NullPointerException. The lookup
      // result is dropped after the check, and mainContext is returned unchanged.
      Preconditions.checkNotNull(ContextElementKey.of(value, "AUD"), "Cannot return null from a non-@Nullable @Provides method");
      return mainContext;
    }

    @Override
    public MortarCoroutineGlue mortarCoroutineGlue() {
      // mainCoroutineContext runs again on every call, so its null checks are repeated and each
      // caller gets a new glue object.
      CoroutineContext context = mainCoroutineContext();
      MainThread2 mainThread = MainThread2.INSTANCE;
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

    public SetFactory<HttpInterceptor> setOfAuthInterceptorBuilder(BuilderHelper builderHelper, ModuleHelper moduleHelper,
        FeatureConfig featureConfig, ConfigHelper configHelper, Application application,
        String value, ScopeListener2 scopeListener, AppServiceProvider appServiceProvider) {
      // One individual provider and no collection providers. The built factory makes a new set on
      // each get(), and a provider that returns null makes that get() fail.
      SetFactory.Builder builder = SetFactory.builder(1, 0);
      builder.addProvider(provideAuthInterceptorProvider);
      return builder.build();
    }

    public SetFactory<CallDecorator> setOfCallDecoratorBuilder(BuilderHelper builderHelper, ModuleHelper moduleHelper,
        FeatureConfig featureConfig, ConfigHelper configHelper, Application application,
        String value, ScopeListener2 scopeListener, AppServiceProvider appServiceProvider) {
      // One individual provider, matching the single addProvider call. Equal contributions from
      // different providers would collapse into one set element.
      SetFactory.Builder builder = SetFactory.builder(1, 0);
      builder.addProvider(registerCallDecoratorProvider);
      return builder.build();
    }

    public SetFactory<LoggingPlugin> setOfDatadogPluginBuilder(BuilderHelper builderHelper, ModuleHelper moduleHelper,
        FeatureConfig featureConfig, ConfigHelper configHelper, Application application,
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
    public SetFactory<FeatureFlag3> setOfFeatureFlagBuilder(BuilderHelper builderHelper, ModuleHelper moduleHelper,
        FeatureConfig featureConfig, ConfigHelper configHelper, Application application,
        String value, ScopeListener2 scopeListener, AppServiceProvider appServiceProvider) {
      // 154 is the count of addProvider calls below and 0 the count of collection providers. Keep
      // both in step when adding or removing a flag. Flags are held as providers, so no flag value
      // is made until the built factory's get() runs.
      SetFactory.Builder builder = SetFactory.builder(154, 0);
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
      builder.addProvider(ProvidesFactory.featureFlag24);
      builder.addProvider(SwitchingProviderFactory.featureFlag25);
      builder.addProvider(DpSize.featureFlag26);
      builder.addProvider(KeyEventUtils.featureFlag27);
      builder.addProvider(SwitchingProviderFactory.featureFlag28);
      builder.addProvider(SingletonFactory.featureFlag29);
      builder.addProvider(ProviderFactory2.featureFlag30);
      builder.addProvider(ProviderFactory2.featureFlag31);
      builder.addProvider(SingletonProviderFactory.featureFlag32);
      builder.addProvider(ProvidesFactory.featureFlag33);
      builder.addProvider(SingletonFactory.featureFlag34);
      builder.addProvider(SingletonFactory.featureFlag35);
      builder.addProvider(SingletonFactory.featureFlag36);
      builder.addProvider(SingletonFactory.featureFlag37);
      builder.addProvider(SingletonFactory.featureFlag38);
      builder.addProvider(ProvidesFactory.featureFlag39);
      builder.addProvider(ProvidesFactory.featureFlag40);
      builder.addProvider(ProvidesFactory.featureFlag41);
      builder.addProvider(SwitchingProvider2.featureFlag42);
      builder.addProvider(ProviderFactory2.featureFlag43);
      builder.addProvider(ProviderFactory4.featureFlag44);
      builder.addProvider(ProvidesFactory.featureFlag45);
      builder.addProvider(SingletonFactory.featureFlag46);
      builder.addProvider(SwitchingProvider2.featureFlag47);
      builder.addProvider(SwitchingProvider2.featureFlag48);
      builder.addProvider(ProviderFactory4.featureFlag49);
      builder.addProvider(SingletonFactory.featureFlag50);
      builder.addProvider(ProvidesFactory.featureFlag51);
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
      builder.addProvider(ProvidesFactory.featureFlag72);
      builder.addProvider(ProviderFactory4.featureFlag73);
      builder.addProvider(SwitchingProviderFactory.featureFlag74);
      builder.addProvider(ProviderFactory2.featureFlag75);
      builder.addProvider(ProviderFactory2.featureFlag76);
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
      builder.addProvider(ProvidesFactory.featureFlag134);
      builder.addProvider(SwitchingProvider2.featureFlag135);
      builder.addProvider(SingletonFactory.featureFlag136);
      builder.addProvider(ProviderFactory2.featureFlag137);
      builder.addProvider(ProviderFactory2.featureFlag138);
      builder.addProvider(ProviderFactory2.featureFlag139);
      builder.addProvider(ProvidesFactory.featureFlag140);
      builder.addProvider(SingletonFactory.featureFlag141);
      builder.addProvider(ProviderFactory4.featureFlag142);
      builder.addProvider(SingletonProviderFactory.featureFlag143);
      builder.addProvider(ProvidesFactory.featureFlag144);
      builder.addProvider(ProvidesFactory.featureFlag145);
      builder.addProvider(SwitchingProviderFactory.featureFlag146);
      builder.addProvider(SwitchingProviderFactory.featureFlag147);
      builder.addProvider(SwitchingProvider2.featureFlag148);
      builder.addProvider(ProviderFactory2.featureFlag149);
      builder.addProvider(SingletonProviderFactory.featureFlag150);
      builder.addProvider(ProvidesFactory.featureFlag151);
      builder.addProvider(ProvidesFactory.featureFlag152);
      builder.addProvider(SwitchingProvider2.featureFlag153);
      builder.addProvider(SingletonFactory.featureFlag154);
      return builder.build();
    }
  }
}
