/*
 * Wraps a view id string as a value key whose equality, hash and text come from that string alone.
 */
package unnamed

internal class ContainerViewId(
    val viewId: String
) {
    override fun equals(other: Any?): Boolean {
        return other is ContainerViewId && viewId == other.viewId
    }

    override fun hashCode(): Int {
        return viewId.hashCode()
    }

    override fun toString(): String = "ContainerView(id=$viewId)"
}
