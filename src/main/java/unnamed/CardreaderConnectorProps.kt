/*
 * Pairs a cardreader connection id with whether it should connect.
 */
package unnamed

import com.squareup.cardreaders.CardreaderConnectionId

internal data class CardreaderConnectorProps(
  val cardreaderConnectionId: CardreaderConnectionId,
  val shouldConnect: Boolean,
)
