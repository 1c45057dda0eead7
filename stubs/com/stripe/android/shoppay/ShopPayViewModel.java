// Stand-in for Stripe Android 21.x's ShopPayViewModel (the Shop Pay view model; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.shoppay;

import kotlin.Unit;

public final class ShopPayViewModel {
  private ShopPayViewModel() {}

  public static void a(String p0) {}
}
