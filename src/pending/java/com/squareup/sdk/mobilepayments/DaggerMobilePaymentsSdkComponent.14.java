package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.location.LocationManager;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.squareup.featureflags.RealFeatureFlagsClient;
import com.squareup.http.ConfiguredHttpFactory;
import com.squareup.http.Server;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder_Factory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkSessionExpiredHandler;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkSessionExpiredHandler_Factory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideRegisterGsonFactory;
import com.squareup.utilities.ui.Device;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Locale;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import unnamed.SwitchingProviderFactory;
import unnamed.LocationComparer;
import unnamed.ConfigHelper;
import unnamed.SingletonFactory;
import unnamed.ScopeListener2;
import unnamed.RootStatus;
import unnamed.PreferenceSettingsStore;
import unnamed.SwitchingFactory;
import unnamed.UserAgent;
import unnamed.DelegateProvider;
import unnamed.StoreAndForwardAnalyticsFactory;
import unnamed.SwitchingProvider2;
import unnamed.Annotations;
import unnamed.AuthenticatedRetrofitFactory;
import unnamed.ProviderFactory3;
import unnamed.SwitchingFactory3;
import unnamed.FeatureFlagsService;
import unnamed.AppServiceFactory;
import unnamed.SystemPermissionsChecker;
import unnamed.PairedProviderFactory;
import unnamed.UnauthenticatedRetrofitFactory;
import unnamed.SingletonProviderFactory;
import unnamed.FeatureConfig;
import unnamed.ModuleHelper;
import unnamed.AppServiceProvider;
import unnamed.BuilderHelper;
import unnamed.AppServiceFactory2;
import unnamed.AppConfig;
import unnamed.ProtoServiceCreator;
import unnamed.EventBus;
import unnamed.FeatureFlag3;
import unnamed.MobilePaymentsSdkAppIdentifiers;

public final class DaggerMobilePaymentsSdkComponent {

  /**
   * Component implementation that holds every provider in a field so later wiring steps can read
   * the ones assigned before them. Providers wrapped in DoubleCheck hand out one shared instance
   * per component, created lazily on the first get(). The others get no caching here, so each
   * get() goes back to their factory.
   */
  public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {

    Provider<Set<FeatureFlag3>> setOfFeatureFlagProvider;

    Provider<Server> provideServerProvider;

    Provider<ConfiguredHttpFactory> provideConfiguredHttpFactoryProvider;

    Provider<CoroutineContext> provideMainContextProvider;

    Provider<MobilePaymentsSdkSessionExpiredHandler> mobilePaymentsSdkSessionExpiredHandlerProvider;

    Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider;

    Provider<Annotations> provideUnauthenticatedRetrofitProvider;

    Provider<ProtoServiceCreator> provideUnauthenticatedProtoServiceCreatorProvider;

    Provider<FeatureFlagsService> provideFeatureFlagsServiceProvider;

    Provider<ConfiguredHttpFactory> provideAuthenticatedConfiguredHttpFactoryProvider;

    Provider<Annotations> provideAuthenticatedRetrofitProvider;

    Provider<Locale> provideLocaleProvider;

    Provider<String> registerVersionNameProvider;

    Provider<RootStatus> environmentDiscoveryProvider;

    Provider<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> mpsdkPosBuildProvider;

    Provider<UserAgent> realUserAgentProvider;

    Provider<UserAgent> userAgentProvider;

    Provider<MobilePaymentsSdkAppIdentifiers> mobilePaymentsSdkAppIdentifiersProvider;

    Provider<String> provideUserAgentIdProvider;

    Provider<String> provideUserAgentProvider;

    Provider<EventBus> realAndroidConfigurationChangeMonitorProvider;

    Provider<Device> realDeviceProvider;

    Provider<PreferenceSettingsStore> realDeviceSettingsPreferencesProvider;

    Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;

    Provider<Application> applicationProvider;

    Provider<LocationComparer> locationComparerProvider;

    Provider<LocationManager> provideLocationManagerProvider;

    Provider<AppConfig> activityPermissionsHandlerProvider;

    Provider<SystemPermissionsChecker> realSystemPermissionsCheckerProvider;

    Provider<Gson> provideRegisterGsonProvider;

    Provider<WindowManager> provideWindowManagerProvider;

    // Wires the user agent, device, authentication, feature flag and HTTP providers.
    private void initialize2(final BuilderHelper builderHelperParam, final ModuleHelper moduleHelperParam, FeatureConfig featureConfigParam, ConfigHelper configHelperParam, Application applicationParam, String mpsdkVersionNameParam, ScopeListener2 listenerParam, AppServiceProvider appServiceProviderParam) {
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
      Provider<UserAgent> realUserAgentProvider = this.realUserAgentProvider;
      realUserAgentProvider.getClass();
      this.userAgentProvider = DoubleCheck.provider(new StoreAndForwardAnalyticsFactory( realUserAgentProvider, (byte) 28));
      this.mobilePaymentsSdkAppIdentifiersProvider = new SwitchingFactory(this.applicationProvider, (byte) 2);
      Provider<MobilePaymentsSdkAppIdentifiers> appIdentifiersProvider = this.mobilePaymentsSdkAppIdentifiersProvider;
      // The same instance goes into both the field and the paired factory below, so both share it.
      SwitchingFactory3 userAgentIdProvider = new SwitchingFactory3(appIdentifiersProvider, (byte) 18);
      this.provideUserAgentIdProvider = userAgentIdProvider;
      Provider<UserAgent> userAgentProvider = this.userAgentProvider;
      userAgentProvider.getClass();
      this.provideUserAgentProvider = DoubleCheck.provider(new PairedProviderFactory( userAgentProvider, userAgentIdProvider, (byte) 15));
      this.locationComparerProvider = DoubleCheck.provider(new SwitchingProviderFactory( (byte) 19));
      this.provideLocationManagerProvider = new AppServiceFactory(this.applicationProvider, (byte) 9);
      // The handler is memoized, but the permissions checker built from it below is not wrapped in
      // DoubleCheck.
      this.activityPermissionsHandlerProvider = DoubleCheck.provider(SwitchingProvider2.ACTIVITY_PERMISSIONS_HANDLER);
      Provider<Application> permissionsApplicationProvider = this.applicationProvider;
      Provider<AppConfig> permissionsHandlerProvider = this.activityPermissionsHandlerProvider;
      permissionsApplicationProvider.getClass();
      permissionsHandlerProvider.getClass();
      this.realSystemPermissionsCheckerProvider = new DelegateProvider(permissionsApplicationProvider, permissionsHandlerProvider, (byte) 5);
      this.provideRegisterGsonProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideRegisterGsonFactory.create());
      this.provideWindowManagerProvider = new AppServiceFactory(this.applicationProvider, (byte) 12);
      this.realAndroidConfigurationChangeMonitorProvider = DoubleCheck.provider(SingletonProviderFactory.CONFIGURATION_CHANGE_MONITOR);
      Provider<Application> deviceApplicationProvider = this.applicationProvider;
      Provider<EventBus> configurationChangeMonitorProvider = this.realAndroidConfigurationChangeMonitorProvider;
      deviceApplicationProvider.getClass();
      configurationChangeMonitorProvider.getClass();
      // This must be assigned before the authentication holder, which captures the current value
      // of realDeviceProvider.
      this.realDeviceProvider = DoubleCheck.provider(new DelegateProvider(deviceApplicationProvider, configurationChangeMonitorProvider, (byte) 0));
      // The authentication holder must exist before the session-expired handler, which wraps this
      // provider.
      this.mobilePaymentsSdkAuthenticationHolderProvider = DoubleCheck.provider(MobilePaymentsSdkAuthenticationHolder_Factory.create((Provider) this.realDeviceSettingsPreferencesProvider, SingletonFactory.INSTANCE, this.realDeviceProvider));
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
      this.provideUnauthenticatedRetrofitProvider = DoubleCheck.provider(new UnauthenticatedRetrofitFactory( featureFlagsClientDelegate, serverProvider, configuredHttpFactoryProvider, mainContextProvider, sessionExpiredHandlerProvider));
      Provider<Annotations> unauthenticatedRetrofitProvider = this.provideUnauthenticatedRetrofitProvider;
      unauthenticatedRetrofitProvider.getClass();
      this.provideUnauthenticatedProtoServiceCreatorProvider = DoubleCheck.provider(new StoreAndForwardAnalyticsFactory( unauthenticatedRetrofitProvider, (byte) 8));
      Provider<ProtoServiceCreator> protoServiceCreatorProvider = this.provideUnauthenticatedProtoServiceCreatorProvider;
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
      this.provideAuthenticatedRetrofitProvider = DoubleCheck.provider(new AuthenticatedRetrofitFactory( authenticatedHttpFactoryDelegate, authServerProvider, authMainContextProvider, authSessionExpiredHandlerProvider, featureFlagsClientProvider));
    }
  }
}
