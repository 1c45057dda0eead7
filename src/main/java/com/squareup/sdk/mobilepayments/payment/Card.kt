package com.squareup.sdk.mobilepayments.payment

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

/**
 * Private, so a Card comes only from Builder.build or from Creator reading a Parcel.
 */
class Card private constructor(
    brand: Brand,
    cardCoBrand: CoBrand,
    lastFourDigits: String,
    expirationMonth: Int,
    expirationYear: Int,
    cardholderName: String?,
    id: String?,
    bin: String?,
) : Parcelable {

  private constructor(builder: Builder) :
      this(
          brand = builder.brand,
          cardCoBrand = builder.coBrand,
          lastFourDigits = builder.lastFourDigits,
          expirationMonth = builder.expirationMonth,
          expirationYear = builder.expirationYear,
          cardholderName = builder.cardholderName,
          id = builder.id,
          bin = builder.bin,
      )

  /**
   * The type brand of a card
   */
  enum class Brand {
    OTHER_BRAND,
    VISA,
    MASTERCARD,
    AMERICAN_EXPRESS,
    DISCOVER,
    DISCOVER_DINERS,
    EBT,
    JCB,
    CHINA_UNIONPAY,
    SQUARE_GIFT_CARD,
    EFTPOS,
    FELICA,
    INTERAC,
    SQUARE_CAPITAL_CARD;

    // Lowercases every word and then capitalizes its first letter, so AMERICAN_EXPRESS becomes
    // "American Express". Locale.ROOT keeps the lowercasing the same under every device locale.
    // CHINA_UNIONPAY is spelled out instead.
    override fun toString(): String {
      return when (this) {
        CHINA_UNIONPAY -> "UnionPay International"
        else -> name.lowercase(Locale.ROOT)
            .split('_')
            .joinToString(" ") { word ->
              word.replaceFirstChar { firstLetter ->
                firstLetter.uppercase()
              }
            }
      }
    }
  }

  /**
   * Represents the co-brand of the card.
   */
  enum class CoBrand {
    /**
     * The co-brand of the card is AfterPay.
     */
    AFTERPAY,

    /**
     * The co-brand of the card is ClearPay.
     */
    CLEARPAY,

    /**
     * This means that this card has no co-brand.
     */
    NONE,

    /**
     * The co-brand of the card is unknown.
     */
    UNKNOWN
  }

  /**
   * The brand of the [Card].
   */
  val brand: Brand = brand

  /**
   * If this card is cobranded, this is the cobrand.
   */
  val cardCoBrand: CoBrand = cardCoBrand

  /**
   * The last 4 digits of the card.
   */
  val lastFourDigits: String = lastFourDigits

  /**
   * The expiration month of the card.
   */
  val expirationMonth: Int = expirationMonth

  /**
   * The expiration year of the card.
   */
  val expirationYear: Int = expirationYear

  /**
   * The cardholder name of the card.
   */
  val cardholderName: String? = cardholderName

  /**
   * The id of the card.
   */
  val id: String? = id

  /**
   * The BIN of the card.
   */
  val bin: String? = bin

  /**
   * Returns builder form of the object
   */
  fun buildUpon(): Builder {
    // Setters for the nullable fields take non-null values, so null fields are skipped and keep
    // the builder default of null. The copy equals this card.
    return Builder(
        brand = brand,
        lastFourDigits = lastFourDigits
    )
        .apply {
          this@Card.cardholderName?.let { cardholderName(it) }
          this@Card.id?.let { id(it) }
          this@Card.bin?.let { bin(it) }
          expirationMonth(this@Card.expirationMonth)
          expirationYear(this@Card.expirationYear)
          coBrand(cardCoBrand)
        }
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Order must match Creator.createFromParcel. Enums are written by name, so reordering constants
   * is safe but renaming one breaks reading older parcels.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.let {
      it.writeString(brand.name)
      it.writeString(cardCoBrand.name)
      it.writeString(lastFourDigits)
      it.writeInt(expirationMonth)
      it.writeInt(expirationYear)
      it.writeString(cardholderName)
      it.writeString(id)
      it.writeString(bin)
    }
  }

  /**
   * Fixed text, so no card field ever appears in the string form.
   */
  override fun toString(): String {
    return "Card"
  }

  /**
   * Compares all eight fields. hashCode uses the same fields and must change with it.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as Card

    if (brand != other.brand) return false
    if (cardCoBrand != other.cardCoBrand) return false
    if (lastFourDigits != other.lastFourDigits) return false
    if (expirationMonth != other.expirationMonth) return false
    if (expirationYear != other.expirationYear) return false
    if (cardholderName != other.cardholderName) return false
    if (id != other.id) return false
    if (bin != other.bin) return false

    return true
  }

  override fun hashCode(): Int {
    var result = brand.hashCode()
    result = 31 * result + cardCoBrand.hashCode()
    result = 31 * result + lastFourDigits.hashCode()
    result = 31 * result + expirationMonth.hashCode()
    result = 31 * result + expirationYear.hashCode()
    // hashCode on a nullable value gives 0 for null, so the three nullable fields are safe here.
    result = 31 * result + cardholderName.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + bin.hashCode()
    return result
  }

  class Creator : Parcelable.Creator<Card> {
    /**
     * valueOf throws IllegalArgumentException for an unknown name, and !! throws if brand,
     * co-brand or last four digits were written as null.
     */
    override fun createFromParcel(source: Parcel): Card {
      return with(source) {
        Card(
            brand = Brand.valueOf(readString()!!),
            cardCoBrand = CoBrand.valueOf(readString()!!),
            lastFourDigits = readString()!!,
            expirationMonth = readInt(),
            expirationYear = readInt(),
            cardholderName = readString(),
            id = readString(),
            bin = readString()
        )
      }
    }

    override fun newArray(size: Int): Array<out Card?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * Android finds the creator through a static CREATOR field, which JvmField exposes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Card> = Creator()
  }

  /**
   * Builder for [Card].
   *
   * Use [Card.buildUpon] to create a builder from an existing card and [build] to create the card.
   */
  class Builder constructor(brand: Brand, lastFourDigits: String) {

    internal var brand: Brand = brand
    internal var lastFourDigits: String = lastFourDigits
    internal var coBrand: CoBrand = CoBrand.NONE
    /**
     * Expiration month and year stay 0 unless set. build does not validate any field.
     */
    internal var expirationMonth: Int = 0
    internal var expirationYear: Int = 0
    internal var cardholderName: String? = null
    internal var id: String? = null
    internal var bin: String? = null

    /**
     * Init brand of a card.
     *
     * @param brand brand.
     */
    fun brand(brand: Brand): Builder {
      this.brand = brand
      return this
    }

    /**
     * Init lastFourDigits of a card.
     *
     * @param last4Digits last 4 card digits
     */
    fun last4Digits(last4Digits: String): Builder {
      lastFourDigits = last4Digits
      return this
    }

    /**
     * Init expirationMonth of a card.
     *
     * @param month expiration month.
     */
    fun expirationMonth(month: Int): Builder {
      expirationMonth = month
      return this
    }

    /**
     * Init expirationYear of a card.
     *
     * @param year expiration year.
     */
    fun expirationYear(year: Int): Builder {
      expirationYear = year
      return this
    }

    /**
     * Init coBrand of a card.
     *
     * @param coBrand coBrand.
     */
    fun coBrand(coBrand: CoBrand): Builder {
      this.coBrand = coBrand
      return this
    }

    /**
     * Init cardholderName of a card.
     *
     * @param name cardholder name.
     */
    fun cardholderName(name: String): Builder {
      cardholderName = name
      return this
    }

    /**
     * Set card id for a card.
     *
     * @param id card id.
     */
    fun id(id: String): Builder {
      this.id = id
      return this
    }

    /**
     * Set bin for a card.
     *
     * @param bin card bin.
     */
    fun bin(bin: String): Builder {
      this.bin = bin
      return this
    }

    /**
     * Builds the object
     */
    fun build() = Card(this)
  }
}
