/*
 * Creates TapToAddRegistrar objects for Dagger from a ConfirmationHandler, an ActivityResultCaller
 * and a LifecycleOwner. create stores three providers, get() reads them in constructor order, and
 * newInstance calls the constructor, so each get() builds a separate registrar.
 */
package com.stripe.android.common.taptoadd;

import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.activity.result.ActivityResultCaller;

public final class TapToAddRegistrar_Factory implements Factory<TapToAddRegistrar> {
  private final Provider<ConfirmationHandler> confirmationHandlerProvider;

  /**
   * ActivityResultCaller and LifecycleOwner come from separate providers, even if one object, such
   * as an activity, fills both roles.
   */
  private final Provider<ActivityResultCaller> activityResultCallerProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private TapToAddRegistrar_Factory(Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<ActivityResultCaller> activityResultCallerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.activityResultCallerProvider = activityResultCallerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public TapToAddRegistrar get() {
    // Providers are resolved only when get() runs, not in create, so their values are taken at
    // request time.
    return newInstance(confirmationHandlerProvider.get(), activityResultCallerProvider.get(), lifecycleOwnerProvider.get());
  }

  public static TapToAddRegistrar_Factory create(
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<ActivityResultCaller> activityResultCallerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new TapToAddRegistrar_Factory(confirmationHandlerProvider, activityResultCallerProvider, lifecycleOwnerProvider);
  }

  /**
   * Values pass to the constructor unchanged and in the same order.
   */
  public static TapToAddRegistrar newInstance(ConfirmationHandler confirmationHandler,
      ActivityResultCaller activityResultCaller, LifecycleOwner lifecycleOwner) {
    return new TapToAddRegistrar(confirmationHandler, activityResultCaller, lifecycleOwner);
  }
}
