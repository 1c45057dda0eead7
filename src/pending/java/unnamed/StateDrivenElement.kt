/*
 * Modifier element that creates and updates a StateDrivenNodeImpl from key and the current default
 * state source. create returns a node with EMPTY state. update rewrites the key and source,
 * combines the key with the node's baseKey, and invalidates the node, but only when the key or
 * source has changed.
 */
package unnamed

private class StateDrivenElement(
    val key: StateKey,
    val transform: (Any) -> Any
) : ModifierNodeElement<StateDrivenNodeImpl>() {

    // Only the key takes part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is StateDrivenElement && key == other.key) {
            return true
        }
        return false
    }

    /**
     * Mixes in the default source, which is read again on every call, so equal elements hash alike
     * only while that source stays the same.
     */
    override fun hashCode(): Int = key.hashCode() * 31 + StateSources.defaultSource.hashCode()

    override fun create(): StateDrivenNodeImpl {
        val source = StateSources.defaultSource
        val node = StateDrivenNodeImpl()
        node.key = key
        node.source = source
        node.state = StateValues.EMPTY
        return node
    }

    override fun update(node: StateDrivenNodeImpl) {
        val source = StateSources.defaultSource
        val key = this.key
        // The source is compared by identity, so a different but equal source object still updates
        // the node.
        if (node.key == key && source === node.source) {
            return
        }
        node.key = key
        node.source = source
        node.state = CombinedState(key, node.baseKey)
        NodeInvalidation.invalidate(node)
    }
}
