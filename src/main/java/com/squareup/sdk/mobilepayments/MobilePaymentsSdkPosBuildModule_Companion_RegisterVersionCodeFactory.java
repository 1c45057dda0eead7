/*
 * Supplies an Integer version code by reading a PosBuild from its provider and passing it to
 * MobilePaymentsSdkPosBuildModule.Companion.registerVersionCode.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Provider;

import unnamed.PosBuild;

public final class MobilePaymentsSdkPosBuildModule_Companion_RegisterVersionCodeFactory implements Factory<Integer> {
  private final Provider<PosBuild> posBuildProvider;

  private MobilePaymentsSdkPosBuildModule_Companion_RegisterVersionCodeFactory(
      Provider<PosBuild> posBuildProvider) {
    this.posBuildProvider = posBuildProvider;
  }

  @Override
  public Integer get() {
    // The int result is autoboxed to Integer here to satisfy Factory<Integer>.
    return registerVersionCode(posBuildProvider.get());
  }

  public static MobilePaymentsSdkPosBuildModule_Companion_RegisterVersionCodeFactory create(
      Provider<PosBuild> posBuildProvider) {
    return new MobilePaymentsSdkPosBuildModule_Companion_RegisterVersionCodeFactory(posBuildProvider);
  }

  public static int registerVersionCode(PosBuild posBuild) {
    // There is no checkNotNullFromProvides call because a primitive int cannot be null.
    return MobilePaymentsSdkPosBuildModule.Companion.registerVersionCode(posBuild);
  }
}
