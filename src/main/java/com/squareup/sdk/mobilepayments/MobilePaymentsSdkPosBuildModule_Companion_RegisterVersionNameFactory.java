/*
 * Supplies the version name String from a PosBuild via
 * MobilePaymentsSdkPosBuildModule.Companion.registerVersionName. It is the String counterpart of
 * the version code factory, and the PosBuild is read from its provider on each get.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.PosBuild;

public final class MobilePaymentsSdkPosBuildModule_Companion_RegisterVersionNameFactory implements Factory<String> {
  private final Provider<PosBuild> posBuildProvider;

  private MobilePaymentsSdkPosBuildModule_Companion_RegisterVersionNameFactory(
      Provider<PosBuild> posBuildProvider) {
    this.posBuildProvider = posBuildProvider;
  }

  @Override
  public String get() {
    return registerVersionName(posBuildProvider.get());
  }

  public static MobilePaymentsSdkPosBuildModule_Companion_RegisterVersionNameFactory create(
      Provider<PosBuild> posBuildProvider) {
    return new MobilePaymentsSdkPosBuildModule_Companion_RegisterVersionNameFactory(posBuildProvider);
  }

  public static String registerVersionName(PosBuild posBuild) {
    // Unlike the int version code, a String may be null, so checkNotNullFromProvides guards it and
    // throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkPosBuildModule.Companion.registerVersionName(posBuild));
  }
}
