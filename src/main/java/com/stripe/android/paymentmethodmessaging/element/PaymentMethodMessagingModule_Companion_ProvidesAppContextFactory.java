/*
 * Dagger factory that turns an Application into the Context chosen by
 * PaymentMethodMessagingModule.Companion.providesAppContext. The Context is reached either through
 * the provider-backed get() or through the static providesAppContext shortcut, and both paths
 * share one null check.
 */
package com.stripe.android.paymentmethodmessaging.element;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentMethodMessagingModule_Companion_ProvidesAppContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  private PaymentMethodMessagingModule_Companion_ProvidesAppContextFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Resolves the application from its provider on every call, then delegates to the static
    // method below.
    return providesAppContext(applicationProvider.get());
  }

  public static PaymentMethodMessagingModule_Companion_ProvidesAppContextFactory create(
      Provider<Application> applicationProvider) {
    return new PaymentMethodMessagingModule_Companion_ProvidesAppContextFactory(applicationProvider);
  }

  public static Context providesAppContext(Application application) {
    // A null from the module method raises a NullPointerException here, so callers never receive a
    // null Context.
    return Preconditions.checkNotNullFromProvides(PaymentMethodMessagingModule.Companion.providesAppContext(application));
  }
}
