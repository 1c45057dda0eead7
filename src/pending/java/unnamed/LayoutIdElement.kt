package unnamed

private class LayoutIdElement(val layoutId: Any) : NodeElement<LayoutIdHolderNode>() {
    override fun create(): LayoutIdHolderNode {
        val node = LayoutIdHolderNode()
        node.layoutId = layoutId
        return node
    }

    /**
     * The existing node is reused and only layoutId is reassigned, so nothing else on the node
     * resets.
     */
    override fun update(node: LayoutIdHolderNode) {
        node.layoutId = layoutId
    }

    /**
     * Only layoutId is compared, so elements with equal ids count as unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutIdElement) return false

        if (layoutId != other.layoutId) return false

        return true
    }

    override fun hashCode(): Int {
        return layoutId.hashCode()
    }

    override fun toString(): String {
        return "LayoutIdElement(layoutId=$layoutId)"
    }
}
