package unnamed

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error

/**
 * A payment the server authorized: the Connect payment, the reader's encrypted EMV data (Base64, the
 * record's reference; none for a swipe, keyed or e-money payment) and the response as received. Written
 * from its callers (the create payment result mapping, the payment engine, the e-money workflow), with
 * the idempotency key of the request it answers (the EMV workflow's record of a failed completion
 * keeps it).
 */
data class AuthorizationSuccess(
    @JvmField val payment: Payment,
    @JvmField val encryptedEmvData: String?,
    @JvmField val rawResponse: String?,
    @JvmField val idempotencyKey: String = "",
) : PaymentInfo {

    override fun getReference(): String? = encryptedEmvData

    override fun getPayment(): Payment = payment

    /** The same authorization with the payment fetched since (the async poll, the EMV completion). */
    fun withPayment(payment: Payment) = copy(payment = payment)

    /** An authorized payment carries no errors. */
    override fun getItems(): List<Error> = emptyList()

    /** Leaves the EMV data and the raw response out of logs. */
    override fun toString() = "AuthorizationSuccess(paymentId = ${payment.id})"
}
