package unnamed

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import shadow.com.squareup.Card

/** A card swiped on a reader during an EMV interaction: the card built from the swipe, its description and the raw message. */
class EmvSwipeSource(
  val card: Card,
  val cardDescription: CardDescription,
  val readerType: CardreaderType,
  val cardBytes: ByteArray
) : SwipeEvent
