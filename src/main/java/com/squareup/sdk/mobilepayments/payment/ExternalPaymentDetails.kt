/*
 * Holds a required type and source string plus an optional source id and fee Money. Instances come
 * from the public constructor or from Builder.build, which passes the builder's four fields
 * through a private constructor. Equality and hashing compare all four fields, so separately built
 * objects with the same values match.
 */
package com.squareup.sdk.mobilepayments.payment

public class ExternalPaymentDetails(
    val type: String,
    val source: String,
    val sourceId: String? = null,
    val sourceFeeMoney: Money? = null,
  ) {

  /**
   * Reads the builder's fields once, so reassigning the builder's vars later does not change
   * objects already built.
   */
  private constructor(builder: ExternalPaymentDetails.Builder) : this(builder.type, builder.source, builder.sourceId, builder.sourceFeeMoney)

  public class Builder(
    internal var type: String,
    internal var source: String,
    internal var sourceId: String?,
    internal var sourceFeeMoney: Money?
  ) {

    public fun build(): ExternalPaymentDetails {
      return ExternalPaymentDetails(this)
    }
  }

  public enum class ExternalTenderType {
    CHECK,
    BANK_TRANSFER,
    OTHER_GIFT_CARD,
    CRYPTO,
    SQUARE_CASH,
    SOCIAL,
    EXTERNAL,
    EMONEY,
    CARD,
    STORED_BALANCE,
    FOOD_VOUCHER,
    OTHER,
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ExternalPaymentDetails

    if (type != other.type) return false
    if (source != other.source) return false
    if (sourceId != other.sourceId) return false
    if (sourceFeeMoney != other.sourceFeeMoney) return false

    return true
  }

  override fun hashCode(): Int {
    var result = type.hashCode()
    result = 31 * result + source.hashCode()
    // A null optional field hashes as 0, in step with equals treating two nulls as equal.
    result = 31 * result + (sourceId?.hashCode() ?: 0)
    result = 31 * result + (sourceFeeMoney?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ExternalPaymentDetails(type='$type', source='$source', sourceId=$sourceId, sourceFeeMoney=$sourceFeeMoney)"
  }
}
