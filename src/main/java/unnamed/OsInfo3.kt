/*
 * Value holder for an operating system's name, version, optional build and major version; equality
 * and hashing use all four fields.
 */
package unnamed

class OsInfo3(
  val name: String,
  val version: String,
  val build: String?,
  val versionMajor: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is OsInfo3) return false

    if (name != other.name) return false
    if (version != other.version) return false
    if (build != other.build) return false
    if (versionMajor != other.versionMajor) return false

    return true
  }

  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + version.hashCode()
    // A null build adds 0 to the hash.
    result = 31 * result + (build?.hashCode() ?: 0)
    result = 31 * result + versionMajor.hashCode()
    return result
  }

  override fun toString(): String {
    return buildString {
      // The text form is labelled Os rather than with the class name.
      append("Os(")
      append("name=$name, ")
      append("version=$version, ")
      append("build=$build, ")
      append("versionMajor=$versionMajor")
      append(")")
    }
  }
}
