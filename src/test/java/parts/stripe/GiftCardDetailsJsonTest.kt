/*
 * Encodes PaymentMethodDetails holding gift card details with kotlinx.serialization's default
 * Json, then decodes the text back and checks that the brand enum comes through unchanged.
 */
package parts.stripe

import com.stripe.stripeterminal.external.models.GiftCardBrand
import com.stripe.stripeterminal.external.models.GiftCardDetails
import com.stripe.stripeterminal.external.models.PaymentMethodDetails
import com.stripe.stripeterminal.external.models.PaymentMethodType
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

// The SDK's payment method details are (de)serialized with the tree's gift card brand inside.
class GiftCardDetailsJsonTest {
    @Test
    fun giftCardBrandSurvivesTheJsonRoundTrip() {
        val details = PaymentMethodDetails(
            type = PaymentMethodType.GIFT_CARD,
            giftCardDetails = GiftCardDetails(last4 = "4242", brand = GiftCardBrand.GIVEX),
        )
        // The text is produced by the same serializer that decodes it, so the default Json needs
        // no lenient settings.
        val json = Json.encodeToString(PaymentMethodDetails.serializer(), details)
        // The !! fails the test if the gift card details are lost on the way.
        assertEquals(GiftCardBrand.GIVEX, Json.decodeFromString(PaymentMethodDetails.serializer(), json).giftCardDetails!!.brand)
    }
}
