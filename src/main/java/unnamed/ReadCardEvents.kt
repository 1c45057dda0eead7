package unnamed

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType

/**
 * A read-card interaction read the card (the read-card workflow's `CardDataRead`): its description, the card data, the
 * reader, and whether it was tapped rather than dipped. Written from that workflow, as the events below.
 */
class CardDataRead(
  val cardDescription: CardDescription,
  val cardData: List<Byte>,
  val cardReaderType: CardreaderType,
  val isTap: Boolean,
) : EmvEvent

/** The reader could not read the card (the read-card workflow counts it a failed dip). */
class CardErrorEvent : EmvEvent

/** The reader's payment failed with an error (the read-card workflow counts it a failed dip). */
class PaymentErrorEvent : EmvEvent
