package parts.mobilepayments

import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.PresentAtLocations
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.Taxability
import com.squareup.sdk.mobilepayments.payment.surcharge.RealCardSurchargeCalculator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The card surcharge on a payment: its percentage of the amount rounded half-even, and the tax on it summed over the
 * taxes present at the payment's location (each rounded alone), none when no tax applies there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardSurchargeCalculatorTest {
  private val taxes = Taxability.AssignedTaxes(listOf(
    Taxability.AssignedTaxes.AssignedTax("State", "5".toBigDecimal(), PresentAtLocations.AllLocations),
    Taxability.AssignedTaxes.AssignedTax("City", "8".toBigDecimal(), PresentAtLocations.SelectedLocations(listOf("L2"))),
  ))
  private val settings = CardSurchargePresent("3".toBigDecimal(), taxes, PresentAtLocations.AllLocations)
  private val calculator = RealCardSurchargeCalculator(quietAnalytics())

  private fun surcharge(location: String, taxability: Taxability = taxes) = calculator
    .calculateSurcharge(Money(1250L, Currency.USD), location, "M1", settings.copy(taxability = taxability))
    .let { it.card_surcharge_money?.amount to it.additional_amount_money?.amount }

  @Test
  fun surchargeAndItsTaxFollowTheLocation() {
    // 3% of 12.50 is 0.375, rounded half-even to 0.38; 5% of it 0.019 -> 0.02, plus 8% (0.0304 -> 0.03) at L2.
    assertEquals(38L to 2L, surcharge("L1"))
    assertEquals(38L to 5L, surcharge("L2"))
    assertEquals(38L to null, surcharge("L2", Taxability.NonTaxable))
  }
}
