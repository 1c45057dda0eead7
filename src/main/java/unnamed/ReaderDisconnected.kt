package unnamed

import kotlinx.parcelize.Parcelize

/**
 * Not ready: the reader went away. Written from its caller (the EMV refund workflow), which waits
 * for a ready reader again after the interaction is aborted.
 */
@Parcelize
data object ReaderDisconnected : NotReadyState()
