// Stand-in for Stripe Android 21.x's AutocompleteAddressController (the address element's autocomplete controller; not
// served: stripe-android stops at 20.47.3): the event lambda the tree's dispatcher calls under its build-time name; it
// does nothing.
package com.stripe.android.uicore.elements;

import kotlin.Unit;

public final class AutocompleteAddressController {
  private AutocompleteAddressController() {}

  public static Object g(AutocompleteAddressController p0, AutocompleteAddressInteractor.Event p1) {
    return Unit.INSTANCE;
  }
}
