package unnamed

/** Whether a value has expired. Written from its implementation, TypeTaggedHandler. */
interface HandlerVariant {
  fun isExpired(o: Any?): Boolean
}
