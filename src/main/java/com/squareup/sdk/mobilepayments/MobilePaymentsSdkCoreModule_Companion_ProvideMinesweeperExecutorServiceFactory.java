/*
 * Hands out the DelegatingExecutorService from
 * MobilePaymentsSdkCoreModule.Companion.provideMinesweeperExecutorService through a factory that
 * needs no inputs, so one shared factory instance serves every create() call.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.DelegatingExecutorService;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideMinesweeperExecutorServiceFactory implements Factory<DelegatingExecutorService> {
  @Override
  public DelegatingExecutorService get() {
    return provideMinesweeperExecutorService();
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideMinesweeperExecutorServiceFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static DelegatingExecutorService provideMinesweeperExecutorService() {
    // Throws NullPointerException if the module returns null, since this binding is non-null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideMinesweeperExecutorService());
  }

  /**
   * Holder class whose INSTANCE the JVM builds once, on the first call to create().
   */
  public static final class InstanceHolder {
    static final MobilePaymentsSdkCoreModule_Companion_ProvideMinesweeperExecutorServiceFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_ProvideMinesweeperExecutorServiceFactory();

    private InstanceHolder() {
    }
  }
}
