/*
 * Keeps one bounds callback registered with a FrameDispatcher2 and delivers RelativeLayoutBounds
 * to it. drawWithLayer reads owner.lastTime and the node's current placement, maps offsets into
 * the outer coordinator's space when needed, and then calls modifier. detach unlinks the entry
 * from the per-index chain in owner.lock, or else from the list that starts at owner.target.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round

/**
 * Registration of [node] with [owner], kept either in the owner's per-[index] chain or in the
 * owner's [FrameDispatcher2.target] list, linked through [next].
 */
internal class LayerNode(
    val owner: FrameDispatcher2,
    val index: Int,
    val node: DelegatableNode,
    val modifier: (RelativeLayoutBounds) -> Unit
) {
    /**
     * Successor in whichever chain holds this entry; detach clears it whenever it unlinks this
     * entry.
     */
    var next: LayerNode? = null

    var cachedPosition: Long = 0L
    var cachedSize: Long = 0L
    var lastZ: Long = Long.MIN_VALUE

    /**
     * Offsets and sizes are packed ints with x in the high 32 bits; alpha is wrapped as a Matrix.
     */
    fun drawWithLayer(
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        alpha: FloatArray
    ) {
        val time = owner.lastTime
        val modifierNode = node
        val nodeCoordinator = modifierNode.requireCoordinator(Nodes.Layout)
        val layoutNode = modifierNode.requireLayoutNode()
        val attached = layoutNode.isPlaced
        val nodes = layoutNode.nodes

        // An unplaced layout node gives null, so modifier is not called at all.
        val rectInfo = if (!attached) {
            null
        } else if (nodes.outerCoordinator !== nodeCoordinator) {
            // Pack the integer offset as a float offset before mapping it between coordinators.
            val offsetX = (srcOffset shr 32).toInt().toFloat().toRawBits().toLong()
            val offset = ((srcOffset and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or
                (offsetX shl 32)
            val size = nodeCoordinator.size.packedValue
            val topLeft = nodes.outerCoordinator.localPositionOf(nodeCoordinator, Offset(offset), true).round().packedValue
            // srcSize is unused here: the second value is topLeft plus the coordinator size,
            // summed per half, so topLeft (10, 20) and size (100, 50) give (110, 70).
            RelativeLayoutBounds(
                topLeft,
                (((topLeft and 0xffffffffL).toInt() + (size and 0xffffffffL).toInt()).toLong() and 0xffffffffL) or
                    (((topLeft shr 32).toInt() + (size shr 32).toInt()).toLong() shl 32),
                IntOffset(dstOffset),
                IntOffset(dstSize),
                time,
                Matrix(alpha),
                modifierNode
            )
        } else {
            // The node is already the outer coordinator, so srcOffset and srcSize pass through
            // unchanged.
            RelativeLayoutBounds(srcOffset, srcSize, IntOffset(dstOffset), IntOffset(dstSize), time, Matrix(alpha), modifierNode)
        }

        if (rectInfo == null) {
            return
        }
        modifier.invoke(rectInfo)
    }

    internal fun detach() {
        val ownerMatrix = owner
        val nextMatrix = ownerMatrix.lock
        // Removing the head leaves the index empty unless a later step puts the head or its
        // successor back.
        val layoutNodeList = nextMatrix.remove(index)

        if (layoutNodeList != null) {
            if (layoutNodeList == this) {
                val after = next
                next = null
                if (after != null) {
                    nextMatrix.put(index, after)
                    return
                }
                // No entries remain for this index, so the rect list stops reporting callbacks for
                // this node's semantics id, but only if the node was added to it.
                val layoutNode = node.node.requireLayoutNode()
                if (layoutNode.addedToRectList) {
                    val requireOwner = LayoutNodeUtils.requireOwner(layoutNode)
                    requireOwner.rectManager.rects.updateHasCallbacks(layoutNode.semanticsId, false)
                    return
                }
                return
            }

            nextMatrix.put(index, layoutNodeList)

            var current: LayerNode = layoutNodeList
            while (true) {
                val after = current.next ?: break

                if (after === this) {
                    current.next = next
                    next = null
                    return
                }

                current = after
            }
        }

        // Not found in the per-index chain: look in the owner's list.
        val headList = ownerMatrix.target
        if (headList === this) {
            ownerMatrix.target = headList?.next
            next = null
            return
        }

        var previous: LayerNode? = headList
        var list: LayerNode? = headList?.next
        // Walks with previous one step behind; an entry found in neither structure leaves both
        // unchanged.
        while (list != null) {
            if (list === this) {
                previous?.next = list.next
                next = null
                return
            }

            previous = list
            list = list.next
        }
    }
}
