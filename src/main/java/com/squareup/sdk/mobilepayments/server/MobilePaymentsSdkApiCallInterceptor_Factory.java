/*
 * Builds MobilePaymentsSdkApiCallInterceptor objects for Dagger. Unlike the other factories here,
 * get() passes analytics and merchant location as Lazy wrappers rather than as resolved values.
 * The RetryPolicy2 value, by contrast, is resolved right away. The interceptor therefore decides
 * when, or whether, the analytics and location providers are first called.
 */
package com.squareup.sdk.mobilepayments.server;

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import unnamed.RetryPolicy2;

public final class MobilePaymentsSdkApiCallInterceptor_Factory implements Factory<MobilePaymentsSdkApiCallInterceptor> {
  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<MerchantLocationProvider> locationProvider;

  private final Provider<RetryPolicy2> expiredHandlerProvider;

  private MobilePaymentsSdkApiCallInterceptor_Factory(
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<MerchantLocationProvider> locationProvider,
      Provider<RetryPolicy2> expiredHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.locationProvider = locationProvider;
    this.expiredHandlerProvider = expiredHandlerProvider;
  }

  @Override
  public MobilePaymentsSdkApiCallInterceptor get() {
    // DoubleCheck.lazy wraps each provider so that its get() runs at most once per Lazy, on the
    // first Lazy.get(). The value is then cached under double-checked locking, and each
    // interceptor receives its own pair of Lazy objects.
    return newInstance(
        DoubleCheck.lazy(analyticsProvider),
        DoubleCheck.lazy(locationProvider),
        expiredHandlerProvider.get());
  }

  public static MobilePaymentsSdkApiCallInterceptor_Factory create(
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<MerchantLocationProvider> locationProvider,
      Provider<RetryPolicy2> expiredHandlerProvider) {
    return new MobilePaymentsSdkApiCallInterceptor_Factory(
        analyticsProvider,
        locationProvider,
        expiredHandlerProvider);
  }

  /**
   * Takes Lazy instances, so callers outside Dagger must wrap their own values.
   */
  public static MobilePaymentsSdkApiCallInterceptor newInstance(
      Lazy<MobilePaymentsSdkAnalytics> analytics, Lazy<MerchantLocationProvider> location,
      RetryPolicy2 expiredHandler) {
    return new MobilePaymentsSdkApiCallInterceptor(analytics, location, expiredHandler);
  }
}
