/*
 * Modifier element that creates a ComposeLambdaNode holding wrapper, with a delegate node that
 * reads it. On update it swaps the wrapper in the existing node.
 */
package unnamed

internal class ComposeLambdaNodeElement(
    val wrapper: ComposeLambdaWrapper,
) : ModifierNodeElement<ComposeLambdaNode>() {
    override fun create(): ComposeLambdaNode {
        val node = ComposeLambdaNode()
        node.wrapper = wrapper
        // The block reads node.wrapper on each call, so the delegate sees a wrapper set later by
        // update without being rebuilt.
        val block = { node.wrapper }
        val delegateNode = ComposeLambdaDelegateNode()
        delegateNode.block = block
        node.delegate(delegateNode)
        return node
    }

    override fun update(node: ComposeLambdaNode) {
        node.wrapper = wrapper
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeLambdaNodeElement) return false

        return wrapper === other.wrapper
    }

    override fun hashCode(): Int {
        return wrapper.hashCode()
    }
}
