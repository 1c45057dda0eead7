// Stand-in for Stripe Android 21.x's ShopPayViewModel (the Shop Pay view model; not served: stripe-android stops at
// 20.47.3): its script result lambda, another of its lambdas and its companion's view model factory lambda, which the tree's callbacks call
// under their build-time names; each does nothing.
package com.stripe.android.shoppay;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;

public final class ShopPayViewModel {
  private ShopPayViewModel() {}

  public static void a(String p0) {}

  public static Object b(ShopPayViewModel p0) {
    return Unit.INSTANCE;
  }

  public static final class Companion {
    public static Object a(SavedStateHandle savedStateHandle, CreationExtras extras) {
      return Unit.INSTANCE;
    }
  }
}
