package unnamed

import com.squareup.cardreader.CardDescription
import shadow.com.squareup.Card

/**
 * The card a reader asks a PIN for, as the EMV workflow's PIN entry renderings show it: the
 * brand and last four digits of the reader's card description. Written from that caller.
 */
class PinEntryRenderingHelper(cardDescription: CardDescription) : CardInfo {
  override val brand: Card.Brand = cardDescription.brand
  override val lastFourDigits: String = cardDescription.last4
}
