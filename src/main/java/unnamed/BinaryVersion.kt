package unnamed

/**
 * Represents a version of binaries as dotted numbers.
 */
public abstract class BinaryVersion(vararg numbers: Int) {

  /** An array of version numbers, major version first. */
  public val numbers: IntArray = numbers

  /**
   * Major version.
   */
  public val major: Int = this.numbers.getOrNull(0) ?: -1

  /**
   * Minor version.
   */
  public val minor: Int = this.numbers.getOrNull(1) ?: -1

  /**
   * Patch version.
   */
  public val patch: Int = this.numbers.getOrNull(2) ?: -1

  /**
   * Numbers after major, minor and patch; more than 1024 in all throws IllegalArgumentException.
   */
  public val extraNumbers: List<Int> =
    if (this.numbers.size > 3) {
      require(this.numbers.size <= 1024) {
        "BinaryVersion with length more than 1024 are not supported. Provided length ${this.numbers.size}."
      }
      this.numbers.asList().subList(3, this.numbers.size).toList()
    } else {
      emptyList()
    }

  /**
   * True if the version is greater than or equal to the given one,
   * using dotted version comparison ordering, i.e. comparing each number component in the order of their listing.
   * e.g. `this = 1.0.2`, `other = 1.1.0` ⇒ `false`, `this = 1.2.0`, `other = 1.0.0` ⇒ `true`
   */
  public fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean =
    if (this.major > major) true else
      this.major == major && if (this.minor > minor) true else
        this.minor == minor && this.patch >= patch

  /**
   * Requires the same runtime class, so different subclasses with equal numbers are never equal.
   */
  override fun equals(other: Any?): Boolean =
    other != null && javaClass == other.javaClass &&
      other is BinaryVersion && major == other.major && minor == other.minor &&
      patch == other.patch && extraNumbers == other.extraNumbers

  override fun hashCode(): Int {
    // For 1.2.3 with no extras: 1, then 34, then 1091, then 1091 + 33821 + 1 = 34913.
    var result = major
    result += 31 * result + minor
    result += 31 * result + patch
    result += 31 * result + extraNumbers.hashCode()
    return result
  }

  override fun toString(): String {
    // Stops at the first -1, so 1.-1.3 prints "1"; a leading -1 gives "unknown".
    val versions = numbers.takeWhile { it != -1 }
    return if (versions.isEmpty()) "unknown" else versions.joinToString(".")
  }
}
