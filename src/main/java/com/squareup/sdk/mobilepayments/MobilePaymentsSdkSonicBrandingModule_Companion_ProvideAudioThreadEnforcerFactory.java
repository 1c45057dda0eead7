/*
 * Dagger factory that turns the HandlerThread from its provider into an ActivityScopeHolder by
 * passing it to the module companion's provideAudioThreadEnforcer(), and fails on a null result.
 */
package com.squareup.sdk.mobilepayments;

import android.os.HandlerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.ActivityScopeHolder;

public final class MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioThreadEnforcerFactory implements Factory<ActivityScopeHolder> {
  private final Provider<HandlerThread> audioThreadProvider;

  private MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioThreadEnforcerFactory(Provider<HandlerThread> audioThreadProvider) {
    this.audioThreadProvider = audioThreadProvider;
  }

  @Override
  public ActivityScopeHolder get() {
    // Nothing is cached here: each get() asks the provider for a thread and calls the module
    // again.
    return provideAudioThreadEnforcer(this.audioThreadProvider.get());
  }

  public static MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioThreadEnforcerFactory create(Provider<HandlerThread> audioThreadProvider) {
    return new MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioThreadEnforcerFactory(audioThreadProvider);
  }

  /**
   * Static entry point for callers that already hold the thread; it skips the provider but keeps
   * the null check.
   */
  public static ActivityScopeHolder provideAudioThreadEnforcer(HandlerThread handlerThread) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkSonicBrandingModule.Companion.provideAudioThreadEnforcer(handlerThread));
  }
}
