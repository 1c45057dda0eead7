/*
 * Reads and writes UsbCardreaderConnectionAnalytics as six string elements in a fixed order, and
 * disconnectReason is the only optional one. serialize writes the five required fields and writes
 * disconnectReason only when it is non-empty or the format asks for defaults. deserialize either
 * reads all six in order or loops over whatever indices the format reports. In the loop it records
 * each field it sees in a bit mask, and that mask is passed to the constructor together with the
 * values.
 */
package unnamed

import com.squareup.cdx.analytics.reader.UsbCardreaderConnectionAnalytics
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UsbCardreaderConnectionAnalyticsSerializer : GeneratedSerializer<UsbCardreaderConnectionAnalytics> {
  /**
   * The serial name and this element order fix the indices 0 to 5 used by both methods, so
   * reordering them changes what encoded data means.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.UsbCardreaderConnectionAnalytics", this, 6).apply {
    addElement("serialNumber", isOptional = false)
    addElement("readerType", isOptional = false)
    addElement("firmwareVersion", isOptional = false)
    addElement("connectionType", isOptional = false)
    addElement("portName", isOptional = false)
    addElement("disconnectReason", isOptional = true)
  }

  /**
   * One StringSerializer per element, in descriptor order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer)

  override fun deserialize(decoder: Decoder): UsbCardreaderConnectionAnalytics {
    val descriptor: SerialDescriptor = descriptor
    val bitMask0: Int
    val localSerialNumber: String?
    val localReaderType: String?
    val localFirmwareVersion: String?
    val localConnectionType: String?
    val localPortName: String?
    val localDisconnectReason: String?
    with(decoder.beginStructure(descriptor)) {
      // Formats that promise sequential decoding deliver every element in index order, so no index
      // loop is needed.
      if (decodeSequentially()) {
        localSerialNumber = decodeStringElement(descriptor, 0)
        localReaderType = decodeStringElement(descriptor, 1)
        localFirmwareVersion = decodeStringElement(descriptor, 2)
        localConnectionType = decodeStringElement(descriptor, 3)
        localPortName = decodeStringElement(descriptor, 4)
        localDisconnectReason = decodeStringElement(descriptor, 5)
        // 63 is binary 111111, with all six bits set, marking every field as present.
        bitMask0 = 63
      } else {
        var localSerialNumber2: String? = null
        var localReaderType2: String? = null
        var localFirmwareVersion2: String? = null
        var localConnectionType2: String? = null
        var localPortName2: String? = null
        var localDisconnectReason2: String? = null
        var bitMask02 = 0

        // Elements may arrive in any order or be absent, and each case sets its own bit; for
        // example, seeing only indices 0 and 5 gives 0x1 or 0x20 = 33.
        loop@ while (true) {
          // Any index outside 0 to 5 ends decoding with UnknownFieldException.
          when (val index = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break@loop
            0 -> {
              localSerialNumber2 = decodeStringElement(descriptor, 0)
              bitMask02 = bitMask02 or 0x1
            }
            1 -> {
              localReaderType2 = decodeStringElement(descriptor, 1)
              bitMask02 = bitMask02 or 0x2
            }
            2 -> {
              localFirmwareVersion2 = decodeStringElement(descriptor, 2)
              bitMask02 = bitMask02 or 0x4
            }
            3 -> {
              localConnectionType2 = decodeStringElement(descriptor, 3)
              bitMask02 = bitMask02 or 0x8
            }
            4 -> {
              localPortName2 = decodeStringElement(descriptor, 4)
              bitMask02 = bitMask02 or 0x10
            }
            5 -> {
              localDisconnectReason2 = decodeStringElement(descriptor, 5)
              bitMask02 = bitMask02 or 0x20
            }
            else -> throw UnknownFieldException(index)
          }
        }
        // Fields that were never seen stay null.
        localSerialNumber = localSerialNumber2
        localReaderType = localReaderType2
        localFirmwareVersion = localFirmwareVersion2
        localConnectionType = localConnectionType2
        localPortName = localPortName2
        localDisconnectReason = localDisconnectReason2
        bitMask0 = bitMask02
      }
      // Closes the composite read once all elements have been consumed.
      endStructure(descriptor)
      // The seen-fields mask lets the constructor apply defaults and report missing fields.
      return UsbCardreaderConnectionAnalytics(bitMask0, localSerialNumber, localReaderType, localFirmwareVersion, localConnectionType, localPortName, localDisconnectReason)
    }
  }

  override fun serialize(encoder: Encoder, value: UsbCardreaderConnectionAnalytics) {
    val serialDesc: SerialDescriptor = descriptor
    with(encoder.beginStructure(serialDesc)) {
      // Required fields are always written, in descriptor order.
      encodeStringElement(serialDesc, 0, value.serialNumber)
      encodeStringElement(serialDesc, 1, value.readerType)
      encodeStringElement(serialDesc, 2, value.firmwareVersion)
      encodeStringElement(serialDesc, 3, value.connectionType)
      encodeStringElement(serialDesc, 4, value.portName)
      // Skips disconnectReason when it equals the empty-string default, unless the format asks for
      // defaults to be encoded; a later decode then leaves bit 0x20 clear.
      if (shouldEncodeElementDefault(serialDesc, 5) || value.disconnectReason != "") encodeStringElement(serialDesc, 5, value.disconnectReason)
      endStructure(serialDesc)
    }
  }
}
