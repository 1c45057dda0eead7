/*
 * Dagger factory for the start uptime value, taken from the module companion with no inputs.
 */
package com.squareup.sdk.mobilepayments.logging;

import dagger.internal.Factory;

public final class LoggingModule_Companion_ProvideStartUptimeFactory implements Factory<Long> {

  public static final class InstanceHolder {

    static final LoggingModule_Companion_ProvideStartUptimeFactory INSTANCE = new LoggingModule_Companion_ProvideStartUptimeFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public Long get() {
    // The primitive long is boxed to Long here, and no null check is needed because a long cannot
    // be null.
    return provideStartUptime();
  }

  public static LoggingModule_Companion_ProvideStartUptimeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static long provideStartUptime() {
    return LoggingModule.Companion.provideStartUptime();
  }
}
