package unnamed

/**
 * Why the reader list ([CardreadersState]) was sent again: the reader sources' status update, which
 * `ConnectToSourceStatusUpdate` names `StateUpdateReason`. Written from its callers; the reasons
 * themselves (no reader, a reader's status changed or it disconnected, a reader added, removed or
 * updated) come with the first files that build or match them.
 */
sealed interface UpdateReason

/** A reader source rendered its first reader state (CardreaderSourceCollector); RealReaderManager reads [cardReader]. */
data class ReaderAdded(val cardReader: CardReaderInfo) : UpdateReason

/** A reader source rendered a new state of its reader ([oldReader] before, [newReader] now). */
data class ReaderUpdated(val oldReader: CardReaderInfo, val newReader: CardReaderInfo) : UpdateReason

/** A reader source stopped (CardreaderSourceStop's `StatusChange`), its reader idle: [cardReader]. */
data class ReaderRemoved(val cardReader: CardReaderInfo) : UpdateReason
