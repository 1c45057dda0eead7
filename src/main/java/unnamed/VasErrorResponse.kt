/*
 * Carries a VAS protocol, loyalty result, merchant and buyer loyalty bytes and reader type as an
 * EmvResultCancelled, comparing, hashing and printing the two arrays by their contents.
 */
package unnamed

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureOutput

class VasErrorResponse(
  val vasProtocol: PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol,
        val vasLoyaltyResult: PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult,
        val merchantLoyaltyData: ByteArray,
        val buyerLoyaltyData: ByteArray,
        val cardreaderType: CardreaderType,
        ) : EmvResultCancelled() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VasErrorResponse) return false

    if (vasProtocol != other.vasProtocol) return false
    if (vasLoyaltyResult != other.vasLoyaltyResult) return false
    // Arrays compared with != match only the same instance, so contentEquals lets two responses
    // holding equal bytes compare equal.
    if (!merchantLoyaltyData.contentEquals(other.merchantLoyaltyData)) return false
    if (!buyerLoyaltyData.contentEquals(other.buyerLoyaltyData)) return false
    if (cardreaderType != other.cardreaderType) return false

    return true
  }

  override fun hashCode(): Int {
    var result = vasProtocol.hashCode()
    result = 31 * result + vasLoyaltyResult.hashCode()
    // contentHashCode keeps hashCode consistent with the content-based equals, so equal responses
    // land in the same hash bucket.
    result = 31 * result + merchantLoyaltyData.contentHashCode()
    result = 31 * result + buyerLoyaltyData.contentHashCode()
    result = 31 * result + cardreaderType.hashCode()
    return result
  }

  override fun toString(): String {
    // vasLoyaltyResult is printed under the label loyaltyResult.
    return "VasErrorResponse(vasProtocol=$vasProtocol, loyaltyResult=$vasLoyaltyResult, merchantLoyaltyData=${merchantLoyaltyData.contentToString()}, buyerLoyaltyData=${buyerLoyaltyData.contentToString()}, cardreaderType=$cardreaderType)"
  }
}
