// Stand-in for Stripe Android 21.x's Financial Connections Alignment (a generic info screen's header and text
// alignment; not served: stripe-android stops at 20.47.3): the three constants, in the order and with the serial
// names the tree's serializer gives them (ServiceFactory4: left, center, right); the tree's Header2 parcels one by name.
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Alignment {
  @SerialName("left")
  Left,

  @SerialName("center")
  Center,

  @SerialName("right")
  Right,
}
