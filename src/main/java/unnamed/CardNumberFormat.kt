package unnamed

import com.squareup.sdk.mobilepayments.builder.R

/**
 * Data about the format of each brand. Code that knows e.g. how to display the brand boils
 * down to choosing the right instance of this class.
 *
 * @param cvcLength Number of digits we expect the CVC to be.
 * @param cvcGroupSize Number of digits we show together when displaying CVC.
 * @param validLengths The possible lengths of a card number for this brand.
 * @param digitGroups How card number should be visually grouped for this brand. Should add up to
 * any value of [validLengths]. For example, for Visa would be [4, 4, 4, 4].
 */
class CardNumberFormat @JvmOverloads constructor(
  val brand: CardBrand2,
  cvcLength: Int,
  cvcGroupSize: Int,
  validLengths: IntArray,
  digitGroups: IntArray,
  nameRes: Int
) {
  val validLengths: IntArray
  val digitGroups: IntArray

  /** Number of digits which we expect the CVC of this brand to have.  */
  val cvcLength: Int

  /** How CVC should be visually grouped for this brand.  */
  val cvcGroupSize: Int

  /** The maximum length of a card number for this brand.  */
  val maxLength: Int

  /**
   * These checks run before any field is set, so an empty or non-positive array throws
   * IllegalArgumentException and no instance is made. The non-empty check also keeps max() below
   * from failing.
   */
  init {
    require(!(validLengths.isEmpty())) { "Brand needs at least one valid length." }
    require(!validLengths.any { i -> i <= 0 }) { "validLengths should be positive." }
    require(!digitGroups.isEmpty()) { "Brand need to have at least one group of digits." }
    require(!digitGroups.any { i -> i <= 0 }) { "digitGroups should be positive." }

    this.cvcLength = cvcLength
    this.validLengths = validLengths
    this.cvcGroupSize = cvcGroupSize
    this.digitGroups = digitGroups
    // maxLength is the largest valid length. For example, validLengths [13, 16, 19] gives 19.
    this.maxLength = validLengths.max()
  }

  /**
   * Arrays are compared by content. nameRes is never stored, so two formats that differ only in
   * nameRes are equal.
   */
  override fun equals(other: Any?): Boolean {
    return this === other || (other != null && javaClass == other.javaClass && run {
      val hf = other as CardNumberFormat
      brand == hf.brand && cvcLength == hf.cvcLength && cvcGroupSize == hf.cvcGroupSize && validLengths.contentEquals(hf.validLengths) && digitGroups.contentEquals(hf.digitGroups) && maxLength == hf.maxLength
    })
  }

  override fun hashCode(): Int {
    var result = brand.hashCode()
    result = 31 * result + cvcLength
    result = 31 * result + cvcGroupSize
    result = 31 * result + validLengths.contentHashCode()
    result = 31 * result + digitGroups.contentHashCode()
    result = 31 * result + maxLength
    return result
  }

  companion object {
    init {
      // Validates the fallback format when the class is loaded.
      CardNumberFormat(MarketIcons.cardOff, 12, 3, intArrayOf(16), intArrayOf(16), R.string.market_card_brand)
    }
  }
}
