/*
 * Dagger factory that returns the activity-name list from the module companion, with a null check
 * and no inputs.
 */
package com.squareup.sdk.mobilepayments.logging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LoggingModule_Companion_ProvideMobilePaymentsSdkActivityNamesFactory implements Factory<List<String>> {

  /**
   * Holds the one shared factory, created the first time create() is used.
   */
  public static final class InstanceHolder {

    static final LoggingModule_Companion_ProvideMobilePaymentsSdkActivityNamesFactory INSTANCE = new LoggingModule_Companion_ProvideMobilePaymentsSdkActivityNamesFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public List<String> get() {
    return provideMobilePaymentsSdkActivityNames();
  }

  public static LoggingModule_Companion_ProvideMobilePaymentsSdkActivityNamesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module on each request, so whether callers share one list depends on the module.
   */
  public static List<String> provideMobilePaymentsSdkActivityNames() {
    return Preconditions.checkNotNullFromProvides(LoggingModule.Companion.provideMobilePaymentsSdkActivityNames());
  }
}
