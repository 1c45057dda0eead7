package parts.rnlibs

import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import com.lorbelor.StripeSdkModule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import parts.app.TestPromise
import shadows.ShadowArguments
import stripeapi.StripeApi
import java.net.URL
import javax.net.ssl.HttpsURLConnection

// C7 (Stripe online payments): JavaScript's initStripe and confirmPayment with a card go to the Stripe module that the
// package list creates, which confirms the payment intent that the shop's server made (here the local Stripe stand-in).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowArguments::class], instrumentedPackages = ["stripeapi"])
class StripePaymentsTest {
  @Test
  fun cardPaymentConfirmed() = StripeApi().start().use { api ->
    val stripe = startedApp().getNativeModule("StripeSdk") as StripeSdkModule
    TestPromise().also { stripe.initialise(JavaOnlyMap.of("publishableKey", "pk_test_standin"), it) }.await()
    val secret = createIntent(1250).getString("client_secret")

    val params = JavaOnlyMap.of("paymentMethodType", "Card", "paymentMethodData", JavaOnlyMap.of("token", "tok_visa"))
    val result = TestPromise().also { stripe.confirmPayment(secret, params, null, it) }.await(30).value as ReadableMap
    val intent = result.getMap("paymentIntent")!!
    assertEquals(listOf("Succeeded", 1250.0), listOf(intent.getString("status"), intent.getDouble("amount")))
    assertEquals("tok_visa", api.requests.single { it.path.endsWith("/confirm") }.form["payment_method_data[card][token]"])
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
