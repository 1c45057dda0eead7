// Stand-in for two of Stripe React Native's helper files (StringHashing is the tree's name for its Errors.kt,
// WritableMapConverter for its Mappers.kt; the library's versions build on Stripe Android 23.x, which no registry here
// serves): the error map and the payment method, payment and setup intent and Google Pay shipping contact maps, in the
// plain forms that the Stripe React Native module stand-in (stubs/com/lorbelor/StripeSdkModule.kt) answers with.
package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.stripe.android.model.GooglePayResult
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.SetupIntent

object StringHashing {
  @JvmStatic fun createErrorMap(code: String, error: Exception?): WritableMap = createErrorMap(code, error?.message)

  @JvmStatic fun createErrorMap(code: String, message: String?): WritableMap = Arguments.createMap().apply {
    putMap("error", Arguments.createMap().apply {
      putString("code", code)
      putString("message", message)
      putString("localizedMessage", message)
    })
  }
}

object WritableMapConverter {
  @JvmStatic fun paymentMethodToMap(method: PaymentMethod): WritableMap = Arguments.createMap().apply {
    putString("id", method.id)
    putString("type", if (method.type == PaymentMethod.Type.Card) "Card" else "Unknown")
    putBoolean("livemode", method.liveMode)
    putMap("Card", Arguments.createMap().apply {
      putString("brand", method.card?.brand?.displayName)
      putString("last4", method.card?.last4)
    })
  }

  @JvmStatic fun paymentIntentToMap(intent: PaymentIntent): WritableMap = Arguments.createMap().apply {
    putString("id", intent.id)
    putString("clientSecret", intent.clientSecret)
    putBoolean("livemode", intent.isLiveMode)
    putString("status", intent.status?.name ?: "Unknown")
    putDouble("amount", (intent.amount ?: 0L).toDouble())
    putString("currency", intent.currency)
    putString("paymentMethodId", intent.paymentMethodId)
  }

  @JvmStatic fun setupIntentToMap(intent: SetupIntent): WritableMap = Arguments.createMap().apply {
    putString("id", intent.id)
    putString("clientSecret", intent.clientSecret)
    putBoolean("livemode", intent.isLiveMode)
    putString("status", intent.status?.name ?: "Unknown")
    putString("paymentMethodId", intent.paymentMethodId)
  }

  @JvmStatic fun shippingContactToMap(result: GooglePayResult): WritableMap = Arguments.createMap().apply {
    val shipping = result.shippingInformation
    putString("emailAddress", result.email)
    putMap("name", Arguments.createMap().apply { putString("givenName", shipping?.name) })
    putString("phoneNumber", shipping?.phone)
    putMap("postalAddress", Arguments.createMap().apply {
      putString("city", shipping?.address?.city)
      putString("country", shipping?.address?.country)
      putString("postalCode", shipping?.address?.postalCode)
      putString("state", shipping?.address?.state)
      putString("street", listOfNotNull(shipping?.address?.line1, shipping?.address?.line2).joinToString("\n"))
    })
  }
}
