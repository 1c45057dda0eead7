/*
 * Builds DefaultTapToAddHelper.Factory objects for Dagger from six providers: an Android Context,
 * a set of product usage strings, a callback identifier string, an EventReporter, a
 * SavedStateHandle and an EventReporter.Mode. create stores the providers. get() reads each one
 * once, in constructor-parameter order, and passes the values through newInstance to the
 * constructor.
 */
package com.stripe.android.common.taptoadd;

import android.content.Context;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

import androidx.lifecycle.SavedStateHandle;

public final class DefaultTapToAddHelper_Factory_Factory implements Factory<DefaultTapToAddHelper.Factory> {
  private final Provider<Context> contextProvider;

  private final Provider<Set<String>> productUsageProvider;

  /**
   * The identifier and the product usage set are taken as given; nothing here checks them for
   * empty or null values.
   */
  private final Provider<String> paymentElementCallbackIdentifierProvider;

  private final Provider<EventReporter> eventReporterProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The mode is supplied separately from the EventReporter itself and reaches the constructor
   * last.
   */
  private final Provider<EventReporter.Mode> eventModeProvider;

  private DefaultTapToAddHelper_Factory_Factory(Provider<Context> contextProvider,
      Provider<Set<String>> productUsageProvider,
      Provider<String> paymentElementCallbackIdentifierProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventReporter.Mode> eventModeProvider) {
    this.contextProvider = contextProvider;
    this.productUsageProvider = productUsageProvider;
    this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventModeProvider = eventModeProvider;
  }

  @Override
  public DefaultTapToAddHelper.Factory get() {
    // Every call reads all six providers, so each get() returns a new helper factory. A provider
    // that builds fresh objects gives each helper factory its own copies.
    return newInstance(contextProvider.get(), productUsageProvider.get(), paymentElementCallbackIdentifierProvider.get(), eventReporterProvider.get(), savedStateHandleProvider.get(), eventModeProvider.get());
  }

  public static DefaultTapToAddHelper_Factory_Factory create(Provider<Context> contextProvider,
      Provider<Set<String>> productUsageProvider,
      Provider<String> paymentElementCallbackIdentifierProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventReporter.Mode> eventModeProvider) {
    return new DefaultTapToAddHelper_Factory_Factory(contextProvider, productUsageProvider, paymentElementCallbackIdentifierProvider, eventReporterProvider, savedStateHandleProvider, eventModeProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, with no null checks here.
   */
  public static DefaultTapToAddHelper.Factory newInstance(Context context,
      Set<String> productUsage, String paymentElementCallbackIdentifier,
      EventReporter eventReporter, SavedStateHandle savedStateHandle, EventReporter.Mode eventMode) {
    return new DefaultTapToAddHelper.Factory(context, productUsage, paymentElementCallbackIdentifier, eventReporter, savedStateHandle, eventMode);
  }
}
