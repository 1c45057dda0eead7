package unnamed

import com.squareup.ui.market.text.TextValue
import java.util.Calendar
import shadow.com.squareup.Card

/**
 * The checks the manual card entry screen runs on the card form's texts, written from it: a field is marked when its
 * text is not valid and complete, and the charge needs all four valid and complete.
 */
interface InputValidator {
  /** Whether [text] can still become a complete entry. */
  fun isValid(text: String): Boolean

  /** Whether [text] is a whole entry. */
  fun isComplete(text: String): Boolean
}

/** The card number's validator: the screen judges the pan on its brand's rules and reads no member of it. */
class CardNumberValidator

/**
 * The expiration as MMYY digits: a month from 01 to 12, complete at four digits that are not before [calendar]'s month.
 */
class ExpirationDateValidator(private val calendar: Calendar) : InputValidator {
  override fun isValid(text: String): Boolean =
    text.length <= 4 && text.all(Char::isDigit) && (text.length < 2 || text.substring(0, 2).toInt() in 1..12)

  override fun isComplete(text: String): Boolean {
    if (text.length != 4 || !isValid(text)) return false
    val year = 2000 + text.substring(2).toInt()
    val month = text.substring(0, 2).toInt()
    val thisYear = calendar.get(Calendar.YEAR)
    return year > thisYear || year == thisYear && month >= calendar.get(Calendar.MONTH) + 1
  }
}

/** The CVV: digits, as many as [cardBrand]'s CVV has (the screen sets the brand it detects on the card number). */
class CvvValidator : InputValidator {
  var cardBrand: Card.Brand = Card.Brand.UNKNOWN

  override fun isValid(text: String): Boolean = text.length <= cardBrand.cvvLength() && text.all(Char::isDigit)

  override fun isComplete(text: String): Boolean = text.length == cardBrand.cvvLength()
}

/** The ZIP code (the field's label): five digits. */
class PostalCodeValidator : InputValidator {
  override fun isValid(text: String): Boolean = text.length <= 5 && text.all(Char::isDigit)

  override fun isComplete(text: String): Boolean = text.length == 5
}

/**
 * The card form's configuration as the manual card entry screen builds it: a first text it leaves empty and the ZIP
 * field's label. The form asks for a ZIP code when it has a label, and then an empty one is an error.
 */
data class CardConfig(val text: String, val zipCodeLabel: TextValue?) : CardConfiguration {
  override val zipCodeEnabled: Boolean get() = zipCodeLabel != null
  override val isValid: Boolean get() = zipCodeEnabled
}
