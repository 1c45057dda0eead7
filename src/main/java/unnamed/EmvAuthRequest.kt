package unnamed

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType

/**
 * The reader's request to authorize an EMV payment, as its payment interaction sends it to the
 * payment and refund workflows. Written from its callers: the reader's request data (read as
 * `sharedSecret`, also as `data`, `payload` and `bytes`), the card, whether it was tapped, the
 * reader's type, and whether the card must stay present (as the reader activity logger reads it).
 */
class EmvAuthRequest(
  val sharedSecret: List<Byte>,
  val cardDescription: CardDescription,
  val isContactless: Boolean,
  val cardreaderType: CardreaderType,
  val cardPresenceRequired: Boolean,
) : EmvEvent {
  /** What the logs show of the request: no card data. */
  val log: String
    get() = "EmvAuthRequest(isContactless=$isContactless, cardreaderType=$cardreaderType)"
}
