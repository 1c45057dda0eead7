/*
 * Holds an operating system's name, version, optional build and major version, and compares
 * instances by all four values.
 */
package unnamed

class OsInfo {
  val name: String
  val version: String
  val build: String?
  val versionMajor: String

  constructor(
    name: String,
    version: String,
    build: String?,
    versionMajor: String
  ) {
    this.name = name
    this.version = version
    this.build = build
    this.versionMajor = versionMajor
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OsInfo) return false
    val that = other
    if (name != that.name) return false
    if (version != that.version) return false
    if (build != that.build) return false
    if (versionMajor != that.versionMajor) return false
    return true
  }

  override fun hashCode(): Int {
    var result = name.hashCode() * 31 + version.hashCode()
    // A null build contributes 0, so the hash becomes ((name*31 + version)*31 + buildHash)*31 +
    // versionMajor.
    result = (result * 31 + (build?.hashCode() ?: 0)) * 31
    return versionMajor.hashCode() + result
  }

  override fun toString(): String {
    // The label is "Os" rather than the class name.
    return "Os(name=$name, version=$version, build=$build, versionMajor=$versionMajor)"
  }
}
