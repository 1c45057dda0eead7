// Stand-ins for Square's eventstream v2 client (com.squareup.eventstream is not served): the event's attributes
// (its base is the tree's Event3, named TrackedEvent here), the serializer holding its Gson, and the providers of
// the fields every event carries.
// Only the members TaggedHolder's kind 9 (the ES2 event factory) calls.
package unnamed

import com.google.gson.Gson

/**
 * An ES2 event, as the ES2 event factory (TaggedHolder kind 9) and the screen-owner transform (TaggedDelegate) name
 * it: the tree's own Event3 (one class under two names), with its catalog, when it was recorded and its attributes.
 */
typealias TrackedEvent = Event3

/** An event's attributes: the tags it carries, by name. */
class EventAttributes {
  @JvmField val tags: MutableMap<String, Any?> = LinkedHashMap()
}

/** Turns events into their JSON data. */
class EventSerializer(@JvmField val gson: Gson)

/** The common fields every event carries: each field an object whose fields go into the event's data. */
open class EventProviders
