/*
 * Holds the outcome of a payment request: the payment if any, its id, any errors and the
 * idempotency key, exposed through PaymentInfo. Equality and hashing use the payment, id and
 * errors but leave out the key.
 */
package unnamed

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error

class PaymentRecord(
        @JvmField val payment: Payment?,
        @JvmField val paymentId: String?,
        @JvmField val errors: List<Error>,
        val idempotencyKey: String) : PaymentInfo {

    override fun getReference(): String? {
        return paymentId
    }

    override fun getPayment(): Payment? {
        return payment
    }

    override fun getItems(): List<Error> = errors

    // The idempotency key takes no part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing exact classes makes an instance of any other class unequal, even with matching
        // fields.
        if (PaymentRecord::class.java != other?.javaClass) {
            return false
        }
        other as PaymentRecord
        if (payment != other.payment) {
            return false
        }
        if (paymentId != other.paymentId) {
            return false
        }
        // items is the errors list returned through getItems.
        if (items != other.items) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = payment?.hashCode() ?: 0
        result = 31 * result + (paymentId?.hashCode() ?: 0)
        // Hashes the same three fields equals compares, keeping the two consistent.
        return 31 * result + items.hashCode()
    }

    override fun toString(): String {
        val name = PaymentRecord::class.simpleName ?: ""
        // The printed id comes from payment?.id, shown as null when there is no payment; errors
        // are not printed.
        return name + "(paymentId = " + payment?.id + ", idempotencyKey = " + idempotencyKey + ")"
    }
}
