/*
 * A modifier element holding two optional handlers, compared by reference identity, so a new
 * lambda instance always counts as a change. create builds a KeyEventForwarder with first as the
 * key-up handler and second as the key-down handler, and update copies both into an existing node.
 */
package unnamed

internal class FunctionPairKey(
    val first: Function1<Any, Any>?,
    val second: Function1<Any, Any>?
) : ModifierNodeElement<ModifierNode3>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FunctionPairKey) return false

        if (first !== other.first) return false
        return second === other.second
    }

    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun create(): ModifierNode3 {
        return KeyEventForwarder().apply {
            keyUpHandler = first
            keyDownHandler = second
        }
    }

    override fun update(node: ModifierNode3) {
        (node as KeyEventForwarder).apply {
            keyUpHandler = first
            keyDownHandler = second
        }
    }
}
