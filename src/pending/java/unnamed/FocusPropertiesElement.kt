/*
 * Hands its scope to a FocusPropertiesNode, both when making a new node and when updating an
 * existing one.
 */
package unnamed

/**
 * Modifier Element that promotes a [FocusPropertiesScope] to a [FocusPropertiesNode].
 */
internal class FocusPropertiesElement(val scope: FocusPropertiesScope) :
    ModifierNodeElement<FocusPropertiesNode>() {
    override fun create(): FocusPropertiesNode {
        val node = FocusPropertiesNode()
        node.scope = scope
        return node
    }

    /**
     * Reassigns the scope on the existing node instead of creating a new one.
     */
    override fun update(node: FocusPropertiesNode) {
        node.scope = scope
    }

    /**
     * Equality and hash depend on scope alone, so elements with equal scopes count as the same.
     */
    override fun hashCode(): Int {
        return scope.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusPropertiesElement) return false
        return scope == other.scope
    }

    override fun toString(): String {
        return "FocusPropertiesElement(scope=$scope)"
    }
}
