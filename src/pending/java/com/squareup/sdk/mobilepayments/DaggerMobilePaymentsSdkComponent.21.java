package com.squareup.sdk.mobilepayments;

import android.app.Application;
import com.squareup.http.AuthTypeForHeader;
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService;
import com.squareup.sdk.mobilepayments.account.status.RealAccountStatusInfoService;
import com.squareup.sdk.mobilepayments.account.status.RealAccountStatusInfoService_Factory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkOAuthInterceptor;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkOAuthInterceptor_Factory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkSessionExpiredHandler;
import com.squareup.sdk.mobilepayments.authorization.RealMobilePaymentsSdkAuthenticator;
import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideAuthHeaderTypeFactory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideCallFactoryFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Optional;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import unnamed.AnalyticsEnvironmentFactory;
import unnamed.AnalyticsLogger2;
import unnamed.Annotations;
import unnamed.AppCdpConfig;
import unnamed.AppServiceFactory2;
import unnamed.AppServiceProvider;
import unnamed.BuilderHelper;
import unnamed.CallDecorator;
import unnamed.Camera2ConfigWrapper;
import unnamed.ConfigHelper;
import unnamed.ConverterProviders;
import unnamed.DatadogReportConfig;
import unnamed.EnvironmentConfig;
import unnamed.EnvironmentReporter;
import unnamed.FeatureConfig;
import unnamed.FeatureFlagsHolder;
import unnamed.HttpInterceptor;
import unnamed.HttpProviders;
import unnamed.LogDriver;
import unnamed.LogRelay;
import unnamed.ModuleHelper;
import unnamed.ProvidesFactory;
import unnamed.RandomIdGenerator;
import unnamed.RegisterCallDecorator;
import unnamed.ReleaseCertificatePinner;
import unnamed.SelectingFactory;
import unnamed.StoreAndForwardAnalyticsFactory;
import unnamed.SwitchingFactory3;
import unnamed.SwitchingProviderFactory2;
import unnamed.TypedHolder2;
import unnamed.UnifiedEventing;
import unnamed.UnifiedEventingFactory;
import unnamed.UnifiedEventingLogFilterPolicy;
import unnamed.UnifiedEventingLogObserver;

public final class DaggerMobilePaymentsSdkComponent {

  public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
    Provider<EnvironmentReporter> aggregatedAnalyticsEnvironmentProvider;

    Provider<String> applicationIdProvider;

    Provider<Application> applicationProvider;

    Provider<UnifiedEventing> constructUnifiedEventingProvider;

    Provider<AnalyticsLogger2> eventStreamAnalyticsProvider;

    Provider<Camera2ConfigWrapper> hideUnifiedEventingProvider;

    Provider<com.squareup.common.persistence.LogProxyBatchProcessor> logProxyBatchProcessorProvider;

    Provider<LogRelay> logRelayProvider;

    Provider<AppCdpConfig> mobilePaymentsSdkAppIdentifiersProvider;

    Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;

    Provider<MobilePaymentsSdkOAuthInterceptor> mobilePaymentsSdkOAuthInterceptorProvider;

    Provider<MobilePaymentsSdkSessionExpiredHandler> mobilePaymentsSdkSessionExpiredHandlerProvider;

    Provider<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> mpsdkPosBuildProvider;

    Provider<String> oAuthTokenProvider;

    Provider<Optional<EventListener.Factory>> optionalOfEventListenerFactoryProvider;

    Provider<AccountStatusInfoService> provideAccountStatusInfoServiceProvider;

    Provider<Annotations> provideApiOAuthenticatedRetrofitProvider;

    Provider<AuthTypeForHeader> provideAuthHeaderTypeProvider;

    Provider<HttpInterceptor> provideAuthInterceptorProvider;

    Provider<com.squareup.http.ConfiguredHttpFactory> provideAuthenticatedConfiguredHttpFactoryProvider;

    Provider<Call.Factory> provideCallFactoryProvider;

    Provider<com.squareup.http.ConfiguredHttpFactory> provideConfiguredHttpFactoryProvider;

    Provider<Environment> provideEnvironmentProvider;

    Provider<String> provideInstallationIdProvider;

    Provider<CoroutineContext> provideMainContextProvider;

    Provider<com.squareup.http.Server> provideServerProvider;

    Provider<EnvironmentConfig> provideSquareEndpointEnvironmentResolverProvider;

    Provider<String> provideUserAgentProvider;

    Provider<LogDriver> providesLogdriverProvider;

    Provider<RealAccountStatusInfoService> realAccountStatusInfoServiceProvider;

    Provider<com.squareup.utilities.ui.Device> realDeviceProvider;

    Provider<com.squareup.featureflags.RealFeatureFlagsClient> realFeatureFlagsClientProvider;

    Provider<com.squareup.common.persistence.RealLogProxyComponents> realLogProxyComponentsProvider;

    Provider<RealMobilePaymentsSdkAuthenticator> realMobilePaymentsSdkAuthenticatorProvider;

    Provider<UnifiedEventingLogObserver> realUnifiedEventingLogObserverProvider;

    Provider<RegisterCallDecorator> registerCallDecoratorProvider;

    Provider<ReleaseCertificatePinner> releaseCertificatePinnerProvider;

    Provider<String> sessionTokenProvider;

    Provider<Set<HttpInterceptor>> setOfAuthInterceptorProvider;

    Provider<Set<CallDecorator>> setOfCallDecoratorProvider;

    Provider<Set<Interceptor>> setOfInterceptorProvider;

    Provider<FeatureFlagsHolder> sharedConnectionFlagsProvider;

    Provider<com.squareup.http.connections.SharedConnectionPoolProvider> sharedConnectionPoolProvider;

    Provider<RandomIdGenerator> speleoIdGeneratorProvider;

    Provider<TypedHolder2> squareTruststoreFactoryProvider;

    Provider<UnifiedEventingLogFilterPolicy> unifiedEventingLogFilterPolicyProvider;

    // Wires the HTTP stack, the authenticated services and unified eventing.
    private void initialize8(BuilderHelper vb, ModuleHelper tb, FeatureConfig sb, ConfigHelper bc, Application application, String s, DatadogReportConfig el, AppServiceProvider tx) {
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
      this.releaseCertificatePinnerProvider = DoubleCheck.provider(new SwitchingFactory3(this.squareTruststoreFactoryProvider, (byte) 15));
      // The second interceptor set is always empty here. setDelegate only works if this field
      // already holds a DelegateFactory, and it throws IllegalStateException if a delegate was
      // already set. Anything that called get() on the placeholder before this line would also
      // have failed.
      DelegateFactory.setDelegate(this.provideConfiguredHttpFactoryProvider, DoubleCheck.provider(new com.squareup.http.ConfiguredHttpFactoryProvider(this.setOfInterceptorProvider, SetFactory.empty(), this.setOfCallDecoratorProvider, this.sharedConnectionPoolProvider, this.releaseCertificatePinnerProvider, this.optionalOfEventListenerFactoryProvider)));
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
      DelegateFactory.setDelegate(this.provideAuthenticatedConfiguredHttpFactoryProvider, DoubleCheck.provider(new com.squareup.http.AuthenticatedHttpFactoryProvider(this.provideConfiguredHttpFactoryProvider, this.setOfAuthInterceptorProvider)));
      this.oAuthTokenProvider = MobilePaymentsSdkAuthorizationModule_OAuthTokenFactory.create(this.realMobilePaymentsSdkAuthenticatorProvider, this.mobilePaymentsSdkAuthenticationHolderProvider);
      this.mobilePaymentsSdkOAuthInterceptorProvider = MobilePaymentsSdkOAuthInterceptor_Factory.create(this.oAuthTokenProvider);
      // The call factory is a single shared instance. It combines the authenticated HTTP factory
      // with the OAuth interceptor, so every Retrofit service built from it sends the OAuth token
      // as well.
      this.provideCallFactoryProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideCallFactoryFactory.create(this.provideAuthenticatedConfiguredHttpFactoryProvider, this.mobilePaymentsSdkOAuthInterceptorProvider, HttpProviders.okHttpCallDecoratorProvider));
      // The session-expired handler goes in through a raw Provider cast, so the compiler does not
      // check its type against the factory's parameter.
      this.provideApiOAuthenticatedRetrofitProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory.create(this.provideServerProvider, this.provideCallFactoryProvider, ProvidesFactory.providerForCase10, ProvidesFactory.clientMetricsCallbackProvider, this.provideMainContextProvider, HttpProviders.jsonMarshallerProvider, ConverterProviders.moshiConverterFactoryProvider, (Provider) this.mobilePaymentsSdkSessionExpiredHandlerProvider));
      this.realAccountStatusInfoServiceProvider = DoubleCheck.provider(RealAccountStatusInfoService_Factory.create(this.provideApiOAuthenticatedRetrofitProvider));
      // Both the environment and the real service go in, so the service handed out can depend on
      // the environment. It is still built once per component.
      this.provideAccountStatusInfoServiceProvider = DoubleCheck.provider(MobilePaymentsSdkEnvironmentModule_ProvideAccountStatusInfoServiceFactory.create(this.provideEnvironmentProvider, this.realAccountStatusInfoServiceProvider));
      this.unifiedEventingLogFilterPolicyProvider = new StoreAndForwardAnalyticsFactory(this.realFeatureFlagsClientProvider, (byte) 26);
      this.realUnifiedEventingLogObserverProvider = new SelectingFactory(this.logRelayProvider, (byte) 24);
      this.constructUnifiedEventingProvider = DoubleCheck.provider(new UnifiedEventingFactory(this.applicationProvider, this.provideUserAgentProvider, this.provideInstallationIdProvider, this.realDeviceProvider, this.mobilePaymentsSdkAppIdentifiersProvider, this.applicationIdProvider, MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory.create(), MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create(), MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory.create(), this.mpsdkPosBuildProvider, this.unifiedEventingLogFilterPolicyProvider, this.logProxyBatchProcessorProvider, this.realUnifiedEventingLogObserverProvider, this.provideSquareEndpointEnvironmentResolverProvider, this.realLogProxyComponentsProvider));
      // This wrapper is not memoized, but the eventing instance it wraps is. Every get() therefore
      // wraps the same UnifiedEventing.
      this.hideUnifiedEventingProvider = new AppServiceFactory2(this.constructUnifiedEventingProvider, (byte) 17);
      // This must come last, because it reads the eventing wrapper assigned just above. The
      // analytics and log driver providers must already have been assigned before this method
      // runs.
      this.aggregatedAnalyticsEnvironmentProvider = DoubleCheck.provider(new AnalyticsEnvironmentFactory(this.eventStreamAnalyticsProvider, this.providesLogdriverProvider, this.hideUnifiedEventingProvider, this.applicationProvider, (byte) 0));
    }
  }
}
