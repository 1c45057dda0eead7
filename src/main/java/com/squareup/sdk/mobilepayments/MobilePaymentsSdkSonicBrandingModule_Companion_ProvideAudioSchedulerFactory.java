/*
 * Dagger factory with no inputs: get() and the static provideAudioScheduler() both call the module
 * companion's provideAudioScheduler() and reject a null result, and create() hands out one shared
 * instance.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

/**
 * Supplies the audio Scheduler from the sonic branding module and adds only a null check.
 */
public final class MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioSchedulerFactory implements Factory<Scheduler> {

  /**
   * Lazy holder: the JVM builds INSTANCE once, when create() first touches this class.
   */
  public static final class InstanceHolder {

    static final MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioSchedulerFactory INSTANCE = new MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioSchedulerFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public Scheduler get() {
    return provideAudioScheduler();
  }

  public static MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideAudioScheduler() {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkSonicBrandingModule.Companion.provideAudioScheduler());
  }
}
