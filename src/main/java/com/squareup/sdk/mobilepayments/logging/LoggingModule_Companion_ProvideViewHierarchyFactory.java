/*
 * Dagger factory for the view-hierarchy string from the module companion; unlike the other
 * factories here, it skips the null check.
 */
package com.squareup.sdk.mobilepayments.logging;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class LoggingModule_Companion_ProvideViewHierarchyFactory implements Factory<String> {

  public static final class InstanceHolder {

    static final LoggingModule_Companion_ProvideViewHierarchyFactory INSTANCE = new LoggingModule_Companion_ProvideViewHierarchyFactory();

    private InstanceHolder() {
    }
  }

  @Override
  @Nullable
  public String get() {
    return provideViewHierarchy();
  }

  public static LoggingModule_Companion_ProvideViewHierarchyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Nullable
  public static String provideViewHierarchy() {
    return LoggingModule.Companion.provideViewHierarchy();
  }
}
