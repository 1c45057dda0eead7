package unnamed

import com.squareup.cardreaders.ConnectedReader

data class Cancelling(override val reader: ConnectedReader, val reason: String) : CardReaderState() {
    /**
     * The string shows only the reason and leaves the reader out.
     */
    override fun safeToString(): String = "Cancelling(reason=$reason)"
}
