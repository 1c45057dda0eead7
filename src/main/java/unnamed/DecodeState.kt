package unnamed

/**
 * The R4 packet decode workflow's state (`R4PacketDecodeWorkflow`): waiting for the reader's
 * decoded packet, then done. Written from its reads.
 */
sealed interface DecodeState

data object AwaitingDecode : DecodeState

data object Done : DecodeState

/** The swipe reader's settings the decode workflow is built with (it reads none). */
interface SwipeReaderSettings
