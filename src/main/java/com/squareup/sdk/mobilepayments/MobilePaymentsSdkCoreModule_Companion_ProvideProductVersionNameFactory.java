/*
 * Supplies the product version name String from
 * MobilePaymentsSdkCoreModule.Companion.provideProductVersionName through one shared factory
 * instance that has no state.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideProductVersionName();
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideProductVersionName() {
    // The result is an object, unlike the version code's int, so a null is caught here and turned
    // into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideProductVersionName());
  }

  public static final class InstanceHolder {
    static final MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory();

    private InstanceHolder() {
    }
  }
}
