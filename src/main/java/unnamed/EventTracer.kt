package unnamed

/** Traces the steps of a flags load (its message built only when traced). Written from its caller. */
fun interface EventTracer {
  fun trace(message: () -> String)
}
