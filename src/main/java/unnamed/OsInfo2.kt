/*
 * Holds three nullable OS strings, and toString labels them as Os.
 */
package unnamed

data class OsInfo2(
    val build: String?,
    val name: String?,
    val version: String?
) {
    override fun toString(): String {
        return "Os(build=$build, name=$name, version=$version)"
    }
}
