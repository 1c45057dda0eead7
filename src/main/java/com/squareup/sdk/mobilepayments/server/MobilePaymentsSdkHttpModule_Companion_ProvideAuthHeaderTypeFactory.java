/*
 * Supplies the AuthTypeForHeader value from MobilePaymentsSdkHttpModule.Companion. The module
 * method takes no dependencies, so this factory holds no state, and create always returns one
 * shared instance.
 */
package com.squareup.sdk.mobilepayments.server;

import com.squareup.http.AuthTypeForHeader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePaymentsSdkHttpModule_Companion_ProvideAuthHeaderTypeFactory implements Factory<AuthTypeForHeader> {
  @Override
  public AuthTypeForHeader get() {
    return provideAuthHeaderType();
  }

  public static MobilePaymentsSdkHttpModule_Companion_ProvideAuthHeaderTypeFactory create() {
    // The JVM initializes InstanceHolder on its first access, so the shared instance is created
    // lazily and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static AuthTypeForHeader provideAuthHeaderType() {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideAuthHeaderType());
  }

  public static final class InstanceHolder {
    static final MobilePaymentsSdkHttpModule_Companion_ProvideAuthHeaderTypeFactory INSTANCE = new MobilePaymentsSdkHttpModule_Companion_ProvideAuthHeaderTypeFactory();

    private InstanceHolder() {}
  }
}
