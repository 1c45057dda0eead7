/*
 * Compose modifier element that sets value on a ValueModifierNode, both when the node is created
 * and when an existing node is updated.
 */
package unnamed

// The second constructor argument is accepted but not kept.
internal class ValueNodeElement(val value: PaddingValuesLike, t: InspectorInfo) :
    ModifierNodeElement<ValueModifierNode>() {
    override fun create(): ValueModifierNode {
        val node = ValueModifierNode()
        node.value = value
        return node
    }

    override fun update(node: ValueModifierNode) {
        node.value = value
    }

    override fun equals(other: Any?): Boolean {
        // Null or any other type is unequal; two elements compare by value alone, which matches
        // hashCode.
        val otherModifier = other as? ValueNodeElement ?: return false
        return value == otherModifier.value
    }

    override fun hashCode() = value.hashCode()
}
