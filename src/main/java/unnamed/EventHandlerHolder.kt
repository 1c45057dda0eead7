package unnamed

/**
 * Hands out one handler that stays the same across renders and calls whichever [delegate] was set
 * last, as the payment screens remember their language handler. Written from that caller.
 */
class EventHandlerHolder<E> {
  lateinit var delegate: (E) -> Unit

  val stableHandler: (E) -> Unit = { delegate(it) }
}
