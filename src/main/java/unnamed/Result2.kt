package unnamed

/**
 * How a session's flags load ended: [Success] with its flags, or a failure. Written from its
 * callers (RealLatestFeatureFlagsLoader, loadFlagsForSession).
 */
sealed class Result2

/** The server failed (a 5xx). */
object ServerErrorResult : Result2()

/** Any other failure. */
object OtherErrorResult : Result2()
