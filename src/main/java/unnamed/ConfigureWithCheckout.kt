/*
 * Pairs an EmbeddedPaymentElement configuration with a Checkout instance as one ConfigAction
 * value, with equality, hash and text form built from both fields the way a data class would.
 */
package unnamed

import com.stripe.android.checkout.Checkout
import com.stripe.android.paymentelement.EmbeddedPaymentElement

/**
 * Configure with Checkout.
 *
 * @param configuration Embedded PaymentElement's Configuration
 * @param checkout The Checkout instance to bridge to PaymentElement
 */
internal class ConfigureWithCheckout(
  val configuration: EmbeddedPaymentElement.Configuration,
  val checkout: Checkout,
) : ConfigAction {

  /**
   * Equal only when both fields match, so the same configuration paired with a different Checkout
   * counts as a different action.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConfigureWithCheckout) return false

    if (configuration != other.configuration) return false
    if (checkout != other.checkout) return false

    return true
  }

  override fun hashCode(): Int {
    var result = configuration.hashCode()
    result = 31 * result + checkout.hashCode()
    return result
  }

  override fun toString(): String =
    "ConfigureWithCheckout(configuration=$configuration, checkout=$checkout)"
}
