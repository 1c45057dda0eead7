/*
 * Supplies an Android HandlerThread from
 * MobilePaymentsSdkSonicBrandingModule.Companion.provideAudioHandlerThread. The factory has no
 * inputs, so create returns the single, lazily built InstanceHolder.INSTANCE.
 */
package com.squareup.sdk.mobilepayments;

import android.os.HandlerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioHandlerThreadFactory implements Factory<HandlerThread> {
  @Override
  public HandlerThread get() {
    // get calls the module method each time; whether the same thread comes back is up to the
    // module.
    return provideAudioHandlerThread();
  }

  public static MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioHandlerThreadFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerThread provideAudioHandlerThread() {
    // A null thread from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkSonicBrandingModule.Companion.provideAudioHandlerThread());
  }

  public static final class InstanceHolder {
    static final MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioHandlerThreadFactory INSTANCE = new MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioHandlerThreadFactory();

    private InstanceHolder() {}
  }
}
