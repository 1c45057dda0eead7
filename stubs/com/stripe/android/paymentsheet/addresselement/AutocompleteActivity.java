// Stand-in for Stripe Android 21.x's AutocompleteActivity (the address element's autocomplete screen; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.paymentsheet.addresselement;

import kotlin.Unit;

public final class AutocompleteActivity {
  private AutocompleteActivity() {}

  public static Object h(AutocompleteActivity p0, AutocompleteAppearanceContext p1, androidx.compose.runtime.Composer p2, int p3) {
    return Unit.INSTANCE;
  }

  public static Object m(AutocompleteActivity p0, AutocompleteAppearanceContext p1, androidx.compose.runtime.Composer p2, int p3) {
    return Unit.INSTANCE;
  }

  public static Object i(AutocompleteActivity p0, AutocompleteContract.Args p1, AutocompleteAppearanceContext p2, androidx.compose.runtime.Composer p3, int p4) {
    return Unit.INSTANCE;
  }

  public static Object j(com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState p0, AutocompleteActivity p1, AutocompleteAppearanceContext p2, androidx.compose.runtime.Composer p3, int p4) {
    return Unit.INSTANCE;
  }
}
