package unnamed

/**
 * Back gesture in progress; [latestEvent] is the most recent event received.
 */
class InProgressState(@JvmField val latestEvent: BackGestureEvent) : ComposeEffects() {

    /**
     * Only latestEvent is compared, because the direction is fixed. The class must match exactly,
     * so subclasses are never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || InProgressState::class.java != other.javaClass) return false
        return latestEvent == (other as InProgressState).latestEvent
    }

    // The direction is always -1.
    override fun hashCode(): Int = latestEvent.hashCode() - 31

    override fun toString(): String = "InProgress(latestEvent=$latestEvent, direction=-1)"
}
