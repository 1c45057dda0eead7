/*
 * Holds a card's brand, issuer, last four digits and optional name, issuer id number, expiry and
 * EMV application fields, serializable by kotlinx.serialization and Java. equals and hashCode are
 * written out so the ByteArray EMV application id is compared and hashed by its bytes, not its
 * reference. toString returns only the class name, so no card field appears in string output.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
public data class CardDescription(
  public val cardBrand: CardBrand,
  public val last4: String,
  public val name: String?,
  public val cardIssuerBank: CardIssuerBank,
  public val issuerIdNumber: String?,
  public val expirationMonth: String?,
  public val expirationYear: String?,
  public val emvApplicationId: ByteArray?,
  public val emvApplicationName: String?
): java.io.Serializable {

  // Compares emvApplicationId by content rather than by reference.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardDescription) return false
    if (cardBrand != other.cardBrand) return false
    if (last4 != other.last4) return false
    if (name != other.name) return false
    if (cardIssuerBank != other.cardIssuerBank) return false
    if (issuerIdNumber != other.issuerIdNumber) return false
    if (expirationMonth != other.expirationMonth) return false
    if (expirationYear != other.expirationYear) return false
    // A null id equals only another null id, and a non-null id needs the same bytes.
    if (emvApplicationId != null) {
      if (other.emvApplicationId == null) return false
      if (!emvApplicationId.contentEquals(other.emvApplicationId)) return false
    } else if (other.emvApplicationId != null) {
      return false
    }
    if (emvApplicationName != other.emvApplicationName) return false
    return true
  }

  override fun hashCode(): Int {
    // Folds each field in declaration order with multiplier 37, using 0 for null; for example,
    // field hashes 1 then 2 give 1*37+2 = 39 before the next field.
    var result = cardBrand.hashCode()
    result = result * 37 + last4.hashCode()
    result = result * 37 + (name?.hashCode() ?: 0)
    result = result * 37 + cardIssuerBank.hashCode()
    result = result * 37 + (issuerIdNumber?.hashCode() ?: 0)
    result = result * 37 + (expirationMonth?.hashCode() ?: 0)
    result = result * 37 + (expirationYear?.hashCode() ?: 0)
    result = result * 37 + (emvApplicationId?.contentHashCode() ?: 0)
    result = result * 37 + (emvApplicationName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "CardDescription"
  }
}
