/*
 * Dagger factory with no inputs that returns the AccessibilityPiiSetting from the module
 * companion's provideOnboardRedirectPath() and rejects null.
 */
package com.squareup.sdk.mobilepayments.logging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.AccessibilityPiiSetting;

public final class LoggingModule_Companion_ProvideOnboardRedirectPathFactory implements Factory<AccessibilityPiiSetting> {

  /**
   * The JVM builds INSTANCE once, when create() first loads this holder, so every create() returns
   * the same object.
   */
  public static final class InstanceHolder {

    static final LoggingModule_Companion_ProvideOnboardRedirectPathFactory INSTANCE = new LoggingModule_Companion_ProvideOnboardRedirectPathFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public AccessibilityPiiSetting get() {
    return provideOnboardRedirectPath();
  }

  public static LoggingModule_Companion_ProvideOnboardRedirectPathFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call reaches the module, and a null return throws NullPointerException.
   */
  public static AccessibilityPiiSetting provideOnboardRedirectPath() {
    return Preconditions.checkNotNullFromProvides(LoggingModule.Companion.provideOnboardRedirectPath());
  }
}
