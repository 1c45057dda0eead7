/*
 * Holds an operating system's name, version, optional build and major version, and prints as Os.
 */
package unnamed

public data class Os2(
  public val name: String,
  public val version: String,
  public val build: String?,
  public val versionMajor: String
) {
  override fun toString(): String =
    "Os(name=$name, version=$version, build=$build, versionMajor=$versionMajor)"
}
