package com.squareup.sdk.mobilepayments;

import android.app.Application;
import com.squareup.common.persistence.LogProxyBatchProcessor;
import com.squareup.datadog.DatadogInitializer;
import com.squareup.datadog.plugin.InteractionEventLoggingPlugin;
import com.squareup.datadog.plugin.NavigationLoggingPlugin;
import com.squareup.featureflags.RealFeatureFlagsClient;
import com.squareup.logdriver.batch.LogProxyUploader;
import com.squareup.userjourney.JourneyRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.io.File;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import okhttp3.EventListener;
import unnamed.KindedProviderFactory;
import unnamed.TaggedProviderFactory;
import unnamed.DatadogFactory;
import unnamed.ConfigHelper;
import unnamed.CachedFileHandle;
import unnamed.AnalyticsFactory;
import unnamed.GsonStorage;
import unnamed.LogDriverConfig;
import unnamed.ServiceFactory;
import unnamed.LogRelay;
import unnamed.DatadogReportConfig;
import unnamed.FeatureFlagsClient;
import unnamed.ServiceFactory2;
import unnamed.SessionConfig;
import unnamed.LogStore;
import unnamed.DelegateProvider;
import unnamed.WorkSchedulerHost;
import unnamed.SwitchingFactory2;
import unnamed.LogBatchConfig;
import unnamed.LogStoreConfig;
import unnamed.FeatureFlagsOptions;
import unnamed.ProviderFactory2;
import unnamed.SwitchingProvider2;
import unnamed.LogSizeLimiter;
import unnamed.MainThread;
import unnamed.Es1LogObserver;
import unnamed.ServiceFactory5;
import unnamed.SwitchingFactory3;
import unnamed.Provider2;
import unnamed.ChangeListener2;
import unnamed.FeatureConfig;
import unnamed.ProviderFactory4;
import unnamed.ModuleHelper;
import unnamed.AppServiceProvider;
import unnamed.LogUploadFlags;
import unnamed.BuilderHelper;
import unnamed.AppServiceFactory2;
import unnamed.DatadogMapperConfig;
import unnamed.ServiceFactory6;
import unnamed.CompositeUncaughtHandler;
import unnamed.FileAndPrefsProvider;
import unnamed.PluginStateHolder;
import unnamed.UserJourneyWrapper;
import unnamed.MobilePaymentsSdkAppIdentifiers;
import unnamed.ProtoServiceCreator;

public final class DaggerMobilePaymentsSdkComponent {

  public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {

    Provider<Application> applicationProvider;

    Provider<CompositeUncaughtHandler> noTrackingCrashReporterTrackerProvider;

    Provider<String> provideInstallationIdProvider;

    Provider<FeatureFlagsClient> provideDeviceIdProvider;

    Provider<File> provideUserJourneysInFlightFileProvider;

    Provider<GsonStorage> provideTrackedUserJourneyJsonFileSaverProvider;

    Provider<Executor> provideTrackedUserJourneyRepositoryExecutorProvider;

    Provider<JourneyRepository>
        provideTrackedUserJourneyRepositoryProvider;

    Provider<UserJourneyWrapper> userJourneyStateProvider;

    Provider<Optional<EventListener.Factory>> optionalOfEventListenerFactoryProvider;

    Provider<LogStore> provideLogStoreProvider;

    Provider<LogDriverConfig> provideLogProxyServiceProvider;

    Provider<LogProxyUploader> logProxyUploaderProvider;

    Provider<SessionConfig> provideSquareEndpointEnvironmentResolverProvider;

    Provider<LogProxyBatchProcessor> logProxyBatchProcessorProvider;

    Provider<MobilePaymentsSdkAppIdentifiers> mobilePaymentsSdkAppIdentifiersProvider;

    Provider<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> mpsdkPosBuildProvider;

    Provider<FileAndPrefsProvider> realAppGlobalNamespaceAccessProvider;

    Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider;

    Provider<PluginStateHolder> realDatadogFeatureFlagsProvider;

    Provider<InteractionEventLoggingPlugin> interactionEventLoggingPluginProvider;

    Provider<DatadogMapperConfig> realDatadogAttributesProvider;

    Provider<NavigationLoggingPlugin> navigationLoggingPluginProvider;

    Provider<LogStoreConfig> logStoreQueriesProvider;

    Provider<CoroutineContext> provideLogDatabaseContextProvider;

    Provider<LogSizeLimiter> provideSqliteLogStoreConfigProvider;

    Provider<LogBatchConfig> provideLogDriverLoggerProvider;

    Provider<CachedFileHandle> sqlDbDeleterProvider;

    Provider<Set<ChangeListener2>> setOfRelayedLogListenerProvider;

    Provider<MainThread> androidMainThreadProvider;

    Provider<Executor> provideLogRelayExecutorProvider;

    Provider<LogRelay> logRelayProvider;

    Provider<Es1LogObserver> realEs1LogObserverProvider;

    Provider<WorkSchedulerHost> workSchedulerProvider;

    Provider<ProtoServiceCreator> provideUnauthenticatedProtoServiceCreatorProvider;

    Provider<LogUploadFlags> realLogdriverFeatureFlagsProvider;

    Provider<FeatureFlagsOptions> activeViewFlagStateProvider;

    Provider<DatadogInitializer> realDatadogFunctionsProvider;

    /**
     * Wires the log store, log upload, Datadog, user-journey and log-relay bindings. Each factory
     * receives provider fields as they stand when it is built, so any field read here but not
     * assigned here must already be set before this method runs. Examples are
     * logStoreQueriesProvider, realFeatureFlagsClientProvider, provideInstallationIdProvider and
     * applicationProvider. Otherwise the factory would hold null.
     */
    private void initialize5(
        BuilderHelper builderHelper, ModuleHelper moduleHelper, FeatureConfig featureConfig,
        ConfigHelper configHelper, Application application, String s,
        DatadogReportConfig datadogReportConfig, AppServiceProvider appServiceProvider) {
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
          DaggerMobilePaymentsSdkComponent.getAbsentOptionalProvider();
      this.noTrackingCrashReporterTrackerProvider =
          DoubleCheck.provider(ProviderFactory2.noTrackingCrashReporterTracker);
      // This must follow the two assignments above, which it captures. Both Datadog plugins below
      // and realDatadogAttributesProvider depend on this one instance.
      this.realDatadogFunctionsProvider =
          DoubleCheck.provider(new DatadogFactory(optionalOfEventListenerFactoryProvider,
              noTrackingCrashReporterTrackerProvider));
      this.interactionEventLoggingPluginProvider =
          DoubleCheck.provider(new AppServiceFactory2(realDatadogFunctionsProvider, (byte) 19));
      this.activeViewFlagStateProvider =
          DoubleCheck.provider(SwitchingProvider2.activeViewFlagState);
      this.realDatadogFeatureFlagsProvider =
          DoubleCheck.provider(new KindedProviderFactory(realFeatureFlagsClientProvider, (byte) 0));
      // This reads provideInstallationIdProvider, which is not assigned in this method.
      this.provideDeviceIdProvider =
          DoubleCheck.provider(MobilePaymentsSdkAndroidModule_ProvideDeviceIdProviderFactory.create(provideInstallationIdProvider));
      // This binding is not cached, so each get() asks the factory again for the in-flight file.
      this.provideUserJourneysInFlightFileProvider =
          new Provider2(realAppGlobalNamespaceAccessProvider, (byte) 27);
      this.provideTrackedUserJourneyJsonFileSaverProvider =
          DoubleCheck.provider(new SwitchingFactory3(provideUserJourneysInFlightFileProvider, (byte) 3));
      this.provideTrackedUserJourneyRepositoryExecutorProvider =
          DoubleCheck.provider(ProviderFactory4.trackedUserJourneyRepositoryExecutor);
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
              realDatadogFunctionsProvider, userJourneyStateProvider,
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
          new KindedProviderFactory(logRelayProvider, (byte) 4);
      this.workSchedulerProvider =
          DoubleCheck.provider(new DelegateProvider(applicationProvider, provideLogDriverLoggerProvider,
              (byte) 23));
      // This shares realFeatureFlagsClientProvider with realDatadogFeatureFlagsProvider. It must
      // be assigned before this method is called.
      this.realLogdriverFeatureFlagsProvider =
          DoubleCheck.provider(new KindedProviderFactory(realFeatureFlagsClientProvider, (byte) 11));
    }
  }
}
