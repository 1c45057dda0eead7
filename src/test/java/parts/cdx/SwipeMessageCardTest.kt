/*
 * Checks the card built from a swipe message. The factory turns message bytes, a card description
 * and a reader type into a Card whose input type follows the reader type. Converting that card
 * then yields card data for the matching reader. A reader type without a swipe track makes the
 * factory throw IllegalStateException.
 */
package parts.cdx

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardIssuerBank
import com.squareup.cardreader.CardreaderType
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.CardDataBuilder
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shadow.com.squareup.Card
import unnamed.CardDataConverter
import unnamed.SwipeMessageCardFactory

/** A reader's swipe message becomes libshims' Card for its reader type and is sent as that reader's card data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SwipeMessageCardTest {
  private val description = CardDescription(CardBrand.AMERICAN_EXPRESS, "0005", "A CARDHOLDER", CardIssuerBank.BANK_SQUARE,
    "378282", "04", "27", null, null)
  /**
   * The bytes 1 through 10, used both as the swipe and as the expected encrypted swipe data.
   */
  private val message = (1..10).map { it.toByte() }

  @Test fun swipeIsSentAsItsReadersEncryptedTrack() {
    val source = SwipeMessageCardFactory.buildCard(message, description, CardreaderType.X2B)
    val card = source.card
    assertEquals(Card.InputType.X2_ENCRYPTED_TRACK, card.inputType)
    assertEquals(Card.Brand.AMERICAN_EXPRESS, card.brand)
    assertEquals(Card.IssuerBank.SQUARE, card.issuerBank)
    assertEquals("AQIDBAUGBwgJCg==", card.trackData)
    // handleInputType dispatches on the card's input type into the converter's builder. For this
    // input type the builder gets the X2 reader type and the raw message bytes, unchanged.
    val data: CardDataBuilder = card.handleInputType(CardDataConverter(null, CardDataBuilder(), card))
    assertEquals(CardData.ReaderType.X2, data.readerType)
    assertEquals(message.toByteArray().toByteString(), data.x2Card.encrypted_swipe_data)
    assertEquals(Card.InputType.R41_ENCRYPTED_TRACK,
      SwipeMessageCardFactory.buildCard(message, description, CardreaderType.R41).card.inputType)
  }

  @Test fun readerWithoutSwipeTrackIsRefused() {
    assertThrows(IllegalStateException::class.java) {
      SwipeMessageCardFactory.buildCard(message, description, CardreaderType.R12)
    }
  }
}
