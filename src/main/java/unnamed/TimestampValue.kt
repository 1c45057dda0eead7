package unnamed

/**
 * A packed timestamp kept in snapshot state. Written from its caller (SharedUtils.updateInteraction stores it in the
 * holder's first slot and compares its packed value with the next timestamp).
 */
@JvmInline
value class TimestampValue(val value: Long) {
    companion object {
        fun equalsPacked(first: Long, second: Long): Boolean = first == second
    }
}
