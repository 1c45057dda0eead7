/*
 * Gives Dagger the TerminalWrapper returned by TapToAddConnectionModule.Companion, through a
 * single shared factory instance from InstanceHolder.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory implements Factory<TerminalWrapper> {
  @Override
  public TerminalWrapper get() {
    return providesTerminalWrapper();
  }

  public static TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TerminalWrapper providesTerminalWrapper() {
    // checkNotNullFromProvides throws if the module returns null, so consumers of this binding can
    // rely on a non-null TerminalWrapper.
    return Preconditions.checkNotNullFromProvides(TapToAddConnectionModule.Companion.providesTerminalWrapper());
  }

  public abstract static class InstanceHolder {
    static final TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory INSTANCE = new TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory();
  }
}
