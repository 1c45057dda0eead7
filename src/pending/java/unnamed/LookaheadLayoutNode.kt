/*
 * Keeps a lookahead position and measure result for its coordinator, and takes density, layout
 * direction and several queries from that coordinator. T0 stores a new result, packs its size into
 * one Long, and refreshes the cached alignment lines only when they changed. I0 returns the stored
 * result and throws if T0 has not stored one. o0 updates the position through R0 and then, unless
 * j_2 is set, places children through that result, so T0 must run before placement. S0 climbs the
 * t links and adds up positions until it reaches a given ancestor.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Lookahead counterpart of a node coordinator. It keeps the lookahead position and the
 * lookahead measure result of [coordinator] and mirrors the result's alignment lines.
 */
abstract class LookaheadLayoutNode(
    @JvmField val coordinator: androidx.compose.ui.node.m
) : androidx.compose.ui.node.j(), MeasurableItem {

    /**
     * Holds a copy of the last differing result's alignment lines. It is created on first need and
     * then reused by clearing.
     */
    @JvmField
    var cachedAlignmentLines: LinkedHashMap<Any?, Any?>? = null

    /**
     * Null until T0 stores a result; G0 reports whether one is stored.
     */
    @JvmField
    var measureOutcome: MeasureOutcome? = null

    /**
     * Packed integer offset. It stays 0 until R0 receives a different value.
     */
    @JvmField
    var position: Long = 0L

    @JvmField
    val coordinates: LookaheadCoordinates = LookaheadCoordinates(this)

    @JvmField
    val scopeMap: ScopeMap

    init {
        ScopeMaps.EMPTY
        scopeMap = ScopeMap()
    }

    override fun C(): Boolean {
        return true
    }

    /**
     * Returns null when coordinator.s is null; J0 does the same with t, the link that S0 follows
     * upward.
     */
    override fun E0(): androidx.compose.ui.node.j? {
        val wrapped = coordinator.s
        if (wrapped != null) {
            return wrapped.Y0()
        }
        return null
    }

    override fun F0(): CoordinateSpace {
        return coordinates
    }

    override fun G0(): Boolean {
        return measureOutcome != null
    }

    override fun H0(): androidx.compose.ui.node.h {
        return coordinator.p
    }

    override fun I0(): MeasureOutcome {
        val result = measureOutcome
            ?: throw ErrorFactory.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.")
        return result
    }

    override fun J0(): androidx.compose.ui.node.j? {
        val wrappedBy = coordinator.t
        if (wrappedBy != null) {
            return wrappedBy.Y0()
        }
        return null
    }

    override fun K0(): Long {
        return position
    }

    /**
     * Re-places at the stored position with zero z-index and no layer, which reruns R0 and child
     * placement.
     */
    override fun O0() {
        o0(position, 0.0f, null)
    }

    /** Packs the measured width into the high and the height into the low 32 bits. */
    fun P0(): Long {
        // With a_4 = 3 and b = 5 the result is 0x0000000300000005. Masking b keeps a negative
        // value from filling the high 32 bits.
        return (a_4.toLong() shl 32) or (b.toLong() and 0xffffffffL)
    }

    open fun Q0() {
        I0().placeChildren()
    }

    /**
     * Only a changed position is stored; then the pass delegate, if present, gets B0, and M0 runs
     * on the coordinator. Whatever the position, B0 receives the measure result when k is false,
     * and that throws if no result is stored.
     */
    fun R0(newPosition: Long) {
        if (!IntOffsets.equal(position, newPosition)) {
            position = newPosition
            val coordinator = this.coordinator
            val passDelegate = coordinator.p.I.q
            passDelegate?.B0()
            androidx.compose.ui.node.j.M0(coordinator)
        }
        if (!k) {
            B0(I0())
        }
    }

    /** Sums the positions of the nodes between this one and [ancestor]. */
    fun S0(ancestor: LookaheadLayoutNode, skipFlagged: Boolean): Long {
        var current: LookaheadLayoutNode = this
        var offset = 0L
        // The ancestor must be reachable through t links, or a !! throws at the end of the chain.
        // The starting node's position counts and the ancestor's does not. Nodes with i set are
        // skipped only when skipFlagged is true.
        while (current != ancestor) {
            if (!current.i || !skipFlagged) {
                offset = IntOffsets.plus(offset, current.position)
            }
            val wrappedBy = current.coordinator.t!!
            current = wrappedBy.Y0()!!
        }
        return offset
    }

    fun T0(result: MeasureOutcome?) {
        if (result != null) {
            val width = result.width
            // The width goes in the high 32 bits and the height in the low ones; a null result
            // records size 0.
            p0((result.height.toLong() and 0xffffffffL) or (width.toLong() shl 32))
        } else {
            p0(0L)
        }
        // Lines are copied only for a new non-null result whose lines differ from the cache, when
        // either side has lines. A cache that is null or empty plus a result with no lines copies
        // nothing. The pass delegate must exist here, or !! throws.
        if (measureOutcome != result && result != null) {
            val lines: Map<*, *>? = cachedAlignmentLines
            if ((lines != null && !lines.isEmpty() || !result.alignmentLines().isEmpty()) &&
                result.alignmentLines() != cachedAlignmentLines
            ) {
                val passDelegate = coordinator.p.I.q!!
                passDelegate.s.g()
                var cache = cachedAlignmentLines
                if (cache == null) {
                    cache = LinkedHashMap()
                    cachedAlignmentLines = cache
                }
                cache.clear()
                cache.putAll(result.alignmentLines())
            }
        }
        // Assigned last so that the comparison above still sees the previous result.
        measureOutcome = result
    }

    /**
     * Density and layout direction are read on each access, so they follow the coordinator.
     */
    override val density: Float
        get() = coordinator.density

    override val layoutDirection: LayoutDirection
        get() = coordinator.p.B

    override fun j(): Any? {
        return coordinator.j()
    }

    override fun k0(): Float {
        return coordinator.k0()
    }

    override fun o0(newPosition: Long, zIndex: Float, layerBlock: ((Any?) -> Unit)?) {
        R0(newPosition)
        // Position is updated first; a set j_2 skips only child placement.
        if (j_2) return
        Q0()
    }
}
