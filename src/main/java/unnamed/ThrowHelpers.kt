package unnamed

/** Failures of the JSON adapters: the message is the prefix followed by the value. */
object ThrowHelpers {
  @JvmStatic
  fun failWithPrefix(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)

  /** A JSON model that can't be read from its JSON: Gson's JsonParseException with the cause. */
  @JvmStatic
  fun throwJsonParseException(message: String, cause: Throwable): Nothing = throw com.google.gson.JsonParseException(message, cause)

  /** A value that can't be read (the shaded Bugsnag's timestamp parse): IllegalArgumentException with the cause. */
  @JvmStatic
  fun throwIllegalArgumentCause(message: String, cause: Throwable): Nothing = throw IllegalArgumentException(message, cause)
}
