/*
 * Wraps a byte array so that equals, hashCode and toString go by its contents rather than array
 * identity; only instances of exactly this class compare equal.
 */
package unnamed

class ComparableByteArray(val byteArray: ByteArray) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    val that = other as ComparableByteArray

    return byteArray.contentEquals(that.byteArray)
  }

  override fun hashCode(): Int {
    return byteArray.contentHashCode()
  }

  override fun toString(): String {
    return "ComparableByteArray(" +
      "byteArray=" + byteArray.contentToString() +
      ")"
  }
}
