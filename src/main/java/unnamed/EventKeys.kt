package unnamed

/**
 * The key mapper of an event task. Written from its caller (DispatchTask: its five-argument constructor takes
 * one but does not keep it, and cases 17 and 18 resolve the key statically with [keyOf]).
 */
class EventKeys {
  companion object {
    /** A source is keyed by itself: the start and end events of one source meet under one key. */
    @JvmStatic
    fun keyOf(source: EventSource?): Any? = source
  }
}
