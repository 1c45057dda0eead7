/*
 * Holds optional build, name and version strings, with value equality over all three.
 */
package unnamed

public class Os(
  public val build: String?,
  public val name: String?,
  public val version: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Os) return false

    if (build != other.build) return false
    if (name != other.name) return false
    if (version != other.version) return false

    return true
  }

  override fun hashCode(): Int {
    // Each null field hashes as 0, so an Os with all three fields null hashes to 0.
    var result = build?.hashCode() ?: 0
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (version?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Os(build=$build, name=$name, version=$version)"
  }
}
