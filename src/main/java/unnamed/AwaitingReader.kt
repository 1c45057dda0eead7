package unnamed

import com.squareup.cardreaders.ConnectedReader

/**
 * The card reader EMV payment workflow's first state: the payment waits for its reader to be connected and ready
 * (the reader, if it was connected when the workflow started). Written from its callers (the workflow's
 * initialState and render).
 */
data class AwaitingReader(override val reader: ConnectedReader?) : CardReaderState()
