/*
 * Maps a card number's leading digits to a brand by testing prefix ranges in a fixed order, where
 * the first match wins and UNKNOWN is the fallback.
 */
package shadow.com.squareup

/** Guesses a card's brand from the leading digits (issuer identification number) of its number. */
object BrandDetector {
    @JvmStatic
    fun detectBrand(pan: CharSequence): Card.Brand {
        // Only the leading run of digits counts, so "4111 1111" yields "4111".
        val digits = buildString { for (c in pan) if (c in '0'..'9') append(c) else break }
        // The -1 for too few digits lies outside every range, so "5" alone falls through to
        // UNKNOWN.
        fun prefix(n: Int): Int = if (digits.length >= n) digits.substring(0, n).toInt() else -1
        return when {
            digits.startsWith("4") -> Card.Brand.VISA
            prefix(2) in 51..55 || prefix(4) in 2221..2720 -> Card.Brand.MASTER_CARD
            prefix(2) == 34 || prefix(2) == 37 -> Card.Brand.AMERICAN_EXPRESS
            prefix(4) == 6011 || prefix(3) in 644..649 || prefix(2) == 65 -> Card.Brand.DISCOVER
            prefix(2) == 36 || prefix(2) == 38 || prefix(2) == 39 || prefix(3) in 300..305 -> Card.Brand.DISCOVER_DINERS
            prefix(4) in 3528..3589 -> Card.Brand.JCB
            prefix(2) == 62 -> Card.Brand.UNION_PAY
            else -> Card.Brand.UNKNOWN
        }
    }
}
