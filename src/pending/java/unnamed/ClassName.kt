/*
 * Wraps a name with equality and hashing on that name alone; toString prints Class(name=...)
 * rather than this type's own name.
 */
package unnamed

class ClassName(val name: String) : CommonUtils() {
    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassName) return false
        if (this.name != other.name) return false
        return true
    }

    override fun toString(): String {
        return "Class(name=$name)"
    }
}
