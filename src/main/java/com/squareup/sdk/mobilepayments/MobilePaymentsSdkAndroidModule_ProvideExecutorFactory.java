/*
 * Supplies the module's Executor through a factory that needs no inputs, so one factory instance
 * serves every caller.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class MobilePaymentsSdkAndroidModule_ProvideExecutorFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return provideExecutor();
  }

  public static MobilePaymentsSdkAndroidModule_ProvideExecutorFactory create() {
    // Returns the holder's single instance, built when InstanceHolder is first loaded, instead of
    // making a new factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static Executor provideExecutor() {
    // Asks the module on every get, and this factory caches no Executor. A null from the module
    // raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAndroidModule.INSTANCE.provideExecutor());
  }

  public static final class InstanceHolder {
    static final MobilePaymentsSdkAndroidModule_ProvideExecutorFactory INSTANCE = new MobilePaymentsSdkAndroidModule_ProvideExecutorFactory();

    private InstanceHolder() {
    }
  }
}
