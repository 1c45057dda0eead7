/*
 * Holds the four values of a VAS fatal error and overrides the data class members. equals checks
 * identity first and then compares all four fields. hashCode hashes the byteArray contents of both
 * payloads rather than the wrapper objects, and toString prints each field by name.
 */
package unnamed

import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol
import java.util.Arrays

public data class VasFatalErrorResponse (
    public val vasProtocol: VasProtocol,
    public val loyaltyResult: VasLoyaltyResult,
    public val merchantLoyaltyData: ComparableByteArray,
    public val buyerLoyaltyData: ComparableByteArray
) : ActionFactory() {
    /**
     * Compares vasProtocol, then loyaltyResult, then both payloads with ==, so payload equality is
     * whatever ComparableByteArray.equals defines.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (other is VasFatalErrorResponse) {
                val response = other
                if (this.vasProtocol == response.vasProtocol) {
                    if (this.loyaltyResult == response.loyaltyResult) {
                        if (this.merchantLoyaltyData == response.merchantLoyaltyData) {
                            if (this.buyerLoyaltyData == response.buyerLoyaltyData) {
                                return true
                            }
                        }
                    }
                }
            }

            false
        }
    }

    /**
     * The protocol hash times 31 plus the loyalty hash, times 31, is passed with 31 and the
     * merchant bytes to HashCodes.addBytes. Arrays.hashCode of the buyer bytes is then added
     * unscaled.
     */
    override fun hashCode(): Int {
        val protocolHash = this.vasProtocol.hashCode() * 31
        val result = HashCodes.addBytes((this.loyaltyResult.hashCode() + protocolHash) * 31, 31, this.merchantLoyaltyData.byteArray)
        return Arrays.hashCode(this.buyerLoyaltyData.byteArray) + result
    }

    override fun toString(): String {
        return "VasFatalErrorResponse(vasProtocol=" + this.vasProtocol + ", loyaltyResult=" + this.loyaltyResult + ", merchantLoyaltyData=" + this.merchantLoyaltyData + ", buyerLoyaltyData=" + this.buyerLoyaltyData + ")"
    }
}
