package unnamed

import shadow.com.squareup.Card

/**
 * The card a PIN is asked for, as the PIN entry renderings carry it: its brand and last four
 * digits (the PIN pad's "{card_brand} {last_four}" line).
 */
interface CardInfo {
  val brand: Card.Brand
  val lastFourDigits: String
}
