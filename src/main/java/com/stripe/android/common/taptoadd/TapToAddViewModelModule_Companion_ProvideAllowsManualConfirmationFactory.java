/*
 * Exposes the manual-confirmation flag from TapToAddViewModelModule.Companion to Dagger as a
 * Boolean, using one shared factory.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.Factory;

public final class TapToAddViewModelModule_Companion_ProvideAllowsManualConfirmationFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from the provides method is autoboxed to Boolean here, which is why no
    // null check is needed.
    return provideAllowsManualConfirmation();
  }

  public static TapToAddViewModelModule_Companion_ProvideAllowsManualConfirmationFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideAllowsManualConfirmation() {
    return TapToAddViewModelModule.Companion.provideAllowsManualConfirmation();
  }

  public abstract static class InstanceHolder {
    static final TapToAddViewModelModule_Companion_ProvideAllowsManualConfirmationFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvideAllowsManualConfirmationFactory();
  }
}
