/*
 * Checks Wire's generated messages and their adapters. Each test encodes through a message's
 * ADAPTER, decodes the bytes back and compares the result with the value it started from. Several
 * tests also redact a message and check which fields are left. The JSON tests share one Gson
 * instance that has Wire's enum adapter registered for Currency. That instance also backs the
 * AnyMessage adapter, which finds Money's adapter by its type URL. Tests share only the immutable
 * money value and that Gson.
 */
package parts.protos

import com.google.gson.GsonBuilder
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.CardDataBuilder
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.TrustedPartnerDetails
import com.squareup.protos.connect.v2.TrustedPartnerDetailsBuilder
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.AnyMessage
import com.squareup.wire.AnyMessageTypeAdapter
import com.squareup.wire.EnumAdapter
import com.squareup.wire.EnumTypeAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.EnumJsonFormatter
import java.io.IOException
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The amount a payment sends, through its Wire adapter and through the Gson adapters. */
class ProtosWireTest {
  /**
   * Shared by the adapter tests and the AnyMessage JSON test, whose expected JSON repeats its
   * amount and currency.
   */
  private val money = Money(1250L, Currency.USD)

  @Test
  fun moneyEncodesAndDecodesThroughItsAdapter() {
    // tag 1 varint 1250, tag 2 varint 840 (USD)
    val bytes = Money.ADAPTER.encodeByteString(money)
    // 1250 is 0x4E2: its low seven bits 0x62 with the continuation bit give e2, and 1250 shifted
    // right by 7 gives 09. 840 is 0x348: 0x48 with the continuation bit gives c8, then 06. The
    // tags 08 and 10 are field numbers 1 and 2, each shifted left by 3, with wire type 0.
    assertEquals("08e20910c806", bytes.hex())
    // The forward writer gives the same bytes as the reverse writer encode() uses.
    val forward = Buffer().also { Money.ADAPTER.encode(ProtoWriter(it), money) }.readByteString()
    assertEquals(bytes, forward)
    // encodedSize must agree with the written length, or length-prefixed nesting of Money would
    // misframe.
    assertEquals(bytes.size, Money.ADAPTER.encodedSize(money))
    assertEquals(money, Money.ADAPTER.decode(bytes))
  }

  @Test
  fun unknownCurrencyNumberIsKeptAsUnknownField() {
    // currency 7 has no constant: decoding keeps it, re-encoding gives it back
    val bytes = "08e2091007".decodeHex()
    val decoded = Money.ADAPTER.decode(bytes)
    // The decoder has no constant for 7, so the field reads as null while the raw varint stays in
    // the unknown fields.
    assertNull(decoded.currency)
    assertEquals(1250L, decoded.amount)
    // The re-encoded bytes match the input only because the unknown field is written back.
    assertEquals(bytes, Money.ADAPTER.encodeByteString(decoded))
    // Redacting also drops the kept unknown field, so the result equals a plain Money with no
    // currency.
    assertEquals(Money(1250L, null), Money.ADAPTER.redact(decoded))
  }

  @Test
  fun completePaymentRequestRoundTripsAndRedactsEmvData() {
    val request = CompletePaymentRequest(payment_id = "pay-1", encrypted_emv_data = "9F02", is_offline_request = true)
    val bytes = CompletePaymentRequest.ADAPTER.encodeByteString(request)
    assertEquals(request, CompletePaymentRequest.ADAPTER.decode(bytes))
    assertEquals(request, request.newBuilder().build())
    // Redaction clears the EMV field but leaves the payment id and the offline flag untouched.
    val redacted = CompletePaymentRequest.ADAPTER.redact(request)
    assertNull(redacted.encrypted_emv_data)
    assertEquals("pay-1", redacted.payment_id)
  }

  @Test
  fun trustedPartnerDetailsBuildsWithNoErrorsSet() {
    val builder = TrustedPartnerDetailsBuilder()
    builder.partnerId = "txn-1"
    val details = builder.build()
    // A repeated field that is never set reads as an empty list, not as null.
    assertEquals(emptyList<Any>(), details.errors)
    assertEquals(details, TrustedPartnerDetails.ADAPTER.decode(TrustedPartnerDetails.ADAPTER.encode(details)))
  }

  @Test
  fun cardDataFromTheReaderRoundTrips() {
    val builder = CardDataBuilder()
    builder.readerType = CardData.ReaderType.R12
    // The second R12Card argument is left null, and the round trip must still compare equal.
    builder.r12Card = CardData.R12Card("0a0b".decodeHex(), null)
    val card = builder.build()
    val decoded = CardData.ADAPTER.decode(CardData.ADAPTER.encode(card))
    assertEquals(card, decoded)
    assertEquals("0a0b".decodeHex(), decoded.r12_card.encrypted_reader_data)
  }

  @Test
  fun redactedKeyedCardKeepsOnlyItsExpiry() {
    val expiry = CardData.KeyedCard.Expiry("12", "30")
    // Expiry is the only field that survives redaction, so all the other arguments become null in
    // the expected value.
    val keyed = CardData.KeyedCard(expiry, "123", "94103", "4111111111111111", null)
    val redacted = CardData.KeyedCard.ADAPTER.redact(keyed)
    assertEquals(CardData.KeyedCard(expiry, null, null, null, null), redacted)
    // card_number and raw_card_number_utf8 are one oneof
    assertThrows(IllegalArgumentException::class.java) {
      // Setting both members of the oneof makes the constructor throw before any object exists.
      CardData.KeyedCard(expiry, null, null, "4111", "34".decodeHex())
    }
  }

  /**
   * The cast is unchecked because Currency.ADAPTER is typed more broadly than EnumAdapter, which
   * EnumJsonFormatter needs.
   */
  @Suppress("UNCHECKED_CAST")
  private val gson = GsonBuilder()
    .registerTypeAdapter(
      Currency::class.java,
      EnumTypeAdapter(EnumJsonFormatter(Currency.ADAPTER as EnumAdapter<Currency>)),
    )
    .create()

  @Test
  fun currencyJsonIsItsName() {
    assertEquals("\"USD\"", gson.toJson(Currency.USD, Currency::class.java))
    assertEquals(Currency.EUR, gson.fromJson("\"EUR\"", Currency::class.java))
    // A name with no Currency constant throws instead of giving null.
    assertThrows(IllegalArgumentException::class.java) { gson.fromJson("\"XYZ\"", Currency::class.java) }
  }

  @Test
  fun anyMessageJsonCarriesTypeUrlAndFields() {
    // The map keys adapters by type URL. typeUrl is nullable in the adapter's type, hence the !!.
    val any = AnyMessageTypeAdapter(gson, mapOf(Money.ADAPTER.typeUrl!! to Money.ADAPTER))
    assertEquals(
      """{"@type":"type.googleapis.com/squareup.connect.v2.common.Money","amount":1250,"currency":"USD"}""",
      any.toJson(AnyMessage.pack(money)),
    )
    // Packing a type URL that has no registered adapter fails on writing with
    // IllegalArgumentException, and the same URL fails on reading with IOException.
    assertThrows(IllegalArgumentException::class.java) { any.toJson(AnyMessage("type.googleapis.com/x.Unknown", okio.ByteString.EMPTY)) }
    assertThrows(IOException::class.java) { any.fromJson("""{"@type":"type.googleapis.com/x.Unknown"}""") }
  }
}
