/*
 * Checks two flags of the engine's refund destination, built from refund parameters and an
 * optional destination id. isCollected is false for a card-present refund with no destination and
 * true once one is given; card-not-present and cash refunds count as collected without one. isEbt
 * is true for an EBT brand with an EBT account type, and false when either is missing or the brand
 * is another.
 */
package parts.mobilepayments

import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.RefundDestination
import com.squareup.sdk.mobilepayments.refund.engine.RefundParameters
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import shadow.com.squareup.Card

/** Which refunds the engine may send at once, and which go through the EBT PIN path. */
class RefundDestinationTest {
  /**
   * Every refund here uses this same 500-cent amount, so only the refund kind, brand, account type
   * and destination differ between cases.
   */
  private val amount = Money(500L, Currency.USD)

  /**
   * Builds a card-present refund with a fixed key, last four and payment id; only the brand and
   * the EBT account type vary, and the other nullable argument stays null.
   */
  private fun cardPresent(brand: Card.Brand, ebt: EbtAccountType?) =
    RefundParameters.builderForCardPresentRefund("key-1", amount, brand, "1111", "pay-1", null, ebt).build()

  @Test fun cardPresentRefundWaitsForItsCard() {
    assertFalse(RefundDestination(cardPresent(Card.Brand.VISA, null), null).isCollected)
    assertTrue(RefundDestination(cardPresent(Card.Brand.VISA, null), "dest-1").isCollected)
    val cardNotPresent = RefundParameters.builderForCardNotPresentRefund("key-2", amount, null, "1111", "pay-2").build()
    assertTrue(RefundDestination(cardNotPresent, null).isCollected)
    assertTrue(RefundDestination(RefundParameters.builderForCashRefund("key-3", amount, "pay-3", null).build(), null).isCollected)
  }

  @Test fun ebtNeedsBothBrandAndAccountType() {
    assertTrue(RefundDestination(cardPresent(Card.Brand.EBT, EbtAccountType.EBT_FOOD), null).isEbt)
    assertFalse(RefundDestination(cardPresent(Card.Brand.EBT, null), null).isEbt)
    assertFalse(RefundDestination(cardPresent(Card.Brand.VISA, EbtAccountType.EBT_CASH), null).isEbt)
  }
}
