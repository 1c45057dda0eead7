/*
 * Wraps a messaging element appearance as one configuration state, and toString prints it under
 * the shorter name Appearance.
 */
package unnamed

import com.stripe.android.paymentmethodmessaging.element.PaymentMethodMessagingElement

data class PaymentMessagingAppearance(val appearance: PaymentMethodMessagingElement.Appearance) :
    PaymentMessagingConfigurationState {
    override fun toString(): String = "Appearance(appearance=" + appearance + ")"
}
