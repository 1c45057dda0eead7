package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import com.squareup.location.AndroidGeoLocationMonitor;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics_Factory;
import com.squareup.sdk.mobilepayments.analytics.RealAnalyticsFeatureFlagProvider;
import com.squareup.sdk.mobilepayments.analytics.RealAnalyticsFeatureFlagProvider_Factory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkSessionExpiredHandler;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkApiCallInterceptor;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkApiCallInterceptor_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.Executor;
import unnamed.TaggedProviderFactory;
import unnamed.LocationComparer;
import unnamed.ConfigHelper;
import unnamed.RealModeId;
import unnamed.AnalyticsFactory;
import unnamed.ReaderLookup;
import unnamed.ScopeListener2;
import unnamed.RandomIdGenerator;
import unnamed.RealDeviceProfileId;
import unnamed.MediaDrmHelper;
import unnamed.InstallIdSource;
import unnamed.ProvidesFactory;
import unnamed.DeviceHeadersProvider;
import unnamed.DeviceIdProvider;
import unnamed.FileThreadHolder;
import unnamed.LatestLocationStore;
import unnamed.PreferenceSettingsStore;
import unnamed.SwitchingFactory;
import unnamed.EventFlowHolder;
import unnamed.SquareHeadersFactory;
import unnamed.ValidatedLocationCache;
import unnamed.SwitchingFactory2;
import unnamed.AnalyticsLogger2;
import unnamed.ServerCallReporter;
import unnamed.TelephonyProvider;
import unnamed.PersistentFactory;
import unnamed.AccessibilityPiiSetting;
import unnamed.DeviceHeadersInterceptor;
import unnamed.DeviceNameResolver;
import unnamed.MainThread;
import unnamed.SwitchingFactory3;
import unnamed.AppServiceFactory;
import unnamed.RealCustomSquareHttpHeaders;
import unnamed.SwitchingProviderFactory2;
import unnamed.SingletonProviderFactory;
import unnamed.FeatureConfig;
import unnamed.ModuleHelper;
import unnamed.WidevineDrmId;
import unnamed.AppServiceProvider;
import unnamed.SourceHolder2;
import unnamed.BuilderHelper;
import unnamed.AppServiceFactory2;
import unnamed.MetronLogger;
import unnamed.TracingInterceptor;

public final class DaggerMobilePaymentsSdkComponent {
  public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
    Provider<AndroidGeoLocationMonitor> androidGeoLocationMonitorProvider;

    Provider<MainThread> androidMainThreadProvider;

    Provider<DeviceNameResolver> appLocalDeviceNameSettingsProvider;

    Provider<String> applicationIdProvider;

    Provider<Application> applicationProvider;

    Provider<PersistentFactory> defaultPersistentFactoryProvider;

    Provider<SourceHolder2> drmIdPreferenceProvider;

    Provider<AnalyticsLogger2> eventStreamAnalyticsProvider;

    Provider<FileThreadHolder> fileThreadHolderProvider;

    Provider<LatestLocationStore> latestLocationStoreProvider;

    Provider<LocationComparer> locationComparerProvider;

    Provider<ServerCallReporter> loggingHttpProfilerProvider;

    Provider<com.squareup.http.interceptor.MacAddressProvider> macAddressProvider;

    Provider<MediaDrmHelper> mediaDrmHelperProvider;

    Provider<MobilePaymentsSdkAnalytics> mobilePaymentsSdkAnalyticsProvider;

    Provider<MobilePaymentsSdkApiCallInterceptor> mobilePaymentsSdkApiCallInterceptorProvider;

    Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;

    Provider<MobilePaymentsSdkSessionExpiredHandler> mobilePaymentsSdkSessionExpiredHandlerProvider;

    Provider<EventFlowHolder> networkRequestAnalyticsObserverImplProvider;

    Provider<TracingInterceptor> profilingInterceptorProvider;

    Provider<AccessibilityPiiSetting> provideAdIdCacheProvider;

    Provider<String> provideAndroidIdProvider;

    Provider<ConnectivityManager> provideConnectivityManagerProvider;

    Provider<DeviceIdProvider> provideDeviceIdProvider;

    Provider<AccessibilityPiiSetting> provideDrmIdStateSettingProvider;

    Provider<Executor> provideExecutorProvider;

    Provider<Executor> provideFileThreadExecutorProvider;

    Provider<File> provideFilesDirectoryProvider;

    Provider<String> provideInstallationIdProvider;

    Provider<Locale> provideLocaleProvider;

    Provider<MetronLogger> provideMetronLoggerProvider;

    Provider<AccessibilityPiiSetting> provideOnboardRedirectPathProvider;

    Provider<TelephonyManager> provideTelephonyManagerProvider;

    Provider<String> provideUserAgentProvider;

    Provider<RealAnalyticsFeatureFlagProvider> realAnalyticsFeatureFlagProvider;

    Provider<RealCustomSquareHttpHeaders> realCustomSquareHttpHeadersProvider;

    Provider<RealDeviceProfileId> realDeviceProfileIdProvider;

    Provider<InstallIdSource> realDeviceSerialProvider;

    Provider<PreferenceSettingsStore> realDeviceSettingsPreferencesProvider;

    Provider<com.squareup.featureflags.FeatureFlagsClient> realFeatureFlagsClientProvider;

    Provider<RealModeId> realModeIdProvider;

    Provider<DeviceHeadersProvider> realSquareHeadersProvider;

    Provider<DeviceHeadersInterceptor> registerHttpInterceptorProvider;

    Provider<RandomIdGenerator> speleoIdGeneratorProvider;

    Provider<TelephonyProvider> telephonyProvider;

    Provider<ValidatedLocationCache> validatedLocationCacheProvider;

    Provider<WidevineDrmId> widevineDrmIdProvider;

    /**
     * Wires the file, location, telephony, DRM, header and analytics providers.
     */
    private void initialize7(final BuilderHelper builder, final ModuleHelper activityFridayModule,
        final FeatureConfig features, final ConfigHelper routerModule, final Application application,
        final String applicationId, final ScopeListener2 dependencies,
        final AppServiceProvider appService) {
      // The same factory object is stored in the field and also passed on directly, so both paths
      // share one instance.
      AppServiceFactory2 fileThreadExecutorFactory = new AppServiceFactory2(fileThreadHolderProvider, (byte) 15);
      this.provideFileThreadExecutorProvider = fileThreadExecutorFactory;
      // DoubleCheck.provider memoizes the result. The first get() builds the instance and every
      // later get() returns that same object, including across threads.
      this.defaultPersistentFactoryProvider = DoubleCheck.provider(new SwitchingProviderFactory2(fileThreadExecutorFactory, androidMainThreadProvider, (byte) 2));
      // This depends on provideFileThreadExecutorProvider, which was assigned just above. Moving
      // this line above 171 would capture null.
      this.latestLocationStoreProvider = DoubleCheck.provider(new SwitchingFactory2(provideFilesDirectoryProvider, defaultPersistentFactoryProvider, provideFileThreadExecutorProvider, (byte) 5));
      // This is not wrapped in DoubleCheck, so no caching is added here. Each get() goes to the
      // factory.
      this.validatedLocationCacheProvider = new SwitchingFactory2(androidGeoLocationMonitorProvider, latestLocationStoreProvider, locationComparerProvider, (byte) 22);
      AppServiceFactory telephonyManagerFactory = new AppServiceFactory(applicationProvider, (byte) 10);
      this.provideTelephonyManagerProvider = telephonyManagerFactory;
      // The telephony manager factory is unscoped, but this wrapper over it is memoized once.
      this.telephonyProvider = DoubleCheck.provider(new SwitchingFactory3(telephonyManagerFactory, (byte) 17));
      this.provideConnectivityManagerProvider = new AppServiceFactory(applicationProvider, (byte) 6);
      // This reads realDeviceSettingsPreferencesProvider, which this method never assigns. It must
      // already be set before this method runs.
      this.provideAdIdCacheProvider = DoubleCheck.provider(MobilePaymentsSdkAndroidModule_ProvideAdIdCacheFactory.create((Provider) realDeviceSettingsPreferencesProvider));
      this.speleoIdGeneratorProvider = DoubleCheck.provider(ProvidesFactory.SPELEO_ID_GENERATOR);
      this.provideDrmIdStateSettingProvider = DoubleCheck.provider(new AppServiceFactory2(realDeviceSettingsPreferencesProvider, (byte) 0));
      // The DRM chain is order sensitive. The state setting, then the preference, then the helper,
      // then the Widevine id each take the provider built on the line before.
      TaggedProviderFactory drmIdPreferenceFactory = new TaggedProviderFactory(provideDrmIdStateSettingProvider, (byte) 1);
      this.drmIdPreferenceProvider = drmIdPreferenceFactory;
      this.mediaDrmHelperProvider = new SwitchingFactory3(drmIdPreferenceFactory, (byte) 7);
      this.provideExecutorProvider = DoubleCheck.provider(MobilePaymentsSdkAndroidModule_ProvideExecutorFactory.create());
      // provideExecutorProvider is assigned on the line above, and this line captures it.
      this.widevineDrmIdProvider = DoubleCheck.provider(new SwitchingFactory2(drmIdPreferenceProvider, mediaDrmHelperProvider, provideExecutorProvider, (byte) 23));
      this.realDeviceProfileIdProvider = DoubleCheck.provider(SingletonProviderFactory.REAL_DEVICE_PROFILE_ID);
      this.realModeIdProvider = DoubleCheck.provider(SingletonProviderFactory.REAL_MODE_ID);
      this.realCustomSquareHttpHeadersProvider = DoubleCheck.provider(SingletonProviderFactory.REAL_CUSTOM_SQUARE_HTTP_HEADERS);
      // This needs every one of these twenty providers to be non-null already, including the ones
      // assigned earlier in this method. Any header input that is added later has to be assigned
      // above this line.
      SquareHeadersFactory squareHeadersFactory = new SquareHeadersFactory(applicationProvider, provideAndroidIdProvider, provideInstallationIdProvider, macAddressProvider, appLocalDeviceNameSettingsProvider, provideUserAgentProvider, validatedLocationCacheProvider, provideTelephonyManagerProvider, telephonyProvider, provideConnectivityManagerProvider, provideLocaleProvider, provideDeviceIdProvider, realDeviceSerialProvider, provideOnboardRedirectPathProvider, provideAdIdCacheProvider, speleoIdGeneratorProvider, widevineDrmIdProvider, realDeviceProfileIdProvider, realModeIdProvider, realCustomSquareHttpHeadersProvider);
      // realSquareHeadersProvider is unscoped and is the same object that is passed to the
      // interceptor below.
      this.realSquareHeadersProvider = squareHeadersFactory;
      // The interceptor is unscoped. Each get() may yield a separate interceptor, while the header
      // and telephony providers behind it are shared.
      this.registerHttpInterceptorProvider = new SwitchingProviderFactory2(squareHeadersFactory, telephonyProvider, (byte) 13);
      this.networkRequestAnalyticsObserverImplProvider = DoubleCheck.provider(ReaderLookup.NETWORK_REQUEST_ANALYTICS_OBSERVER);
      // The profiler is memoized and wraps the observer singleton from the line above. Swapping
      // these two lines would capture a null observer.
      this.loggingHttpProfilerProvider = DoubleCheck.provider(new AnalyticsFactory(eventStreamAnalyticsProvider, networkRequestAnalyticsObserverImplProvider, (byte) 20));
      this.profilingInterceptorProvider = new SwitchingFactory(loggingHttpProfilerProvider, (byte) 9);
      // The raw Provider cast only satisfies the factory's generic signature. The object passed is
      // unchanged.
      this.realAnalyticsFeatureFlagProvider = DoubleCheck.provider(RealAnalyticsFeatureFlagProvider_Factory.create((Provider) realFeatureFlagsClientProvider));
      // The analytics singleton depends on realAnalyticsFeatureFlagProvider from the line above,
      // so that line must stay first.
      this.mobilePaymentsSdkAnalyticsProvider = DoubleCheck.provider(MobilePaymentsSdkAnalytics_Factory.create((Provider) eventStreamAnalyticsProvider, applicationProvider, applicationIdProvider, MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create(), provideMetronLoggerProvider, (Provider) realAnalyticsFeatureFlagProvider));
      // The API call interceptor is unscoped. The analytics object it receives is the memoized
      // singleton.
      this.mobilePaymentsSdkApiCallInterceptorProvider = MobilePaymentsSdkApiCallInterceptor_Factory.create(mobilePaymentsSdkAnalyticsProvider, (Provider) mobilePaymentsSdkAuthenticationHolderProvider, (Provider) mobilePaymentsSdkSessionExpiredHandlerProvider);
    }
  }
}
