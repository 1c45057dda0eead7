package unnamed

import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.eventstream.v1.EventStream

/**
 * Sent when a reader reports an error.
 *
 * @property crsReaderError The error reported by the reader.
 * @property readerType The reported type of reader.
 * @property connectionType The type of connection that reported the error.
 * @property firmwareVersion The reported firmware version.
 * @property serialNumber The reported serial number.
 * @property cardReaderId The CardReaderId.
 * @property connectionSessionTraceId The trace ID of the connection session, if any.
 */
data class ReaderErrorEs1Event(
    val crsReaderError: String,
    val readerType: String,
    val connectionType: String,
    val firmwareVersion: String,
    val serialNumber: String,
    val cardReaderId: String,
    val connectionSessionTraceId: String?
) : LoggedEvent(PeripheralEventValue.READER_ERROR.value, EventStream.Name.READER)
