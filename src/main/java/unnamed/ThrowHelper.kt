package unnamed

/** Failure of the JSON enum adapter: the message says which value was met where. */
object ThrowHelper {
  @JvmStatic
  fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
