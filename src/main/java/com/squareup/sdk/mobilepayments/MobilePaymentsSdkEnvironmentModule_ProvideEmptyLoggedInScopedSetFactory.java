/*
 * Hands out the logged-in-scoped Set of ScopeListener returned by
 * MobilePaymentsSdkEnvironmentModule.provideEmptyLoggedInScopedSet. The factory is stateless, so
 * create always returns the single shared InstanceHolder.INSTANCE.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import unnamed.ScopeListener;

public final class MobilePaymentsSdkEnvironmentModule_ProvideEmptyLoggedInScopedSetFactory implements Factory<Set<ScopeListener>> {
  @Override
  public Set<ScopeListener> get() {
    return provideEmptyLoggedInScopedSet();
  }

  public static MobilePaymentsSdkEnvironmentModule_ProvideEmptyLoggedInScopedSetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<ScopeListener> provideEmptyLoggedInScopedSet() {
    // Both get and direct static callers route here; a null set from the module fails with
    // NullPointerException rather than reaching the graph.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkEnvironmentModule.INSTANCE.provideEmptyLoggedInScopedSet());
  }

  public static final class InstanceHolder {
    static final MobilePaymentsSdkEnvironmentModule_ProvideEmptyLoggedInScopedSetFactory INSTANCE = new MobilePaymentsSdkEnvironmentModule_ProvideEmptyLoggedInScopedSetFactory();

    private InstanceHolder() {}
  }
}
