// Stand-in for Stripe Android 21.x's AutocompleteAddressInteractor (the address autocomplete interactor; not served: stripe-android stops at 20.47.3): the
// type, its factory, which the tree implements, and its Event, which the tree's lambda holds.
package com.stripe.android.uicore.elements;

public interface AutocompleteAddressInteractor {
  interface Factory {
    AutocompleteAddressInteractor create();
  }

  interface Event {}
}
