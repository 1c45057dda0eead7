package unnamed

/**
 * The reader status initialization workflow's states (`ReaderStatusInitializationWorkflow`): the first battery
 * read of a reader that reports its battery, the battery known while the first card presence check runs, then
 * idle with the reader's status workflow. Written from its callers.
 */
sealed interface ReaderStatusInitialization

/** Reading the battery the first time. */
data object InitialBatteryRead : ReaderStatusInitialization

/** The battery as read ([batteryState]; [NoBatteryState] for a reader that reports none). */
data class BatteryStatusHolder(val batteryState: BatteryState) : ReaderStatusInitialization

/** Initialized: the reader's status workflow, seeded with what was read, keeps its status. */
data class ReaderIdle(val statusWorkflow: ExtendedMarker2) : ReaderStatusInitialization
