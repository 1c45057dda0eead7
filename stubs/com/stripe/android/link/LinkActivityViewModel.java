// Stand-in for Stripe Android 21.x's LinkActivityViewModel (Link's activity view model; not served: stripe-android stops at 20.47.3): its
// companion's view model factory lambda, which the tree's factory functions call under its build-time name; it
// makes nothing.
package com.stripe.android.link;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;

public final class LinkActivityViewModel {
  public static final class Companion {
    public static Object c(SavedStateHandle p0, CreationExtras p1) {
      return Unit.INSTANCE;
    }
  }
}
