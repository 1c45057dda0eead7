package com.squareup.sdk.mobilepayments;

import android.app.Application;
import com.squareup.common.persistence.LogDriverLogger;
import com.squareup.common.persistence.SqliteLogStoreConfig;
import com.squareup.datadog.DatadogConfig;
import com.squareup.datadog.DatadogInitializer;
import com.squareup.datadog.feature.DatadogFeatureEnablement;
import com.squareup.datadog.feature.LoggingFeature;
import com.squareup.datadog.feature.mappers.LogEventMapper;
import com.squareup.datadog.plugin.DatadogPluginEnablement;
import com.squareup.datadog.trace.DatadogTracerFactory;
import com.squareup.featureflags.FeatureFlagsClient;
import com.squareup.metron.logger.MetronCdpMetricForwarder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Set;
import unnamed.SingleProviderFactory;
import unnamed.MetronFeatureFlag;
import unnamed.ConditionalStringAssigner;
import unnamed.SessionReplayInitializer;
import unnamed.WorkForEngine;
import unnamed.ConfigHelper;
import unnamed.DelegatingBackgroundWorkerFactory;
import unnamed.AnalyticsFactory;
import unnamed.ScopeListener2;
import unnamed.DeviceIdProvider;
import unnamed.LogDriver;
import unnamed.SwitchingFactory;
import unnamed.ServiceFactory2;
import unnamed.TwoProviderFactory;
import unnamed.StateHolder4;
import unnamed.StoreAndForwardAnalyticsFactory;
import unnamed.ScopeHandler;
import unnamed.SquareDeviceId;
import unnamed.WorkManager;
import unnamed.ThreeProviderFactory;
import unnamed.ScreenOwnerInterceptor;
import unnamed.DelegatingFactory;
import unnamed.TraceSpanEventMapper;
import unnamed.ErrorEventMapper;
import unnamed.DelegatingLogDriverLogger;
import unnamed.SwitchingProviderFactory2;
import unnamed.FeatureConfig;
import unnamed.SharedEventFlows;
import unnamed.ModuleHelper;
import unnamed.AppServiceProvider;
import unnamed.LogUploadFlags;
import unnamed.TaggedDelegate;
import unnamed.BuilderHelper;
import unnamed.DatadogSetup;
import unnamed.AppServiceFactory2;
import unnamed.MetronLogger;
import unnamed.RumConfigInitializer;
import unnamed.DatadogAttributes;
import unnamed.EngineHolder;
import unnamed.ServiceFactory6;
import unnamed.MetronPlayIntegrityLogger;
import unnamed.TracingFeature;
import unnamed.ViewBase;
import unnamed.WorkerFactoryPopulator;
import unnamed.NetworkTuningConfig;
import unnamed.PluginStateHolder;
import unnamed.UserJourneyWrapper;
import unnamed.MultiTypeProviderFactory;

/**
 * The raw (Provider) casts used throughout pass providers whose declared type differs from the
 * factory's parameter, so the unchecked and rawtypes warnings are silenced for the whole
 * component.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public final class DaggerMobilePaymentsSdkComponent {

  // Each field stays null until an initialize step assigns it. A factory gets the field's value at
  // the moment it is constructed, so a provider must be assigned before any factory that takes it
  // is built.
  public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
    Provider<Application> applicationProvider;

    Provider<DatadogSetup> coreSdkFeatureProvider;

    Provider<DatadogFeatureEnablement> datadogFeatureEnablementProvider;

    Provider<DatadogPluginEnablement> datadogPluginEnablementProvider;

    Provider<StateHolder4> ldPlayIntegrityFeatureFlagClientProvider;

    Provider<ScopeHandler> logDriverLoggerScopeRegistrarProvider;

    Provider<LogEventMapper> logEventMapperProvider;

    Provider<LoggingFeature> loggingFeatureProvider;

    Provider<MetronCdpMetricForwarder> metronCdpMetricForwarderProvider;

    Provider<MetronPlayIntegrityLogger> metronPlayIntegrityLoggerProvider;

    Provider<EngineHolder> noopAppEngineSelectionProvider;

    Provider<DelegatingBackgroundWorkerFactory> provideDelegatingBackgroundWorkerFactoryProvider;

    Provider<DelegatingLogDriverLogger> provideDelegatingLogDriverLoggerProvider;

    Provider<NetworkTuningConfig> provideDelegatingSqliteLogStoreConfigProvider;

    Provider<DeviceIdProvider> provideDeviceIdProvider;

    Provider<String> provideMaybeMerchantTokenProvider;

    Provider<MetronLogger> provideMetronLoggerProvider;

    Provider<LogDriver> providesLogdriverProvider;

    Provider<ScopeHandler> realBackgroundWorkManagerProvider;

    Provider<DatadogAttributes> realDatadogAttributesProvider;

    Provider<DatadogConfig> realDatadogConfigProvider;

    Provider<PluginStateHolder> realDatadogFeatureFlagsProvider;

    Provider<DatadogInitializer> realDatadogFunctionsProvider;

    Provider<DatadogTracerFactory> realDatadogTracerFactoryProvider;

    Provider<FeatureFlagsClient> realFeatureFlagsClientProvider;

    Provider<LogDriverLogger> realLogDriverLoggerProvider;

    Provider<SharedEventFlows> realLogEmitterProvider;

    Provider<LogUploadFlags> realLogdriverFeatureFlagsProvider;

    Provider<MetronFeatureFlag> realMetronFeatureFlagProvider;

    Provider<ConditionalStringAssigner> realRumSessionListenerProvider;

    Provider<WorkForEngine> realScopedWorkTagProvider;

    Provider<SqliteLogStoreConfig> realSqliteLogStoreConfigProvider;

    Provider<WorkManager> realWorkManagerProvider;

    Provider<ScreenOwnerInterceptor> rumActionEventMapperProvider;

    Provider<ErrorEventMapper> rumErrorEventMapperProvider;

    Provider<RumConfigInitializer> rumFeatureProvider;

    Provider<TaggedDelegate> rumResourceEventMapperProvider;

    Provider<SquareDeviceId> sQDeviceIdProvider;

    Provider<SessionReplayInitializer> sessionReplayFeatureProvider;

    Provider<Set<ViewBase>> setOfWorkerFactoryProvider;

    Provider<ScopeHandler> sqliteLogStoreConfigScopeRegistrarProvider;

    Provider<TraceSpanEventMapper> traceSpanEventMapperProvider;

    Provider<TracingFeature> tracingFeatureProvider;

    Provider<UserJourneyWrapper> userJourneyStateProvider;

    Provider<WorkerFactoryPopulator> workerFactoryPopulatorProvider;

    // Wires the Datadog, logging, Metron and background work bindings.
    private void initialize19(final BuilderHelper builderHelperParam,
        final ModuleHelper moduleHelperParam, final FeatureConfig featureConfigParam,
        final ConfigHelper configHelperParam, final Application applicationParam,
        final String merchantToken, final ScopeListener2 scopeListenerParam,
        final AppServiceProvider sdkInternalDependencies) {
      // realDatadogAttributesProvider and the other providers that are read but not assigned here
      // must already be set when this method runs. Otherwise the factories below keep a null
      // reference, and reassigning the field later does not reach them.
      Provider<DatadogAttributes> realDatadogAttributesProvider = this.realDatadogAttributesProvider;
      // This provider is not wrapped in DoubleCheck, so no caching is added here; the caching, if
      // any, is whatever the factory itself does.
      this.rumResourceEventMapperProvider = new StoreAndForwardAnalyticsFactory((Provider) realDatadogAttributesProvider, (byte) 11);
      // This must come after rumResourceEventMapperProvider is assigned on the line above.
      // DoubleCheck builds the value once on first get() and returns that same instance
      // afterwards.
      this.rumFeatureProvider = DoubleCheck.provider(new MultiTypeProviderFactory(realDatadogFeatureFlagsProvider, realDatadogFunctionsProvider, this.realDatadogAttributesProvider, this.realRumSessionListenerProvider, this.rumErrorEventMapperProvider, this.rumActionEventMapperProvider, this.rumResourceEventMapperProvider));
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

  }
}
