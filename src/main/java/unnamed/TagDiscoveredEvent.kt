/*
 * A logged reader event that records a discovered tag's id and technology list.
 */
package unnamed

import com.squareup.eventstream.v1.EventStream

data class TagDiscoveredEvent
constructor(
  val tagId: String,
  val techList: String
) : LoggedEvent(EventStream.Name.READER, "Nfc Reader Mode: Tag Discovered", 12)
