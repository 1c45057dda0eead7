/*
 * Collects a Set of ScopeListener by passing the Environment and Providers of the real upload
 * coordinator, offline storage and network-and-system health monitor to
 * MobilePaymentsSdkCoreModule.Companion.provideOfflineScopedDependencies. Only the Environment is
 * resolved in get(). The three Real* types stay behind their Providers, so any of them the module
 * method never calls get() on is never built. A null set fails with NullPointerException, while an
 * empty set passes, since only null is checked.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.payment.offline.RealNetworkAndSystemHealthMonitor;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineStorage;
import com.squareup.sdk.mobilepayments.payment.offline.RealUploadCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import unnamed.ScopeListener;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideOfflineScopedDependenciesFactory implements Factory<Set<ScopeListener>> {
  /**
   * The only dependency resolved eagerly, on every get() call, unlike the three Providers below.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<RealUploadCoordinator> realUploadCoordinatorProvider;

  private final Provider<RealOfflineStorage> realOfflineStorageProvider;

  private final Provider<RealNetworkAndSystemHealthMonitor> realNetworkAndSystemHealthMonitorProvider;

  private MobilePaymentsSdkCoreModule_Companion_ProvideOfflineScopedDependenciesFactory(
      Provider<Environment> environmentProvider,
      Provider<RealUploadCoordinator> realUploadCoordinatorProvider,
      Provider<RealOfflineStorage> realOfflineStorageProvider,
      Provider<RealNetworkAndSystemHealthMonitor> realNetworkAndSystemHealthMonitorProvider) {
    this.environmentProvider = environmentProvider;
    this.realUploadCoordinatorProvider = realUploadCoordinatorProvider;
    this.realOfflineStorageProvider = realOfflineStorageProvider;
    this.realNetworkAndSystemHealthMonitorProvider = realNetworkAndSystemHealthMonitorProvider;
  }

  @Override
  public Set<ScopeListener> get() {
    // This factory holds no result, so whether the set or its listeners are reused depends
    // entirely on what the Providers and the module method return.
    return provideOfflineScopedDependencies(environmentProvider.get(), realUploadCoordinatorProvider, realOfflineStorageProvider, realNetworkAndSystemHealthMonitorProvider);
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideOfflineScopedDependenciesFactory create(
      Provider<Environment> environmentProvider,
      Provider<RealUploadCoordinator> realUploadCoordinatorProvider,
      Provider<RealOfflineStorage> realOfflineStorageProvider,
      Provider<RealNetworkAndSystemHealthMonitor> realNetworkAndSystemHealthMonitorProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideOfflineScopedDependenciesFactory(environmentProvider, realUploadCoordinatorProvider, realOfflineStorageProvider, realNetworkAndSystemHealthMonitorProvider);
  }

  /**
   * Takes javax.inject.Provider parameters, so it accepts the dagger.internal Providers held in
   * the fields as well as any other javax Provider.
   */
  public static Set<ScopeListener> provideOfflineScopedDependencies(Environment environment,
      javax.inject.Provider<RealUploadCoordinator> realUploadCoordinatorProvider,
      javax.inject.Provider<RealOfflineStorage> realOfflineStorageProvider,
      javax.inject.Provider<RealNetworkAndSystemHealthMonitor> realNetworkAndSystemHealthMonitorProvider) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideOfflineScopedDependencies(environment, realUploadCoordinatorProvider, realOfflineStorageProvider, realNetworkAndSystemHealthMonitorProvider));
  }
}
