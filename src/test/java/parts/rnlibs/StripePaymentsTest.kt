package parts.rnlibs

import com.facebook.react.bridge.JavaOnlyMap
import com.lorbelor.StripeSdkModule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import parts.app.TestPromise
import parts.app.js
import stripeapi.StripeApi
import java.net.URL
import javax.net.ssl.HttpsURLConnection

// Stripe online payments: JavaScript's initStripe, createPaymentMethod from a card token and confirmPayment with
// that payment method go to the started app's Stripe module, which confirms the payment intent that the shop's server
// made (here the local Stripe stand-in).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["stripeapi"])
class StripePaymentsTest {
  @Test
  fun cardPaymentConfirmed() = StripeApi().start().use { api ->
    val stripe = startedApp().getNativeModule("StripeSdk") as StripeSdkModule
    TestPromise().also { stripe.initialise(JavaOnlyMap.of("publishableKey", "pk_test_standin"), it) }.await()
    val secret = createIntent(1250).getString("client_secret")

    val card = JavaOnlyMap.of("paymentMethodType", "Card", "paymentMethodData", JavaOnlyMap.of("token", "tok_visa"))
    val made = js(TestPromise().also { stripe.createPaymentMethod(card, JavaOnlyMap(), it) }.await(30).value) as Map<*, *>
    val method = made["paymentMethod"] as Map<*, *>
    assertEquals(mapOf("brand" to "Visa", "last4" to "4242"), method["Card"])
    assertEquals("tok_visa", api.requests.single { it.path == "/v1/payment_methods" }.form["card[token]"])

    val params = JavaOnlyMap.of("paymentMethodType", "Card", "paymentMethodData", JavaOnlyMap.of("paymentMethodId", method["id"]))
    val intent = (js(TestPromise().also { stripe.confirmPayment(secret, params, null, it) }.await(30).value) as Map<*, *>)["paymentIntent"] as Map<*, *>
    assertEquals(listOf("Succeeded", 1250.0, method["id"]), listOf(intent["status"], intent["amount"], intent["paymentMethodId"]))
    assertEquals(method["id"], api.requests.single { it.path.endsWith("/confirm") }.form["payment_method"])
  }

  /** The shop's server creating the payment intent (with its secret key), as the app's backend would. */
  private fun createIntent(amount: Long): JSONObject {
    val connection = URL("https://api.stripe.com/v1/payment_intents").openConnection() as HttpsURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    connection.outputStream.use { it.write("amount=$amount&currency=usd&payment_method_types[]=card".toByteArray()) }
    return JSONObject(connection.inputStream.reader().readText())
  }
}
