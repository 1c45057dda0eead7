/*
 * Value holder for an operating system's build, name and version, all nullable, with equality,
 * hashing and string form over those three fields.
 */
package unnamed

class OsInfo4(val build: String?, val name: String?, val version: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OsInfo4) {
            return false
        }
        if (this.build != other.build || this.name != other.name || this.version != other.version) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val str = this.build
        // A null field adds 0; with all three null the hash is (0*31+0)*31+0 = 0.
        val iC = (if (str == null) 0 else str.hashCode()) * 31
        val str2 = this.name
        val iC2 = (iC + (if (str2 == null) 0 else str2.hashCode())) * 31
        val str3 = this.version
        return iC2 + (if (str3 != null) str3.hashCode() else 0)
    }

    override fun toString(): String {
        return "Os(build=${this.build}, name=${this.name}, version=${this.version})"
    }
}
