// Stand-in for Stripe Android 21.x's AddressFormController (the address element's form controller; not served: stripe-android stops at 20.47.3): the
// interactor factory lambda the tree calls under its build-time name; it makes none.
package com.stripe.android.paymentsheet.addresselement;

import com.stripe.android.uicore.elements.AutocompleteAddressInteractor;

public final class AddressFormController {
  public static AutocompleteAddressInteractor c(AddressFormController p0) {
    return null;
  }
}
