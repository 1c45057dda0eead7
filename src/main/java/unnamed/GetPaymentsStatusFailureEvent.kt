/*
 * Payment event that carries an error text; its toString shows only that text.
 */
package unnamed

internal data class GetPaymentsStatusFailureEvent(
    val error: String,
) : PaymentEvent(
    "QUEUEBERT_GET_PAYMENTS_STATUS_FAILURE",
) {
    override fun toString(): String = "GetPaymentsStatusFailure(error=$error)"
}
