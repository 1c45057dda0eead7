/*
 * Builds a card through its mutable builder and reuses it inside a payment. One value therefore
 * checks both the card's own adapter and its redaction when nested. Each message is encoded,
 * decoded, compared and rebuilt through newBuilder(). Redaction must null the personal fields
 * while keeping the ids. The enum test pins one number per enum and expects a number with no
 * constant to throw.
 */
package parts.protos

import com.squareup.protos.connect.v2.AsyncTransactionCreationDetails
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.PaymentMethod
import com.squareup.protos.connect.v2.RefundPaymentRequest
import com.squareup.protos.connect.v2.resources.Card
import com.squareup.protos.connect.v2.resources.CardBuilder
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.ProtoAdapter
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The payment and refund messages sent to the server: round trips, redaction, enum numbers. */
class PaymentWireTest {
  /**
   * Returns a new card on each call. The builder uses camelCase properties while the built card
   * exposes snake_case fields, and the next test checks them against each other.
   */
  private fun card(): Card {
    val builder = CardBuilder()
    builder.bin = "411111"
    builder.merchantId = "M1"
    builder.last4 = "1111"
    // expMonth and cardholderName are the two fields that redaction must later clear.
    builder.expMonth = 12L
    builder.cardholderName = "Ann"
    return builder.build()
  }

  @Test
  fun cardKeepsEachTagInItsOwnField() {
    val card = card()
    // bin and the merchant id hold distinct strings, so a builder that wrote one field's value
    // into the other would fail here.
    assertEquals("411111", card.bin)
    assertEquals("M1", card.merchant_id)
    val decoded = Card.ADAPTER.decode(Card.ADAPTER.encode(card))
    assertEquals(card, decoded)
    assertEquals(card, card.newBuilder().build())
    val redacted = Card.ADAPTER.redact(card)
    assertNull(redacted.exp_month)
    assertNull(redacted.cardholder_name)
    // bin is not a redacted field, so it keeps its value.
    assertEquals("411111", redacted.bin)
  }

  @Test
  fun paymentRoundTripsAndRedactsNestedCard() {
    // Pairs a nested card with a buyer email, so redaction has to act at both levels.
    val payment = Payment(
      id = "pay-1",
      amount_money = Money(500L, Currency.USD),
      status = "COMPLETED",
      card_details = CardPaymentDetails(card = card()),
      buyer_email_address = "ann@example.com",
    )
    val bytes = Payment.ADAPTER.encodeByteString(payment)
    assertEquals(payment, Payment.ADAPTER.decode(bytes))
    assertEquals(payment, payment.newBuilder().build())
    val redacted = Payment.ADAPTER.redact(payment)
    assertNull(redacted.buyer_email_address)
    // Redaction reaches into card_details.card; the !! rely on redaction keeping both wrappers
    // non-null.
    assertNull(redacted.card_details!!.card!!.exp_month)
    assertEquals("pay-1", redacted.id)
  }

  @Test
  fun createAndRefundRequestsRoundTrip() {
    // Only three fields are set; every other field stays at its default through the round trip.
    val create = CreatePaymentRequest(
      idempotency_key = "k1",
      amount_money = Money(500L, Currency.USD),
      source_id = "cnon:1",
    )
    assertEquals(create, CreatePaymentRequest.ADAPTER.decode(CreatePaymentRequest.ADAPTER.encode(create)))
    assertEquals(create, create.newBuilder().build())
    // A refund that points at the payment by id, for 200 of its 500.
    val refund = RefundPaymentRequest(idempotency_key = "k2", payment_id = "pay-1", amount_money = Money(200L, Currency.USD))
    assertEquals(refund, RefundPaymentRequest.ADAPTER.decode(RefundPaymentRequest.ADAPTER.encode(refund)))
    assertEquals(refund, refund.newBuilder().build())
  }

  @Test
  fun enumNumbers() {
    // PaymentMethodTypeAdapter's switch: 6 is GIFT_CARD
    assertEquals(PaymentMethod.PaymentMethodType.GIFT_CARD, PaymentMethod.PaymentMethodType.ADAPTER.decode("06".decodeHex()))
    // assigned in the order the tree first lists them: LIGHTNING, PAYMENT_LINK, THIRD_PARTY_TERMINAL
    assertEquals(AsyncTransactionCreationDetails.Type.THIRD_PARTY_TERMINAL, AsyncTransactionCreationDetails.Type.fromValue(2))
    // 3 comes after the three constants listed above, so the adapter throws rather than returning
    // a value.
    assertThrows(ProtoAdapter.EnumConstantNotFoundException::class.java) {
      AsyncTransactionCreationDetails.Type.ADAPTER.decode("03".decodeHex())
    }
  }
}
