package unnamed

import com.squareup.cardreaders.q

/**
 * As a data class, equals, hashCode and copy cover both the connection id and shouldConnect.
 */
data class CardreaderConnectorProps(
  val cardreaderConnectionId: q,
  val shouldConnect: Boolean,
)
