/*
 * Groups service parameters, QR rendering and message scheme into one value whose equals, hashCode
 * and toString each use all three fields in the same order.
 */
package unnamed

import com.squareup.qrpushpayments.PushPaymentTypeMessageScheme

class PushPaymentTypeProperties(
    val serviceParameters: ServiceParameters,
    val qrRendering: UserParser,
    val messageScheme: PushPaymentTypeMessageScheme
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushPaymentTypeProperties) return false

        return if (serviceParameters != other.serviceParameters) false
        else if (qrRendering != other.qrRendering) false
        else if (messageScheme != other.messageScheme) false
        else true

    }

    override fun hashCode(): Int {
        // Folds the three hashes with the usual 31 multiplier, so objects equal by equals always
        // hash alike.
        var result = serviceParameters.hashCode()
        result = 31 * result + qrRendering.hashCode()
        result = 31 * result + messageScheme.hashCode()
        return result
    }

    override fun toString(): String {
        return "PushPaymentTypeProperties(serviceParameters=" +
                "$serviceParameters, " +
                "qrRendering=" +
                "$qrRendering," +
                " messageScheme=" +
                "$messageScheme)"
    }
}
