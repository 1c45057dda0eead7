/*
 * Hands out the app-scoped Set of ScopeListener returned by
 * MobilePaymentsSdkEnvironmentModule.provideEmptyAppScopedSet. With no dependencies the factory
 * holds no state, so create always returns the one shared InstanceHolder.INSTANCE.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import unnamed.ScopeListener;

public final class MobilePaymentsSdkEnvironmentModule_ProvideEmptyAppScopedSetFactory implements Factory<Set<ScopeListener>> {
  @Override
  public Set<ScopeListener> get() {
    return provideEmptyAppScopedSet();
  }

  public static MobilePaymentsSdkEnvironmentModule_ProvideEmptyAppScopedSetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<ScopeListener> provideEmptyAppScopedSet() {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkEnvironmentModule.INSTANCE.provideEmptyAppScopedSet());
  }

  /**
   * The nested holder class defers building that instance until it is first used, relying on the
   * JVM's class-initialization guarantees for one-time setup.
   */
  public static final class InstanceHolder {
    static final MobilePaymentsSdkEnvironmentModule_ProvideEmptyAppScopedSetFactory INSTANCE = new MobilePaymentsSdkEnvironmentModule_ProvideEmptyAppScopedSetFactory();

    private InstanceHolder() {}
  }
}
