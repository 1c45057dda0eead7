package unnamed

/** Failures of a malformed server response. Written from its caller, FeatureFlagsV2ServiceMapper. */
object Failures {
  fun illegalState(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
}
