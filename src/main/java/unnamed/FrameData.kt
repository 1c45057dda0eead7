package unnamed

/** Represents the timing information for a frame. */
internal open class FrameData(
    states: List<*>
) {
    /** The time in nanos that the frame started rendering */
    var frameStartNanos: Long = 0

    /** The UI duration of the frame in nanos. */
    var frameDurationUiNanos: Long = 0

    /** The CPU duration of the frame in nanos. */
    var frameCpuNanos: Long = 0

    /** `true` if the frame was slow to render, and thus caused jank */
    var isJank: Boolean = false

    val states: List<*>

    /**
     * The list is kept by reference, so later changes to it change equality and hash.
     */
    init {
        this.states = states
    }

    /**
     * Adds frameCpuNanos to the fields compared by equalsFrameFields. hashCode mixes in the same
     * extra field.
     */
    override fun equals(o: Any?): Boolean {
        return (o is FrameData && equalsFrameFields(o)
                && frameCpuNanos == o.frameCpuNanos)
    }

    /**
     * Skips frameCpuNanos. It requires the same runtime class, so a subclass instance never equals
     * a plain FrameData.
     */
    fun equalsFrameFields(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val tu = o as FrameData
        if (frameStartNanos != tu.frameStartNanos) return false
        if (frameDurationUiNanos != tu.frameDurationUiNanos) return false
        return if (isJank != tu.isJank) false else states == tu.states
    }

    override fun hashCode(): Int {
        var result: Int = hashFrameFields()
        result = (31 * result + frameCpuNanos.hashCode())
        return result
    }

    /**
     * Hashes exactly the fields equalsFrameFields compares.
     */
    fun hashFrameFields(): Int {
        var result: Int = frameStartNanos.hashCode()
        result = (31 * result + frameDurationUiNanos.hashCode())
        result = (31 * result + isJank.hashCode())
        result = (31 * result + states.hashCode())
        return result
    }

    override fun toString(): String {
        // frameCpuNanos prints under the label frameDurationCpuNanos.
        return StringBuilder("FrameData(frameStartNanos=").append(frameStartNanos)
            .append(", frameDurationUiNanos=").append(frameDurationUiNanos)
            .append(", frameDurationCpuNanos=").append(frameCpuNanos)
            .append(", isJank=").append(isJank)
            .append(", states=").append(states)
            .append(')')
            .toString()
    }
}
