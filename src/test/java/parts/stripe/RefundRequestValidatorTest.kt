/*
 * Calls DefaultRefundRequestValidator with combinations of charge id, payment intent id and client
 * secret. It checks which combinations pass and the exact message of each
 * IllegalArgumentException.
 */
package parts.stripe

import com.stripe.jvmcore.terminal.requestfactories.refund.DefaultRefundRequestValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

// Refund: the refund request's ids are checked by the tree's validator, which the served request factory module creates.
class RefundRequestValidatorTest {
    private val validator = DefaultRefundRequestValidator()

    /**
     * Returns the thrown exception's message; assertThrows fails the test if the validator accepts
     * the input.
     */
    private fun refused(chargeId: String?, paymentIntentId: String?, clientSecret: String?): String? =
        assertThrows(IllegalArgumentException::class.java) {
            validator.validateConfirmRefundRequest(chargeId, paymentIntentId, clientSecret)
        }.message

    @Test
    fun chargeAloneOrPaymentIntentWithSecretPass() {
        validator.validateConfirmRefundRequest("ch_1", null, null)
        // An empty client secret is accepted alongside a payment intent id.
        validator.validateConfirmRefundRequest(null, "pi_1", "")
    }

    @Test
    fun eachWrongCombinationIsRefusedWithItsReason() {
        // A blank charge id with nothing else counts as no id at all.
        assertEquals("You must provide `chargeId` or `paymentIntentId` to refund.", refused(" ", null, null))
        assertEquals("You must provide `clientSecret` together with `paymentIntentId` to refund.", refused("ch_1", "pi_1", null))
        assertEquals("You should not provide `clientSecret` together with `chargeId` to refund.", refused("ch_1", null, "s"))
    }
}
