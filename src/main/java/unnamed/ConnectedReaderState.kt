package unnamed

import com.squareup.cardreaders.ConnectedReader

/**
 * The EMV payment workflow's state while a payment runs on a connected reader (the workflow's
 * render reads it as `ProcessingPayment`).
 */
data class ConnectedReaderState(override val reader: ConnectedReader) : CardReaderState()
