package unnamed

/**
 * Why the readers' list was emitted when no reader was added, updated or removed: it is the empty
 * list the card readers start and end with.
 */
data object NoReaderStatus : UpdateReason
