package unnamed

/** Failures of the JSON adapters: the message is the prefix followed by the value. */
object ThrowHelpers {
  @JvmStatic
  fun failWithPrefix(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)
}
