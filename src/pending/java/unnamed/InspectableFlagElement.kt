package unnamed

internal class InspectableFlagElement(
    private val enabled: Boolean,
    private val inspectAction: InspectorProperties.() -> Unit,
) : NodeElement<ModifierNode2>(),
    NodeProvider {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspectableFlagElement) return false
        // inspectAction is compared by identity, so a new lambda makes the elements unequal.
        return enabled == other.enabled && inspectAction === other.inspectAction
    }

    override fun hashCode(): Int {
        val result = enabled.hashCode() * 31
        return inspectAction.hashCode() + result
    }

    /**
     * enabled is set before inspectAction runs, so the action sees the value and can override it.
     */
    override fun getNode(): InspectorProperties = InspectorProperties().apply {
        enabled = this@InspectableFlagElement.enabled
        inspectAction()
    }

    override fun create(): ModifierNode2 = ModifierNode2(
        enabled,
        false,
        inspectAction,
    )

    override fun update(node: ModifierNode2) {
        // update leaves the node's second constructor flag untouched.
        node.enabled = enabled
        node.forEach = inspectAction
    }
}
