package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.payment.CurrencyCode

/**
 * Immutable value object that consists of the relevant data for a location in which you are
 * authorized to receive payments for.
 *
 * @property locationId Public stable identifier for the location.
 * @property currencyCode currency of the payments you can create for an [AuthorizedLocation]
 * @property name human-readable name of this location
 * @property businessName human-readable name of the business to which this location
 * belongs.
 * @property merchantId Public stable identifier for the seller (aka. merchant).
 */
public class AuthorizedLocation(
  public val merchantId: String,
  public val locationId: String,
  public val currencyCode: CurrencyCode,
  public val name: String,
  public val businessName: String,
  public val cardProcessingActivated: Boolean
) {
  /**
   * Equality compares locationId, currencyCode, name, businessName and cardProcessingActivated.
   * merchantId takes no part, so locations differing only in merchantId are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as AuthorizedLocation

    if (locationId != other.locationId) return false
    if (currencyCode != other.currencyCode) return false
    if (name != other.name) return false
    if (businessName != other.businessName) return false
    if (cardProcessingActivated != other.cardProcessingActivated) return false

    return true
  }

  /**
   * Hashes exactly the fields that equals compares, folding each in with a multiplier of 31. A
   * field added to equals must be added here too.
   */
  override fun hashCode(): Int {
    var result = locationId.hashCode()
    result = 31 * result + currencyCode.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + businessName.hashCode()
    result = 31 * result + cardProcessingActivated.hashCode()
    return result
  }

  /**
   * merchantId is left out of this text.
   */
  override fun toString(): String {
    return "AuthorizedLocation(" +
      "locationId='$locationId', " +
      "currencyCode=$currencyCode, " +
      "name='$name', " +
      "businessName='$businessName', " +
      "cardProcessingActivated=$cardProcessingActivated" +
      ")"
  }
}
