package unnamed

/**
 * Failures of a malformed server response (written from its caller, FeatureFlagsV2ServiceMapper), and a failure that
 * is reported to the log instead of thrown (ObservableList's muxer close).
 */
object Failures {
  fun illegalState(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

  @JvmStatic
  fun report(error: Throwable) {
    android.util.Log.e("Failures", error.toString(), error)
  }
}
