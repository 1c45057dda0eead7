package unnamed

/** Maps one value to another. Written from its implementation, TypeTaggedHandler. */
interface ValueMapper {
  fun apply(o: Any?): Any?
}
