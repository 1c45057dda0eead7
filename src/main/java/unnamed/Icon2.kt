/*
 * Icon spec whose equality, hash and text come from painter and contentDescription alone, with
 * tints fixed at null and multicolor fixed at false.
 */
package unnamed

class Icon2(
    val contentDescription: String?,
    val painter: Function2<*, *, *>
) : IconSpec() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Icon2) return false
        // The trailing true == true is always true, so only painter and contentDescription decide
        // equality.
        return painter == other.painter && this.contentDescription == other.contentDescription && true == true
    }

    override fun hashCode(): Int {
        var result: Int = painter.hashCode()
        result = 31 * result + (this.contentDescription?.hashCode() ?: 0)
        // null.hashCode() is 0 and false.hashCode() is 1237, so these two steps are the same for
        // every Icon2 and keep hashCode consistent with equals.
        result = 31 * result + null.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String =
        "Icon(painter=${painter}, contentDescription=${this.contentDescription}, iconTints=${null}, multicolorIcon=${false})"
}
