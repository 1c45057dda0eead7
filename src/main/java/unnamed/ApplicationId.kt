/*
 * Wraps a string id as a value object: two instances are equal, and hash alike, exactly when their
 * id strings are equal.
 */
package unnamed

class ApplicationId(
    val id: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationId) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "Application(id=$id)"
    }
}
