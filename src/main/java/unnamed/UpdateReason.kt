package unnamed

/**
 * Why the reader list ([CardreadersState]) was sent again: the reader sources' status update, which
 * `ConnectToSourceStatusUpdate` names `StateUpdateReason`. Written from its callers; the reasons
 * themselves (no reader, a reader's status changed or it disconnected, a reader added, removed or
 * updated) come with the first files that build or match them.
 */
sealed interface UpdateReason
