/*
 * Dagger factory that wraps the HandlerThread from its provider into a SerialAudioThreadExecutor
 * through the module companion's provideSerialAudioThreadExecutor(). get() and the static method
 * share one path, so the null check applies to both.
 */
package com.squareup.sdk.mobilepayments;

import android.os.HandlerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.SerialAudioThreadExecutor;

public final class MobilePaymentsSdkSonicBrandingModule_Companion_ProvideSerialAudioThreadExecutorFactory implements Factory<SerialAudioThreadExecutor> {
  private final Provider<HandlerThread> audioThreadProvider;

  private MobilePaymentsSdkSonicBrandingModule_Companion_ProvideSerialAudioThreadExecutorFactory(Provider<HandlerThread> audioThreadProvider) {
    this.audioThreadProvider = audioThreadProvider;
  }

  @Override
  public SerialAudioThreadExecutor get() {
    // The provider is read on every call, so whether the same thread comes back depends on that
    // provider.
    return provideSerialAudioThreadExecutor(this.audioThreadProvider.get());
  }

  public static MobilePaymentsSdkSonicBrandingModule_Companion_ProvideSerialAudioThreadExecutorFactory create(Provider<HandlerThread> audioThreadProvider) {
    // Each call builds a new factory around the given provider.
    return new MobilePaymentsSdkSonicBrandingModule_Companion_ProvideSerialAudioThreadExecutorFactory(audioThreadProvider);
  }

  public static SerialAudioThreadExecutor provideSerialAudioThreadExecutor(HandlerThread handlerThread) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkSonicBrandingModule.Companion.provideSerialAudioThreadExecutor(handlerThread));
  }
}
