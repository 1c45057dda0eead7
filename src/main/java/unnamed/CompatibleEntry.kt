/*
 * Pairs a value with an int-array key and compares, hashes and prints entries by the array's
 * contents instead of its identity, so equal keys match.
 */
package unnamed

internal class CompatibleEntry(
  val value: Any?,
  val key: IntArray
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other?.javaClass != CompatibleEntry::class.java) return false

    other as CompatibleEntry

    return key.contentEquals(other.key) && value == other.value
  }

  override fun hashCode(): Int = 31 * key.contentHashCode() + (value?.hashCode() ?: 0)

  override fun toString(): String = "CompatibleEntry(key=${key.contentToString()}, value=$value)"
}
