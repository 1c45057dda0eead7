/*
 * createNode copies all eight properties onto a fresh MutableNode. updateNode compares each
 * property with the existing node, writes the new values, and uses three flags to pick refresh
 * calls for an attached node. equals and hashCode cover the same eight properties.
 */
package unnamed

/**
 * Element that creates a [MutableNode] from its properties and copies changed properties
 * onto an existing node, invalidating it as needed.
 */
class ItemSpec (
    val title: String,
    val kind: LayoutModifier,
    val bounds: NodeBounds,
    val index: Int,
    val visible: Boolean,
    val minimum: Int,
    val maximum: Int,
    val extras: NodeExtras?
) : ModifierNodeElement<MutableNode>() {
    override fun createNode(): MutableNode {
        val node = MutableNode()
        node.title = title
        node.kind = kind
        node.bounds = bounds
        node.index = index
        node.visible = visible
        node.minimum = minimum
        node.maximum = maximum
        node.extras = extras
        return node
    }
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + kind.hashCode()
        result = 31 * result + bounds.hashCode()
        result = 31 * result + index
        result = 31 * result + visible.hashCode()
        result = 31 * result + minimum
        result = 31 * result + maximum
        result = 31 * result + (extras?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?) =
        this === other || other is ItemSpec &&
            extras == other.extras &&
            title == other.title &&
            kind == other.kind &&
            bounds == other.bounds &&
            index == other.index &&
            visible == other.visible &&
            minimum == other.minimum &&
            maximum == other.maximum

    override fun updateNode(node: MutableNode) {
        val oldKind = node.kind
        val extrasEquals = extras == node.extras
        // Computed before extras is overwritten below. It is true when extras differ, or when kind
        // is a different instance whose attributes do not match; reusing the same kind object
        // gives false unless extras changed.
        val recalculateGridSpan =
            !extrasEquals || oldKind !== kind && !kind.attributes.matches(oldKind.attributes)
        node.extras = extras

        val appearanceChanged: Boolean

        // A new title also clears the node's error and counts as an appearance change, not a
        // layout change.
        if (node.title != title) {
            node.title = title
            node.error = null
            appearanceChanged = true
        } else {
            appearanceChanged = false
        }
        // Compares against the old kind before it is replaced. Each later property that differs
        // also sets this flag.
        var layoutRequired = !node.kind.isSameAs(kind)
        node.kind = kind

        if (node.maximum != maximum) {
            node.maximum = maximum
            layoutRequired = true
        }

        if (node.minimum != minimum) {
            node.minimum = minimum
            layoutRequired = true
        }

        if (node.visible != visible) {
            node.visible = visible
            layoutRequired = true
        }
        if (node.bounds != bounds) {
            node.bounds = bounds
            layoutRequired = true
        }
        if (node.index != index) {
            node.index = index
            layoutRequired = true
        }

        // Any change is mirrored into a committed snapshot of the node's properties; extras is not
        // copied.
        if (appearanceChanged || layoutRequired) {
            val tag = node.snapshot()
            tag.title = node.title
            tag.kind = node.kind
            tag.bounds = node.bounds
            tag.index = node.index
            tag.visible = node.visible
            tag.minimum = node.minimum
            tag.maximum = node.maximum

            // Shifts the old flags left by two and sets bit 1. For example, flags 3 becomes 12 or
            // 2, which is 14.
            val writeCount = tag.flags
            val size = writeCount shl 2
            val computeWeight = 2L
            tag.flags = size or computeWeight
            tag.commit()
        }
        // Refresh calls run only for an attached node; a detached node just keeps the new values.
        if (node.attached) {
            // This reads as appearanceChanged || (recalculateGridSpan && measured != null), so a
            // title change remeasures even before any measurement.
            if (appearanceChanged || recalculateGridSpan && node.measured != null) {
                ActionFactory.updateMeasure(node)
            }
            if (appearanceChanged || layoutRequired) {
                EmptySerializerArray.refresh(node)
                CacheIndexReader.updateIndex(node)
            }
            if (recalculateGridSpan) {
                CacheIndexReader.updateIndex(node)
            }
        }
    }
}
