/*
 * Layout modifier node that measures its child and, on any normal pass or the first lookahead
 * pass, recomputes anchors from the child's size and the constraints, pushes changed anchors into
 * the state, then lays out at the child's size. The measured flag, cleared by reset(), stops later
 * lookahead passes from recomputing.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlinx.coroutines.sync.Mutex

class SwipeableNode : ModifierNode(), androidx.compose.ui.node.f {
    lateinit var state: androidx.compose.material.d
    lateinit var anchorMeasure: DragDirection
    lateinit var orientation: Orientation
    var measured: Boolean = false

    override fun reset() {
        this.measured = false
    }

    override fun e(scope: LayoutScope, measurable: Measurable, j: Long): DrawableSource {
        val placeable = measurable.measure(j)
        val lookingAhead = scope.isLookingAhead()
        // Anchors are recomputed unless a lookahead pass has already measured them.
        if (!lookingAhead || !this.measured) {
            // Packs width into the high 32 bits and height into the low 32; 100x50 gives (100 shl
            // 32) or 50.
            val size = (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xFFFFFFFFL)
            val pair = this.anchorMeasure.invoke(PackedSize(size), PackedConstraints(j)) as Pair<*, *>
            val state = this.state
            val first = pair.first as Anchors
            val second = pair.second
            val pendingTarget = state.k
            if (state.e() != first) {
                state.l.setValue(first)
                val mutex: Mutex = state.e.b
                // Only when the mutex is free does it jump to second's position and clear the
                // pending target; if it is held, second is saved in pendingTarget instead.
                val locked = mutex.tryLock(null)
                if (locked) {
                    try {
                        val m = state.m
                        val position = (state.e() as MapAnchors).positionOf(second)
                        // A NaN position skips the jump, but state.h(second) still runs.
                        if (!position.isNaN()) {
                            val anchoredState = m.anchoredState
                            anchoredState.i.i(position)
                            anchoredState.j.i(0.0f)
                            pendingTarget.setValue(null)
                        }
                        state.h(second)
                    } finally {
                        mutex.unlock()
                    }
                }
                if (!locked) {
                    pendingTarget.setValue(second)
                }
            }
        }
        // Becomes true once a lookahead pass has run and stays true until reset().
        this.measured = scope.isLookingAhead() || this.measured
        return LayoutScope.items(scope, placeable.width, placeable.height, TaggedInvoker2(scope, this, placeable, 16))
    }
}
