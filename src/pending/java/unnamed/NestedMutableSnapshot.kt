/*
 * Mutable snapshot nested inside a parent mutable snapshot. It retains the parent when built and
 * releases it at most once, guarded by parentNotified, from whichever of dispose or a successful
 * apply comes first. apply merges the child's changes into the parent and then, under the sync
 * lock, moves the child's id, previous ids and pending children into the parent's bookkeeping.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotIdSet

internal class NestedMutableSnapshot(
    id: Long,
    invalid: SnapshotIdSet,
    readObserver: ((Any) -> Unit)?,
    writeObserver: ((Any) -> Unit)?,
    val parent: MutableSnapshot,
) : MutableSnapshot(id, invalid, readObserver, writeObserver) {
    /**
     * Whether [parent] has already been released for this snapshot.
     */
    var parentNotified: Boolean = false

    init {
        parent.retain()
    }

    override fun dispose() {
        // A second dispose does nothing, and the flag skips the release when apply has already
        // made it.
        if (!isDisposed) {
            super.dispose()
            if (!parentNotified) {
                parentNotified = true
                parent.release()
            }
        }
    }

    override fun apply(): SnapshotApplyResult {
        // A parent that is disposed or already applied can no longer take changes.
        if (parent.isDisposed || parent.applied)
            return ApplyFailure(this)

        val modified = modified
        val id = id
        val optimisticMerges = modified?.let { validateAndOptimisticMerges(parent.id, this, parent.invalid) }
        synchronized(sync) {
            registerNestedSnapshot(this)
            if (modified != null && modified.counter != 0) {
                // Apply this snapshot's modifications and hand them over to the parent snapshot.
                val result =
                    innerApplyLocked(
                        parent.id,
                        modified,
                        optimisticMerges,
                        parent.invalid
                    )
                // A conflict returns here, leaving applied false and the parent still retained
                // until dispose.
                if (result != ApplyResult.Success) return result
                val parentModified = parent.findRecord()
                // If the parent has its own modified set, the child's set is prepended to it.
                // Otherwise the parent takes the child's set and the child drops its reference.
                if (parentModified != null) {
                    parentModified.prepend(modified)
                } else {
                    parent.replaceRecord(modified)
                    this.modified = null
                }
            } else {
                closeLocked()
            }

            if (parent.id < id)
                parent.clearLinks()

            parent.invalid = parent.invalid.c(id).a(previousIds)
            parent.recordPreviousId(id)

            val nextIds = pendingChildId
            // Resetting to -1 leaves no pending child id here; a captured id of 0 or more is
            // appended to the parent's children.
            pendingChildId = -1
            if (nextIds >= 0) {
                parent.children = parent.children + nextIds
            }

            synchronized(sync) {
                parent.previousIds = parent.previousIds.e(previousIds)
            }

            // Adopt any pending children of this snapshot
            val children = children
            if (children.isNotEmpty()) {
                val parentChildren = parent.children
                if (parentChildren.isNotEmpty()) {
                    // The parent's children come first, then the child's; for example [4, 7] and
                    // [9] give [4, 7, 9].
                    val merged = IntArray(parentChildren.size + children.size)
                    parentChildren.copyInto(merged, 0)
                    children.copyInto(
                        merged,
                        parentChildren.size,
                        startIndex = 0,
                        endIndex = children.size
                    )
                    parent.children = merged
                } else {
                    parent.children = children
                }
            }
        }
        applied = true

        if (!parentNotified) {
            parentNotified = true
            parent.release()
        }

        return ApplyResult.Success
    }
}
