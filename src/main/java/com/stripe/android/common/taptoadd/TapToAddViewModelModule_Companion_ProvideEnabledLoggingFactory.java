/*
 * Reports the logging flag from TapToAddViewModelModule.Companion to Dagger, through a single
 * shared factory with no inputs.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.Factory;

public final class TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabledLogging();
  }

  public static TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a primitive, so the value can never be null; get() boxes it into a Boolean.
   */
  public static boolean provideEnabledLogging() {
    return TapToAddViewModelModule.Companion.provideEnabledLogging();
  }

  public abstract static class InstanceHolder {
    static final TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory();
  }
}
