package unnamed

/**
 * Element that keeps a [BringIntoViewNode] registered with its [BringIntoView] requester.
 */
internal class BringIntoViewElement(
    val requester: BringIntoView
) : NodeElement<BringIntoViewNode>() {

    override fun create(): BringIntoViewNode =
        BringIntoViewNode().also { node ->
            node.requester = requester
        }

    /**
     * The node is removed from the old requester before being added to the current one. If the
     * requester is unchanged, it is removed and then re-added to the same one. Requesters of other
     * types are assigned without any registration.
     */
    override fun update(node: BringIntoViewNode) {
        // move the node from the previous requester's registrations to the current one
        val previous = node.requester
        if (previous is androidx.compose.foundation.relocation.a) {
            previous.a_4.j(node)
        }
        val current = requester
        if (current is androidx.compose.foundation.relocation.a) {
            current.a_4.b(node)
        }
        node.requester = current
    }

    /**
     * Elements with the same requester compare equal, whatever node they produced.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BringIntoViewElement) return false

        if (requester != other.requester) return false

        return true
    }

    override fun hashCode(): Int {
        return requester.hashCode()
    }
}
