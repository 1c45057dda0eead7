/*
 * Wraps a single view id string, with equality and hash taken from that id.
 */
package unnamed

public class ViewId3(
    public val viewId: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewId3) return false

        if (viewId != other.viewId) return false

        return true
    }

    override fun hashCode(): Int = viewId.hashCode()

    override fun toString(): String = "View(id=$viewId)"
}
