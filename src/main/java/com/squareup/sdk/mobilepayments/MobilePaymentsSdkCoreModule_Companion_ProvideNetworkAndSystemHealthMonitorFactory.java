/*
 * Chooses the NetworkAndSystemHealthMonitor by passing the Environment and a Provider of
 * RealNetworkAndSystemHealthMonitor to
 * MobilePaymentsSdkCoreModule.Companion.provideNetworkAndSystemHealthMonitor. get() resolves the
 * Environment but hands over the real monitor's Provider unresolved, so a
 * RealNetworkAndSystemHealthMonitor is built only if the module method calls get() on it. The
 * result must be non-null.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor;
import com.squareup.sdk.mobilepayments.payment.offline.RealNetworkAndSystemHealthMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideNetworkAndSystemHealthMonitorFactory implements Factory<NetworkAndSystemHealthMonitor> {
  private final Provider<Environment> environmentProvider;

  /**
   * Kept as a Provider rather than an instance, so this factory never forces the real monitor into
   * existence itself.
   */
  private final Provider<RealNetworkAndSystemHealthMonitor> realNetworkAndSystemHealthMonitorProvider;

  private MobilePaymentsSdkCoreModule_Companion_ProvideNetworkAndSystemHealthMonitorFactory(
      Provider<Environment> environmentProvider,
      Provider<RealNetworkAndSystemHealthMonitor> realNetworkAndSystemHealthMonitorProvider) {
    this.environmentProvider = environmentProvider;
    this.realNetworkAndSystemHealthMonitorProvider = realNetworkAndSystemHealthMonitorProvider;
  }

  @Override
  public NetworkAndSystemHealthMonitor get() {
    // dagger.internal.Provider extends javax.inject.Provider, which is why this field can be
    // passed where the static method expects the javax type.
    return provideNetworkAndSystemHealthMonitor(environmentProvider.get(), realNetworkAndSystemHealthMonitorProvider);
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideNetworkAndSystemHealthMonitorFactory create(
      Provider<Environment> environmentProvider,
      Provider<RealNetworkAndSystemHealthMonitor> realNetworkAndSystemHealthMonitorProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideNetworkAndSystemHealthMonitorFactory(environmentProvider, realNetworkAndSystemHealthMonitorProvider);
  }

  public static NetworkAndSystemHealthMonitor provideNetworkAndSystemHealthMonitor(
      Environment environment,
      javax.inject.Provider<RealNetworkAndSystemHealthMonitor> realNetworkAndSystemHealthMonitorProvider) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideNetworkAndSystemHealthMonitor(environment, realNetworkAndSystemHealthMonitorProvider));
  }
}
