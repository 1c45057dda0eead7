/*
 * Wraps the buyer's loyalty bytes. hashCode hashes the byte contents directly, while equals
 * compares the ComparableByteArray wrappers with ==.
 */
package unnamed

class VasResponseReceivedDataFromBuyer(
  val buyerLoyaltyData: ComparableByteArray,
) : ActionFactory() {

  override fun hashCode(): Int = buyerLoyaltyData.bytes.contentHashCode()

  override fun toString(): String = "VasResponseReceivedDataFromBuyer(buyerLoyaltyData=$buyerLoyaltyData)"

  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is VasResponseReceivedDataFromBuyer -> false
    buyerLoyaltyData != other.buyerLoyaltyData -> false
    else -> true
  }
}
