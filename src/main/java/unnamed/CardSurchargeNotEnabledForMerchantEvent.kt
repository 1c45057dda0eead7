/*
 * Analytics event built with a fixed event name and a merchant token. Equality, hash code and
 * string form all depend on merchantToken alone.
 */
package unnamed

class CardSurchargeNotEnabledForMerchantEvent(
  val merchantToken: String
) : BaseEngineEvent("Card Surcharge Not Enabled For Merchant") {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CardSurchargeNotEnabledForMerchantEvent) return false

    if (merchantToken != other.merchantToken) return false

    return true
  }

  override fun hashCode(): Int {
    return merchantToken.hashCode()
  }

  override fun toString(): String {
    return "CardSurchargeNotEnabledForMerchantEvent(merchantToken=$merchantToken)"
  }
}
