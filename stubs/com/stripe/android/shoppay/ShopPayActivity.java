// Stand-in for Stripe Android 21.x's ShopPayActivity (the Shop Pay sheet; not served: stripe-android stops at 20.47.3):
// the lambdas the tree's dispatchers call under their build-time names; each does or draws nothing.
package com.stripe.android.shoppay;

import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ShopPayActivity {
  private ShopPayActivity() {}

  public static Object h(CoroutineScope p0, StripeBottomSheetState p1, ShopPayActivity p2) {
    return Unit.INSTANCE;
  }

  public static Object j(StripeBottomSheetState p0, CoroutineScope p1, ShopPayActivity p2, androidx.compose.runtime.Composer p3, int p4) {
    return Unit.INSTANCE;
  }
}
