/*
 * A completable value that is already complete. It stores a nullable string and returns it from
 * both get and getOrNull.
 */
package unnamed

class ValueProvider(
  value: String?
) : CompletableValue {
  val value: Any? = value

  override fun get(): Any? {
    return value
  }

  override fun getOrNull(): Any? {
    return value
  }

  override val isComplete: Boolean
    get() = true

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ValueProvider) return false

    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    // A null value hashes to 0 through Kotlin's nullable hashCode extension rather than throwing.
    return value.hashCode()
  }

  override fun toString(): String {
    return "ValueProvider(value=$value)"
  }
}
