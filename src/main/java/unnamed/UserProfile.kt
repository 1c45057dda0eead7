/*
 * Holds three nullable strings and treats profiles with the same three values as equal. toStream
 * writes them as one JSON object with keys id, email and name, in that order.
 */
package unnamed

class UserProfile(
    val id: String?,
    val email: String?,
    val name: String?,
) : StreamableItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so an instance of a subclass never equals a UserProfile.
        if (javaClass != other?.javaClass) return false

        other as UserProfile

        if (id != other.id) return false
        if (email != other.email) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so a profile with all three fields null hashes to 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toStream(writer: JsonStreamWriter) {
        writer.beginObject()
        writer.name("id")
        writer.value(id)
        writer.name("email")
        writer.value(email)
        writer.name("name")
        writer.value(name)
        writer.endObject()
    }

    companion object {
        @JvmField
        val defaultSerializer = UserProfileSerializer()
    }
}
