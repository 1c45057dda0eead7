package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.content.res.Resources;
import com.squareup.featureflags.RealFeatureFlagsClient;
import com.squareup.http.ConfiguredHttpFactory;
import com.squareup.http.FelicaLongTimeoutCallFactoryProvider;
import com.squareup.http.FelicaMediumTimeoutCallFactoryProvider;
import com.squareup.http.Server;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkGiftCardSettingsProvider;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkGiftCardSettingsProvider_Factory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkSessionExpiredHandler;
import com.squareup.sdk.mobilepayments.payment.engine.ApplicationStateObserver;
import com.squareup.sdk.mobilepayments.payment.engine.ApplicationStateObserver_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.Call;
import unnamed.AnalyticsProviderFactory;
import unnamed.ConfigHelper;
import unnamed.DatadogReportConfig;
import unnamed.ConnectV2PaymentService;
import unnamed.PushPaymentService;
import unnamed.TracerFactory;
import unnamed.PreferenceSettingsStore;
import unnamed.SwitchingFactory;
import unnamed.SwipeTranslationApi;
import unnamed.AnalyticsLogger2;
import unnamed.CardreaderNfcPayloadWorkflowFactory;
import unnamed.StoreAndForwardAnalyticsFactory;
import unnamed.ProviderFactory2;
import unnamed.WorkflowAssistedFactory;
import unnamed.AccessibilityPiiSetting;
import unnamed.Cardreaders;
import unnamed.AuthenticatedRetrofit;
import unnamed.AnalyticsEventBuffer;
import unnamed.FelicaProxyApi;
import unnamed.MiryoWorkerDelayer;
import unnamed.FelicaLongTimeoutRetrofitFactory;
import unnamed.FelicaProxyApi2;
import unnamed.ResourceManager;
import unnamed.FelicaMediumTimeoutRetrofitFactory;
import unnamed.CurrentPinEntryMode;
import unnamed.FelicaService;
import unnamed.SingletonProviderFactory;
import unnamed.FeatureConfig;
import unnamed.ProviderFactory4;
import unnamed.ModuleHelper;
import unnamed.AppServiceProvider;
import unnamed.BuilderHelper;
import unnamed.AppServiceFactory2;
import unnamed.CardreaderUserJourneyUtil;
import unnamed.ServiceCreator;
import unnamed.SimplePaymentService;
import unnamed.FeatureFlagStore;

/**
 * Holder for the generated component implementation; it is not instantiated itself.
 */
public final class DaggerMobilePaymentsSdkComponent {

  /**
   * Provider fields are assigned across initialize methods, and each factory captures the field
   * values present when it is constructed. A field read before its assignment is captured as null
   * and is not updated by a later assignment.
   */
  public static final class MobilePaymentsSdkComponentImpl implements  MobilePaymentsSdkComponent {

    Provider<ServiceCreator> provideAuthenticatedServiceCreatorProvider;

    Provider<Server> provideServerProvider;

    Provider<FeatureFlagStore> stateLoggerFactoryProvider;

    Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider;
    Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;
    Provider<CoroutineContext> provideMainContextProvider;

    Provider<Cardreaders> provideCardReadersProvider;

    CardreaderNfcPayloadWorkflowFactory realCardreaderNfcPayloadWorkflowProvider;
    Provider<Object> factoryProvider10;
    Provider<CurrentPinEntryMode> realCurrentPinEntryModeProvider;
    Provider<CardreaderUserJourneyUtil> defaultCardreaderUserJourneyUtilProvider;
    Provider<TracerFactory> noopTracerFactoryProvider;
    Provider<ConfiguredHttpFactory> provideAuthenticatedConfiguredHttpFactoryProvider;

    Provider<SwipeTranslationApi> provideSwipeTranslateServiceProvider;
    Provider<MobilePaymentsSdkSessionExpiredHandler> mobilePaymentsSdkSessionExpiredHandlerProvider;
    Provider<Resources> provideResourcesProvider;
    Provider<AuthenticatedRetrofit> provideFelicaShortTimeoutAuthenticatedRetrofitProvider;
    Provider<ServiceCreator> provideFelicaShortTimeoutAuthenticatedServiceCreatorProvider;
    Provider<FelicaService> provideFelicaServiceProvider;
    Provider<MiryoWorkerDelayer> noOpMiryoWorkerDelayerProvider;
    Provider<AnalyticsEventBuffer> realEmoneyAnalyticsLoggerProvider;
    Provider<AnalyticsLogger2> eventStreamAnalyticsProvider;
    Provider<AccessibilityPiiSetting> provideRequestedPermissionsProvider;
    Provider<PreferenceSettingsStore> realDeviceSettingsPreferencesProvider;
    Provider<ResourceManager> provideResProvider;
    Provider<PushPaymentService> providePushPaymentServiceProvider;
    Provider<ApplicationStateObserver> applicationStateObserverProvider;
    Provider<MobilePaymentsSdkGiftCardSettingsProvider> mobilePaymentsSdkGiftCardSettingsProvider;
    Provider<AuthenticatedRetrofit> provideConnectOAuthenticatedRetrofitProvider;
    Provider<ConnectV2PaymentService> connectV2PaymentServiceProvider;
    Provider<SimplePaymentService> simplePaymentServiceProvider;
    Provider<Call.Factory> provideFelicaLongTimeoutServiceCallFactoryProvider;
    Provider<AuthenticatedRetrofit> provideFelicaLongTimeoutAuthenticatedRetrofitProvider;
    Provider<ServiceCreator> provideFelicaLongTimeoutAuthenticatedServiceCreatorProvider;
    Provider<FelicaProxyApi> provideFelicaLongTimeoutServiceProvider;
    Provider<Call.Factory> provideFelicaMediumTimeoutServiceCallFactoryProvider;
    Provider<AuthenticatedRetrofit> provideFelicaMediumTimeoutAuthenticatedRetrofitProvider;
    Provider<ServiceCreator> provideFelicaMediumTimeoutAuthenticatedServiceCreatorProvider;
    Provider<FelicaProxyApi2> provideFelicaMediumTimeoutServiceProvider;

    /**
     * Fields read here but not assigned here must already be set when this runs. These include the
     * short-timeout Retrofit, configured HTTP factory, server, main context, session-expired
     * handler, feature flags, event-stream analytics, state logger factory, card readers, device
     * settings preferences, ConnectO Retrofit and resources providers. Within the method, each
     * chain assigns a link before the next link reads it.
     */
    private void initialize21(final BuilderHelper builderHelper, final ModuleHelper moduleHelper, final FeatureConfig featureConfig, final ConfigHelper configHelper, final Application applicationParam, final String clientIdleTimeoutMillisParam, final DatadogReportConfig datadogReportConfig, final AppServiceProvider callFactory) {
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
              .provider(new FelicaMediumTimeoutRetrofitFactory(this.provideServerProvider, this.provideFelicaMediumTimeoutServiceCallFactoryProvider, this.provideMainContextProvider, this.mobilePaymentsSdkSessionExpiredHandlerProvider, this.realFeatureFlagsClientProvider));
      this.provideFelicaMediumTimeoutAuthenticatedServiceCreatorProvider = DoubleCheck
              .provider(new StoreAndForwardAnalyticsFactory(this.provideFelicaMediumTimeoutAuthenticatedRetrofitProvider, (byte) 6));
      this.provideFelicaMediumTimeoutServiceProvider = DoubleCheck
              .provider(new AppServiceFactory2(this.provideFelicaMediumTimeoutAuthenticatedServiceCreatorProvider, (byte) 13));
      // The long-timeout chain is built after the medium one, but neither reads the other, so the
      // two blocks can be swapped as whole units.
      this.provideFelicaLongTimeoutServiceCallFactoryProvider = DoubleCheck
              .provider(new FelicaLongTimeoutCallFactoryProvider(this.provideAuthenticatedConfiguredHttpFactoryProvider));
      this.provideFelicaLongTimeoutAuthenticatedRetrofitProvider = DoubleCheck
              .provider(new FelicaLongTimeoutRetrofitFactory(this.provideServerProvider, this.provideFelicaLongTimeoutServiceCallFactoryProvider, this.provideMainContextProvider, this.mobilePaymentsSdkSessionExpiredHandlerProvider, this.realFeatureFlagsClientProvider));
      this.provideFelicaLongTimeoutAuthenticatedServiceCreatorProvider = DoubleCheck
              .provider(new StoreAndForwardAnalyticsFactory(this.provideFelicaLongTimeoutAuthenticatedRetrofitProvider, (byte) 5));
      this.provideFelicaLongTimeoutServiceProvider = DoubleCheck
              .provider(new AppServiceFactory2(this.provideFelicaLongTimeoutAuthenticatedServiceCreatorProvider, (byte) 12));
      // The shared constant factory is wrapped in DoubleCheck, so this component keeps a single
      // instance no matter what the constant returns.
      this.noOpMiryoWorkerDelayerProvider = DoubleCheck.provider(ProviderFactory2.MIRYO_WORKER_DELAYER);
      // This one is not wrapped in DoubleCheck, so no memoization is added here. Whether each get
      // creates a new logger depends on the factory alone.
      this.realEmoneyAnalyticsLoggerProvider = new AnalyticsProviderFactory(this.eventStreamAnalyticsProvider, (byte) 2);
      // The factory is stored directly rather than as a Provider. It reads the state logger and
      // card reader providers captured at this point.
      this.realCardreaderNfcPayloadWorkflowProvider = new CardreaderNfcPayloadWorkflowFactory(this.stateLoggerFactoryProvider, this.provideCardReadersProvider);
      // InstanceFactory always hands back this one WorkflowAssistedFactory, created eagerly during
      // initialization.
      this.factoryProvider10 = InstanceFactory.create(new WorkflowAssistedFactory());
      this.realCurrentPinEntryModeProvider = DoubleCheck.provider(SingletonProviderFactory.CURRENT_PIN_ENTRY_MODE);
      this.defaultCardreaderUserJourneyUtilProvider = DoubleCheck.provider(ProviderFactory4.CARDREADER_USER_JOURNEY_UTIL);
      this.provideSwipeTranslateServiceProvider = DoubleCheck
              .provider(new StoreAndForwardAnalyticsFactory(this.provideAuthenticatedServiceCreatorProvider, (byte) 21));
      this.provideRequestedPermissionsProvider = DoubleCheck
              .provider(MobilePaymentsSdkCoreModule_Companion_ProvideRequestedPermissionsFactory.create((Provider) this.realDeviceSettingsPreferencesProvider));
      this.noopTracerFactoryProvider = DoubleCheck.provider(ProviderFactory2.TRACER_FACTORY);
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

  }
}
