// Stand-in for Stripe React Native's CardFormCompleteEvent (FormEvent is the tree's name for it; the library's
// versions build on Stripe Android 21.x/23.x, which no registry here serves): the card form's completion event that
// the tree's card-form listener (unnamed.MultiplexedCallback) dispatches, with the event name and data the library's
// 0.81.0 event gives (the full number and CVC only when the view asked for them).
package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

class FormEvent(
  surfaceId: Int,
  viewTag: Int,
  private val cardDetails: Map<String, Any?>?,
  private val complete: Boolean,
  private val dangerouslyGetFullCardDetails: Boolean,
) : Event<FormEvent>(surfaceId, viewTag) {
  override fun getEventName(): String = "topFormComplete"

  override fun getEventData(): WritableMap {
    val cardData = Arguments.createMap()
    if (cardDetails != null) {
      cardData.putString("brand", cardDetails["brand"]?.toString())
      cardData.putString("last4", cardDetails["last4"]?.toString())
      cardData.putString("country", cardDetails["country"]?.toString())
      cardData.putInt("expiryMonth", cardDetails["expiryMonth"] as Int)
      cardData.putInt("expiryYear", cardDetails["expiryYear"] as Int)
      cardData.putBoolean("complete", complete)
      cardData.putString("postalCode", cardDetails["postalCode"]?.toString())
      if (dangerouslyGetFullCardDetails) {
        cardData.putString("number", cardDetails["number"]?.toString()?.replace(" ", ""))
        cardData.putString("cvc", cardDetails["cvc"]?.toString())
      }
    }
    return Arguments.createMap().apply { putMap("card", cardData) }
  }
}
