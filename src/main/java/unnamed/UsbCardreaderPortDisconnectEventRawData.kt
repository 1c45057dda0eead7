package unnamed

/**
 * The port disconnect event of a USB reader, as EventConverter creates it. Written from that caller.
 */
data class UsbCardreaderPortDisconnectEventRawData(
  val readerSessionId: String,
  val serialNumber: String,
  val readerType: String,
  val readerFirmwareVersion: String,
  val connectionType: String,
  val properties: String,
)
