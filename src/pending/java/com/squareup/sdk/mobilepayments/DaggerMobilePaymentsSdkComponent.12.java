package com.squareup.sdk.mobilepayments;

import android.app.Application;
import com.squareup.datadog.DatadogInitializer;
import com.squareup.datadog.InternalLoggerWrapper;
import com.squareup.datadog.logger.DatadogLogcatLogger;
import com.squareup.datadog.logger.RealDatadogLoggingPlugin;
import com.squareup.datadog.plugin.BreadcrumbReportingPlugin;
import com.squareup.datadog.plugin.ConsentStatusPlugin;
import com.squareup.datadog.plugin.DatadogPluginEnablement;
import com.squareup.datadog.plugin.UploadErrorReportingPlugin;
import com.squareup.datadog.plugin.InteractionEventLoggingPlugin;
import com.squareup.datadog.plugin.LoginStatusPlugin;
import com.squareup.datadog.plugin.NavigationLoggingPlugin;
import com.squareup.datadog.plugin.UserJourneyPlugin;
import com.squareup.datadog.reporting.DatadogUploadErrorReporter;
import com.squareup.featureflags.RealFeatureFlagsClient;
import com.squareup.http.Server;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.settings.RealMobilePaymentsSdkStatefulConsentStatus;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityCallback;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityCallback_Factory;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider_Factory;
import com.squareup.tinysweeper.DetectionRunner;
import com.squareup.tinysweeper.RealTinysweeperScope;
import com.squareup.usb.UsbAttachedActivityEnabler;
import com.squareup.usb.UsbDetachedReceiverEnabler;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import unnamed.SingleProviderFactory;
import unnamed.ConditionalStringAssigner;
import unnamed.ConfigHelper;
import unnamed.PluginEnablementFactory;
import unnamed.ComponentProviderFactory;
import unnamed.CrossDataSource;
import unnamed.ScopeListener2;
import unnamed.SwitchingFactory;
import unnamed.DelegateProvider;
import unnamed.BluetoothStateReceiver2;
import unnamed.SwitchingFactory2;
import unnamed.AnalyticsLogger2;
import unnamed.FeatureFlagsOptions;
import unnamed.SuspendingSetupStep;
import unnamed.StoreAndForwardAnalyticsFactory;
import unnamed.ScopeHandler;
import unnamed.LoadingStateHolder;
import unnamed.TripleProviderFactory;
import unnamed.MainThread;
import unnamed.ScreenOwnerInterceptor;
import unnamed.AppServiceFactory;
import unnamed.CountryCodeProvider;
import unnamed.RumErrorEventMapper;
import unnamed.UploadBackoffPolicy;
import unnamed.FeatureConfig;
import unnamed.SharedEventFlows;
import unnamed.ModuleHelper;
import unnamed.AppServiceProvider;
import unnamed.DelegateHolder2;
import unnamed.BuilderHelper;
import unnamed.DatadogSetup;
import unnamed.MetronLogger;
import unnamed.DatadogMapperConfig;
import unnamed.ServiceFactory6;
import unnamed.StringHolder2;
import unnamed.PluginStateHolder;
import unnamed.Preconditions4;
import unnamed.LoggingPlugin;

public final class DaggerMobilePaymentsSdkComponent {

    public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
        Provider<FeatureFlagsOptions> activeViewFlagStateProvider;
        Provider<MainThread> androidMainThreadProvider;
        Provider<Application> applicationProvider;
        Provider<BreadcrumbReportingPlugin> breadcrumbReportingPluginProvider;
        Provider<CameraAvailabilityCallback> cameraAvailabilityCallbackProvider;
        Provider<CameraAvailabilityProvider> cameraAvailabilityProvider;
        Provider<ConsentStatusPlugin> consentStatusPluginProvider;
        Provider<DatadogSetup> coreSdkFeatureProvider;
        Provider<ScopeListener2> crashReporterProvider;
        Provider<DatadogLogcatLogger> datadogLogcatLoggerProvider;
        Provider<DatadogPluginEnablement> datadogPluginEnablementProvider;
        Provider<DatadogUploadErrorReporter> datadogUploadErrorReporterProvider;
        Provider<UploadErrorReportingPlugin> datadogUploadErrorReportingPluginProvider;
        Provider<UploadBackoffPolicy> datadogUploadSchedulerProvider;
        Provider<AnalyticsLogger2> eventStreamAnalyticsProvider;
        Provider<SuspendingSetupStep> featureFlagsLoggingPluginProvider;
        Provider<InteractionEventLoggingPlugin> interactionEventLoggingPluginProvider;
        Provider<LoginStatusPlugin> loginStatusPluginProvider;
        Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;
        Provider<NavigationLoggingPlugin> navigationLoggingPluginProvider;
        Provider<CrossDataSource> provideForegroundActivityListenerProvider;
        Provider<CoroutineContext> provideMainContextProvider;
        Provider<CountryCodeProvider> provideMerchantCountryCodeProvider;
        Provider<MetronLogger> provideMetronLoggerProvider;
        Provider<Server> provideServerProvider;
        Provider<DetectionRunner> provideTinysweeperProvider;
        Provider<BluetoothStateReceiver2> realBluetoothEventsStreamProvider;
        Provider<DatadogMapperConfig> realDatadogAttributesProvider;
        Provider<StringHolder2> realDatadogCrashMetadataClientProvider;
        Provider<PluginStateHolder> realDatadogFeatureFlagsProvider;
        Provider<DatadogInitializer> realDatadogFunctionsProvider;
        Provider<RealDatadogLoggingPlugin> realDatadogLoggingPluginProvider;
        Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider;
        Provider<InternalLoggerWrapper> realInternalDatadogLoggingWrapperProvider;
        Provider<SharedEventFlows> realLogEmitterProvider;
        Provider<RealMobilePaymentsSdkStatefulConsentStatus> realMobilePaymentsSdkStatefulConsentStatusProvider;
        Provider<LoadingStateHolder> realPluginStateProvider;
        Provider<ConditionalStringAssigner> realRumSessionListenerProvider;
        Provider<RealTinysweeperScope> realTinysweeperScopeProvider;
        Provider<ScreenOwnerInterceptor> rumActionEventMapperProvider;
        Provider<RumErrorEventMapper> rumErrorEventMapperProvider;
        Provider<ScopeHandler> sendAppStartToAnalyticsProvider;
        Provider<Set<LoggingPlugin>> setOfDatadogPluginProvider;
        Provider<DelegateHolder2> tinysweeperFlagsProvider;
        Provider<UsbAttachedActivityEnabler> usbAttachedActivityEnablerProvider;
        Provider<UsbDetachedReceiverEnabler> usbDetachedReceiverEnablerProvider;
        Provider<UserJourneyPlugin> userJourneyPluginProvider;

        /**
         * Wires the camera, tinysweeper, USB, Bluetooth and Datadog plugin bindings. Each provider
         * keeps the field value it was given when built, so every field read here must already be
         * set by an earlier step; if one is still null, the binding fails on first get() rather
         * than here, and assigning the field later changes nothing.
         */
        private void initialize18(BuilderHelper builderHelper, ModuleHelper moduleHelper, FeatureConfig featureConfig, ConfigHelper configHelper, Application application, String str, ScopeListener2 scopeListener2, AppServiceProvider appServiceProvider) {
            // The inner assignment sets cameraAvailabilityProvider before the callback factory
            // takes it, so both fields share one memoized instance.
            this.cameraAvailabilityCallbackProvider = DoubleCheck.provider(CameraAvailabilityCallback_Factory.create(this.cameraAvailabilityProvider = DoubleCheck.provider(CameraAvailabilityProvider_Factory.create()), this.applicationProvider));
            this.provideTinysweeperProvider = DoubleCheck.provider(new DelegateProvider(this.applicationProvider, this.provideServerProvider, (byte) 6));
            // Kept in a local so tinysweeperFlagsProvider and the scope below get the same factory
            // object. It is not wrapped in DoubleCheck, so it is not memoized.
            StoreAndForwardAnalyticsFactory storeAndForwardAnalyticsFactory = new StoreAndForwardAnalyticsFactory(this.realFeatureFlagsClientProvider, (byte) 24);
            this.tinysweeperFlagsProvider = storeAndForwardAnalyticsFactory;
            this.realTinysweeperScopeProvider = DoubleCheck.provider(new TripleProviderFactory(this.provideTinysweeperProvider, storeAndForwardAnalyticsFactory, this.provideMetronLoggerProvider, (byte) 9));
            this.sendAppStartToAnalyticsProvider = DoubleCheck.provider(new DelegateProvider(this.eventStreamAnalyticsProvider, this.androidMainThreadProvider, (byte) 13));
            this.realBluetoothEventsStreamProvider = DoubleCheck.provider(new SwitchingFactory(this.applicationProvider, (byte) 17));
            // This and the detached enabler take the same two providers and differ only in the
            // trailing byte, so that byte alone decides which binding the shared factory class
            // builds.
            this.usbAttachedActivityEnablerProvider = DoubleCheck.provider(new DelegateProvider(this.applicationProvider, this.provideForegroundActivityListenerProvider, (byte) 19));
            this.usbDetachedReceiverEnablerProvider = DoubleCheck.provider(new DelegateProvider(this.applicationProvider, this.provideForegroundActivityListenerProvider, (byte) 20));
            // The single memoized reporter goes both to the upload scheduler and, through its
            // field, to the upload-error reporting plugin, so both see one instance.
            Provider datadogUploadErrorReporter = DoubleCheck.provider(new AppServiceFactory(this.realDatadogFeatureFlagsProvider, (byte) 26));
            this.datadogUploadErrorReporterProvider = datadogUploadErrorReporter;
            Provider datadogUploadScheduler = DoubleCheck.provider(new ComponentProviderFactory(this.realDatadogFeatureFlagsProvider, datadogUploadErrorReporter, (byte) 10));
            this.datadogUploadSchedulerProvider = datadogUploadScheduler;
            // Not wrapped in DoubleCheck, so this binding is not memoized here, unlike the plugins
            // around it.
            this.coreSdkFeatureProvider = new ServiceFactory6(this.realDatadogFunctionsProvider, this.realDatadogAttributesProvider, this.realDatadogFeatureFlagsProvider, this.applicationProvider, datadogUploadScheduler, (byte) 0);
            this.loginStatusPluginProvider = DoubleCheck.provider(new ServiceFactory6(this.mobilePaymentsSdkAuthenticationHolderProvider, this.realDatadogFunctionsProvider, this.provideMainContextProvider, this.provideMerchantCountryCodeProvider, this.realPluginStateProvider, (byte) 3));
            this.consentStatusPluginProvider = DoubleCheck.provider(new ComponentProviderFactory(this.realDatadogFunctionsProvider, this.realMobilePaymentsSdkStatefulConsentStatusProvider, (byte) 5));
            this.featureFlagsLoggingPluginProvider = DoubleCheck.provider(new ComponentProviderFactory(this.realDatadogFunctionsProvider, this.activeViewFlagStateProvider, (byte) 13));
            this.datadogUploadErrorReportingPluginProvider = DoubleCheck.provider(new ComponentProviderFactory(this.datadogUploadErrorReporterProvider, this.crashReporterProvider, (byte) 9));
            this.breadcrumbReportingPluginProvider = DoubleCheck.provider(new ComponentProviderFactory(this.realDatadogFunctionsProvider, this.realDatadogFeatureFlagsProvider, (byte) 1));
            this.datadogLogcatLoggerProvider = DoubleCheck.provider(new ComponentProviderFactory(this.realDatadogFeatureFlagsProvider, this.realDatadogFunctionsProvider, (byte) 8));
            // The local and the field refer to the same memoized wrapper; the logging plugin below
            // takes the local.
            Provider internalLoggingWrapper = DoubleCheck.provider(new DelegateProvider(this.realDatadogFunctionsProvider, this.realDatadogFeatureFlagsProvider, (byte) 4));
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
            Preconditions4.checkAllNotNull(this.loginStatusPluginProvider, this.realPluginStateProvider, this.consentStatusPluginProvider, this.navigationLoggingPluginProvider, this.interactionEventLoggingPluginProvider);
            Preconditions4.checkAllNotNull(this.featureFlagsLoggingPluginProvider, this.datadogUploadErrorReportingPluginProvider, this.userJourneyPluginProvider, this.breadcrumbReportingPluginProvider, this.realDatadogFeatureFlagsProvider);
            // Built last among the plugins because it takes every plugin provider above plus the
            // plugin set. DoubleCheck gives one enablement per component, which all callers share.
            this.datadogPluginEnablementProvider = DoubleCheck.provider(new PluginEnablementFactory(this.loginStatusPluginProvider, this.realPluginStateProvider, this.consentStatusPluginProvider, this.navigationLoggingPluginProvider, this.interactionEventLoggingPluginProvider, this.featureFlagsLoggingPluginProvider, this.datadogUploadErrorReportingPluginProvider, this.userJourneyPluginProvider, this.breadcrumbReportingPluginProvider, this.realDatadogFeatureFlagsProvider, setOfDatadogPluginBuilder));
            // This binding and the two mappers below are not memoized here, so repeated get()
            // calls go straight to the factory.
            this.realRumSessionListenerProvider = new SingleProviderFactory(this.realDatadogCrashMetadataClientProvider, (byte) 17);
            // Both RUM mappers read the same attributes provider and differ only in the trailing
            // byte.
            this.rumErrorEventMapperProvider = new StoreAndForwardAnalyticsFactory(this.realDatadogAttributesProvider, (byte) 10);
            this.rumActionEventMapperProvider = new StoreAndForwardAnalyticsFactory(this.realDatadogAttributesProvider, (byte) 9);
        }
    }
}
