package unnamed

/**
 * The dip slot override workflow's state (DipSlotOverrideWorkflow) and its props: whether the
 * reader's dip slot is disabled as faulty, and whether it may be disabled by itself after the
 * faulty dip slot timeout. Written from their callers (the workflow, its result handlers and
 * CardreaderWorkflow).
 */
data class DipSlotOverrideState(val isFaultyDipSlotFlagEnabled: Boolean)

data class DipSlotOverrideProps(val autoDisableEnabled: Boolean)

/** Logged when the faulty dip slot timeout ran out and the slot is disabled, after [minutes]. */
data class DipSlotOverrideTimeoutEvent(val minutes: Long) : LogMessage

/** Logged when the reader confirmed its dip slot enabled again. */
object DipSlotEnabledEvent : LogMessage

/** Logged when the reader confirmed its dip slot disabled, the first time for that reader. */
object DipSlotDisabledEvent : LogMessage
