package unnamed

internal object TreeNodeUtils {

    /**
     * Finds the first group between [start] and [end], nested groups included, whose holder
     * carries [tag].
     *
     * @param start The first node to search, inclusive.
     * @param end The last node to search, exclusive.
     *
     * @return The index of the matched node, or null if none was found.
     */
    fun findTagIndex(
        tree: NodeTree,
        tag: NodeTag,
        start: Int,
        end: Int
    ): Int? {
        val groups = tree.groups
        var node = start
        while (node < end) {
            // Each group takes five ints; the fourth gives the offset to its next sibling.
            val nextSibling = node + groups[node * 5 + 3]
            if (tree.isKeyedGroup(node) && tree.groupKey(node) == 206 &&
                tree.objectKey(node, groups) == ComposerKeys.reference
            ) {
                // Slot 0 must hold an ObserverHolder whose observer is a TagHolder. Any other
                // content counts as no match.
                val holder = (tree.groupSlot(node, 0) as? ObserverHolder)?.observer as? TagHolder
                if (holder != null && holder.tag == tag) {
                    return node
                }
            }
            if (tree.hasChildGroups(node)) {
                // If there is a matching group inside this group then we're done.
                // Otherwise, jump to the next sibling of this group and continue.
                val match = findTagIndex(
                    tree, tag, start = node + 1, end = nextSibling
                )
                if (match != null) {
                    return match
                }
            }
            // Jumping to the sibling skips the children already searched.
            node = nextSibling
        }
        return null
    }

    /**
     * Walks from the group at [i] up through its parents, adding each group to the returned list.
     * The first group is reported with [childAnchor], every parent with the anchor of the group
     * below it.
     */
    fun collectValues(
        tree: NodeTree,
        i: Int,
        childAnchor: Int?
    ): ArrayList<*> {
        val groups = ListCollector(tree)

        // Despite the name, grandparent holds the group being reported and parent holds its
        // parent. The walk ends once the index goes negative above the root.
        var grandparent = i
        var parent = tree.parent(grandparent)
        var parentKey = tree.anchor(grandparent)
        var childKey: Any? = childAnchor
        while (grandparent >= 0) {
            val data = if (tree.hasObjectKey(grandparent)) tree.objectKey(grandparent, tree.groups)
            else ComposerCompanion.empty

            groups.add(tree.groupKey(grandparent), data, tree.table.groupInfo(grandparent), childKey)

            // Each parent is reported with the anchor of the group just below it.
            childKey = parentKey
            grandparent = parent

            // anchor and parent are only queried for non-negative indices.
            if (grandparent >= 0) {
                parentKey = tree.anchor(grandparent)
                parent = tree.parent(grandparent)
            }
        }

        return groups.items
    }

    /**
     * Walks from the group at [i] up through its parents in [writer], adding each group to the
     * returned list.
     *
     * @param writer The groups to walk
     * @param childAnchor The value reported with the first group; computed from the current slot when null
     * @param i The start index within [writer] to begin walking
     * @param parentIndex The parent of [i]; looked up when null
     */
    fun collectNodes(
        writer: CodedWriter,
        childAnchor: Int?,
        i: Int,
        parentIndex: Int?,
    ): List<*> {
        // If there are no groups to walk then return an empty list.
        if (writer.closed || writer.groupCount() == 0) return emptyList<Any?>()

        val groups = ListCollector(writer)

        // A negative writer.parent means it is unset, so the parent of i is computed instead.
        var parent = parentIndex ?: writer.parent.let {
            if (it < 0) writer.parentOf(i, writer.groups) else it
        }
        var firstChild: Any? = childAnchor
        if (childAnchor == null) {
            // The value is the current slot minus the first slot of group i, plus b from any
            // queued entry. For example, currentSlot 12, first slot 8 and b 2 give 6.
            val offset = writer.currentSlot - writer.slotIndex(writer.address(i), writer.groups)
            val slot = writer.queues?.get(i) as CallbackQueue?
            firstChild = offset + (slot?.b ?: 0)
        }

        var child = i
        var key: Int
        // Groups take five ints each, so this checks that the address lies inside the group array.
        if (writer.address(child) * 5 < writer.groups.size) {
            key = writer.groupKey(child)
        } else {
            // The start index lies past the groups, so the walk begins at its parent.
            val grandparent = if (parent >= 0) writer.parentOf(parent, writer.groups) else parent
            key = writer.groupKey(parent)
            child = parent
            parent = grandparent
        }
        while (child >= 0) {
            val address = writer.address(child)
            // Groups flagged with 0x20000000 carry an object key.
            val data = if ((writer.groups[address * 5 + 1] and 0x20000000) != 0) writer.objectKey(child)
            else ComposerCompanion.empty
            groups.add(key, data, writer.groupInfo(child), firstChild)

            // The next group up is reported with this group's anchor.
            firstChild = writer.anchor(child)

            if (parent >= 0) {
                val grandparent = writer.parentOf(parent, writer.groups)
                key = writer.groupKey(parent)
                child = parent
                parent = grandparent
            } else {
                // With no parent left, child goes negative and the loop ends after the root.
                child = parent
            }
        }
        return groups.items
    }
}
