/*
 * Builds an Ms from three dependencies, an executor service, an AppContext and a MetronLogger, by
 * passing them to MobilePaymentsSdkCoreModule.Companion.provideMs. The factory keeps one Provider
 * per dependency, and get() resolves all three before the call, so each is obtained up front
 * whether or not provideMs uses it. A null result is rejected with NullPointerException.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.ms.Ms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.AppContext;
import unnamed.DelegatingExecutorService;
import unnamed.MetronLogger;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideMsFactory implements Factory<Ms> {
  private final Provider<DelegatingExecutorService> executorServiceProvider;

  /**
   * Supplies the AppContext that provideMs receives as its globalFile parameter. The field name
   * follows that parameter, not the type.
   */
  private final Provider<AppContext> globalFileProvider;

  private final Provider<MetronLogger> metronLoggerProvider;

  private MobilePaymentsSdkCoreModule_Companion_ProvideMsFactory(
      Provider<DelegatingExecutorService> executorServiceProvider,
      Provider<AppContext> globalFileProvider, Provider<MetronLogger> metronLoggerProvider) {
    this.executorServiceProvider = executorServiceProvider;
    this.globalFileProvider = globalFileProvider;
    this.metronLoggerProvider = metronLoggerProvider;
  }

  @Override
  public Ms get() {
    // The three providers are resolved left to right in parameter order. Nothing is cached, so
    // each get() yields whatever provideMs returns on that call.
    return provideMs(executorServiceProvider.get(), globalFileProvider.get(), metronLoggerProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideMsFactory create(
      Provider<DelegatingExecutorService> executorServiceProvider,
      Provider<AppContext> globalFileProvider, Provider<MetronLogger> metronLoggerProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideMsFactory(executorServiceProvider, globalFileProvider, metronLoggerProvider);
  }

  public static Ms provideMs(DelegatingExecutorService executorService, AppContext globalFile,
      MetronLogger metronLogger) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideMs(executorService, globalFile, metronLogger));
  }
}
