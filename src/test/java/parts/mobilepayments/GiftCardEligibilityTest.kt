/*
 * Tests when a card may pay as a gift card. The check covers the merchant's gift card settings,
 * the card brand, whether a number was read, and matching against the merchant's gift card names.
 * Each case builds its own check through eligibility(...), over anonymous settings.
 */
package parts.mobilepayments

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shadow.com.squareup.Card
import unnamed.GiftCardEligibility
import unnamed.GiftCardSettings

/** Whether a card may pay as a gift card: the merchant's gift card settings, the brand, the number and the name list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GiftCardEligibilityTest {
  /**
   * By default gift cards are allowed, the merchant is not third-party and one name is listed.
   * Importing third-party gift cards is always false here.
   */
  private fun eligibility(canUse: Boolean = true, thirdParty: Boolean = false, names: List<String> = listOf("Acme Gift")) =
    GiftCardEligibility(object : GiftCardSettings {
      override fun getGiftCardNames(): List<*> = names
      override fun getCanUseGiftCards() = canUse
      override fun getCanAcceptImportedThirdPartyGiftCards() = false
      override fun isThirdPartyGiftCardMerchant() = thirdParty
    })

  @Test fun settingsAndBrandGate() {
    // With gift cards turned off, even a Square gift card brand is refused.
    assertFalse(eligibility(canUse = false).canPayWithGiftCard(Card.Brand.SQUARE_GIFT_CARD_V2, "7783", "Acme Gift"))
    // A Visa brand is refused even when the name is on the list.
    assertFalse(eligibility().canPayWithGiftCard(Card.Brand.VISA, "4111", "Acme Gift"))
    // A third-party merchant accepts an unknown brand with a number read, whatever the name.
    assertTrue(eligibility(thirdParty = true).canPayWithGiftCard(Card.Brand.UNKNOWN, "6011", "Other"))
  }

  @Test fun nameListDecidesOtherwise() {
    // The name match ignores case: "ACME GIFT" matches "Acme Gift".
    assertTrue(eligibility().canPayWithGiftCard(Card.Brand.UNKNOWN, "6011", "ACME GIFT"))
    assertFalse(eligibility().canPayWithGiftCard(Card.Brand.UNKNOWN, "6011", "Other"))
    // A third-party merchant with no number read still goes through the names.
    assertFalse(eligibility(thirdParty = true).canPayWithGiftCard(Card.Brand.UNKNOWN, "", "Other"))
  }

  @Test fun blankNameOrNoNamesMatchNothing() {
    // With no names listed, even the default name matches nothing.
    assertFalse(eligibility(names = emptyList()).canPayWithGiftCard(Card.Brand.UNKNOWN, "6011", "Acme Gift"))
    // A whitespace-only name is refused even though one name is listed.
    assertFalse(eligibility().canPayWithGiftCard(Card.Brand.UNKNOWN, "6011", " "))
  }
}
