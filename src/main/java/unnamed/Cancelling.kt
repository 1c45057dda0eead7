package unnamed

import com.squareup.cardreaders.ConnectedReader

data class Cancelling(override val reader: ConnectedReader, val sourceId: String) : CardReaderState() {
    /**
     * The string shows only the source id and leaves the reader out.
     */
    override fun safeToString(): String = "Cancelling(sourceId=$sourceId)"
}
