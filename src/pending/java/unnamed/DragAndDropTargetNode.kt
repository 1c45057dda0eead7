package unnamed

class DragAndDropTargetNode :
    ModifierNodeBase(),
    ValueProvider2,
    DropTargetLink,
    LayoutAwareNode {

    // Last value passed to onPositionChanged.
    var lastPosition: Long = 0L

    // The last node that we dispatched events to.
    var previousNode: DragAndDropTargetNode? = null

    // The outer drop target link; can be null.
    var parentNode: DropTargetLink? = null

    override fun onPositionChanged(position: Long) {
        this.lastPosition = position
    }

    override fun onDetach() {
        parentNode = null
        previousNode = null
    }

    /**
     * Goes to the last hit child if any, otherwise to the parent; false when neither exists.
     */
    fun dispatchStarted(event: DragEventWrapper): Boolean {
        val previousNode = previousNode
        return if (previousNode == null) {
            val parentNode = parentNode
            if (parentNode != null) {
                (parentNode as DragAndDropTargetNode).dispatchStarted(event)
            } else {
                false
            }
        } else {
            previousNode.dispatchStarted(event)
        }
    }

    /**
     * Unlike dispatchStarted, this goes to the parent when one exists and only otherwise to the
     * last hit child.
     */
    fun dispatchEntered(event: DragEventWrapper) {
        val parentNode = parentNode
        if (parentNode == null) {
            previousNode?.dispatchEntered(event)
        } else {
            (parentNode as DragAndDropTargetNode).dispatchEntered(event)
        }
    }

    /**
     * Clearing previousNode makes the next move treat any hit as a fresh entry.
     */
    fun dispatchExited(event: DragEventWrapper) {
        (parentNode as DragAndDropTargetNode?)?.dispatchExited(event)
        previousNode?.dispatchExited(event)
        previousNode = null
    }

    fun dispatchMoved(event: DragEventWrapper) {
        val previousNode = previousNode
        // The previous node is kept only while the event position stays inside its bounds.
        var hitDestinationNode = previousNode?.takeIf {
            LayoutBoundsUtils.isPositionWithinBounds(it, BluetoothConstants.positionOf(event))
        }
        // Descendants are searched only when the previous node missed and the flag is on.
        if (hitDestinationNode == null && FeatureFlags.searchDescendants) {
            // Look for the first descendant that contains the event position.
            var firstDescendant: ValueProvider2? = null
            NodeTraversal.traverseDescendants(this) { node ->
                if (LayoutBoundsUtils.isPositionWithinBounds(node, BluetoothConstants.positionOf(event))) {
                    firstDescendant = node
                    false
                } else {
                    true
                }
            }
            // Throws if the matching descendant is not a DragAndDropTargetNode.
            hitDestinationNode = firstDescendant as DragAndDropTargetNode?
        }
        when {
            // Current node is different, transitioning to new node
            hitDestinationNode != null && previousNode == null -> {
                hitDestinationNode.apply {
                    dispatchEntered(event)
                    dispatchMoved(event)
                }
                (parentNode as DragAndDropTargetNode?)?.dispatchExited(event)
            }

            // Current node is now null, so dispatch to the parent
            hitDestinationNode == null && previousNode != null -> {
                (parentNode as DragAndDropTargetNode?)?.apply {
                    dispatchEntered(event)
                    dispatchMoved(event)
                }
                // Non-null here by the branch condition.
                previousNode!!.dispatchExited(event)
            }

            // Current node changed, enter the new node and exit the previous one
            hitDestinationNode != previousNode -> {
                hitDestinationNode?.dispatchEntered(event)
                hitDestinationNode?.dispatchMoved(event)
                previousNode?.dispatchExited(event)
            }

            // Current node is the same, dispatch moved to it or to the parent
            else -> {
                // dispatchMoved returns Unit, so the parent gets the move only when there is no
                // hit node.
                hitDestinationNode?.dispatchMoved(event)
                    ?: (parentNode as DragAndDropTargetNode?)?.dispatchMoved(event)
            }
        }
        // Stored so the next move can tell enter, exit and change apart.
        this.previousNode = hitDestinationNode
    }

    fun dispatchDrop(event: DragEventWrapper) {
        val parentNode = parentNode
        if (parentNode == null) {
            previousNode?.dispatchDrop(event)
        } else {
            (parentNode as DragAndDropTargetNode).dispatchDrop(event)
        }
    }

    override fun getValue(): Any? = ErrorConsumer.nodeKey
}
