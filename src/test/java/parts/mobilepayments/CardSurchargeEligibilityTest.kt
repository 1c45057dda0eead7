/*
 * Checks card surcharge eligibility against three inputs. Each comes from a mutable field read at
 * call time: the feature flag from flagOn, the settings from settings, and the country and
 * location from the arguments. The test flips one input at a time and expects Ineligible whenever
 * any of them fails.
 */
package parts.mobilepayments

import com.squareup.featureflags.FeatureFlagStateFlow
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeEligibilityChecker.CardSurchargeEligibilityResult.Eligible
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeEligibilityChecker.CardSurchargeEligibilityResult.Ineligible
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.PresentAtLocations
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.Taxability
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettingsProvider
import com.squareup.sdk.mobilepayments.payment.surcharge.RealCardSurchargeEligibilityChecker
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.Clock2
import unnamed.FeatureFlagKey

/**
 * Whether a payment may carry a card surcharge: the merchant's flag on, a US merchant (no country is not one), and
 * settings present at the payment's location.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardSurchargeEligibilityTest {
  private var flagOn = true
  /**
   * Surcharge settings present only at location L2.
   */
  private val atL2 = CardSurchargePresent("3".toBigDecimal(), Taxability.NonTaxable, PresentAtLocations.SelectedLocations(listOf("L2")))
  private var settings: CardSurchargeSettings = atL2

  private val checker = RealCardSurchargeEligibilityChecker(
    quietAnalytics(),
    object : Clock2 {
      // Every flag key answers with the current flagOn, both as a value and as a one-element flow.
      override fun flowFor(flag: FeatureFlagKey) = FeatureFlagStateFlow({ flagOn }, { }, flowOf(flagOn))
    },
    object : CardSurchargeSettingsProvider {
      // A getter, so each eligibility check sees the latest assignment to settings.
      override val cardSurchargeSettings get() = settings
    },
  )

  @Test
  fun surchargeNeedsTheFlagAUsMerchantAndSettingsAtTheLocation() {
    // An eligible result carries the settings it found.
    assertEquals(Eligible(atL2), checker.isCardSurchargeEligible("US", "L2", "M1"))
    // L1 is outside the settings' locations.
    assertEquals(Ineligible, checker.isCardSurchargeEligible("US", "L1", "M1"))
    assertEquals(Ineligible, checker.isCardSurchargeEligible("CA", "L2", "M1"))
    // A missing country is treated like a non-US one.
    assertEquals(Ineligible, checker.isCardSurchargeEligible(null, "L2", "M1"))
    settings = CardSurchargeSettings.NoCardSurchargePresent
    assertEquals(Ineligible, checker.isCardSurchargeEligible("US", "L2", "M1"))
    // Settings are restored, so that only the flag is off in the last check.
    settings = atL2
    flagOn = false
    assertEquals(Ineligible, checker.isCardSurchargeEligible("US", "L2", "M1"))
  }
}
