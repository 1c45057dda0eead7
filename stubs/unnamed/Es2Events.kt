// Stand-ins for Square's eventstream v2 client (com.squareup.eventstream is not served): the event base its
// event classes extend, the serializer holding its Gson, and the providers of the fields every event carries.
// Only the members TaggedHolder's kind 9 (the ES2 event factory) calls.
package unnamed

import com.google.gson.Gson
import java.util.concurrent.TimeUnit

/** An ES2 event: its catalog and when it was recorded (in recordedAtTimeUnit; null: now). Its other fields are its data. */
abstract class TrackedEvent(@Transient @JvmField val catalogName: String) {
  @Transient @JvmField var recordedAt: Long = 0L
  @Transient @JvmField var recordedAtTimeUnit: TimeUnit? = null
  /** The event's attributes, when it carries any (TaggedDelegate's transform tags them with the screen's owner). */
  @Transient @JvmField var attributes: EventAttributes? = null
}

/** An event's attributes: the tags it carries, by name. */
class EventAttributes {
  @JvmField val tags: MutableMap<String, Any?> = LinkedHashMap()
}

/** Turns events into their JSON data. */
class EventSerializer(@JvmField val gson: Gson)

/** The common fields every event carries: each field an object whose fields go into the event's data. */
open class EventProviders
