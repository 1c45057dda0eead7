/*
 * Declares an abstract user-interaction event whose subclasses must supply a DisplayCartModel.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.displaycart.DisplayCartModel

internal abstract class DisplayCartEvent : UserInteractionEvent() {
  abstract val model: DisplayCartModel
}
