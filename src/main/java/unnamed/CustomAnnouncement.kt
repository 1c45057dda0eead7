/*
 * Holds a single text message as an announcement, with equality, hash code and string form all
 * derived from that message alone.
 */
package unnamed

class CustomAnnouncement(
    val message: com.squareup.textdata.TextData,
) : Announcement {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomAnnouncement) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "CustomAnnouncement(message=$message)"
    }
}
