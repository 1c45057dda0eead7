/*
 * A kotlinx.serialization serializer for OfflineModeNotificationAnalytics. Its five optional
 * elements are hoursRemaining, an Int, and four strings. serialize leaves out any element still at
 * 0 or the empty string unless the format asks for defaults. deserialize reads elements either
 * sequentially or by index and sets a bit for each index it sees. It passes that bitmask to the
 * constructor along with the values.
 */
package unnamed

import com.squareup.cdx.analytics.reader.OfflineModeNotificationAnalytics
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object OfflineModeNotificationAnalyticsSerializer : GeneratedSerializer<OfflineModeNotificationAnalytics> {
    /**
     * The order of the elements sets indices 0–4, which serialize, deserialize and
     * childSerializers all rely on.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.OfflineModeNotificationAnalytics") {
        element<Int>("hoursRemaining", isOptional = true)
        element<String>("serialNumber", isOptional = true)
        element<String>("readerTypeKey", isOptional = true)
        element<String>("firmwareVersion", isOptional = true)
        element<String>("connectionType", isOptional = true)
    }

    /**
     * Must list serializers in the same order as the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )

    override fun serialize(encoder: Encoder, value: OfflineModeNotificationAnalytics) {
        encoder.encodeStructure(descriptor) {
            // An element is written when the format asks for defaults or when its value differs
            // from the default. For example, hoursRemaining = 0 is omitted when defaults are off,
            // while 5 is written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.hoursRemaining != 0) {
                encodeIntElement(descriptor, 0, value.hoursRemaining)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.serialNumber != "") {
                encodeStringElement(descriptor, 1, value.serialNumber)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.readerTypeKey != "") {
                encodeStringElement(descriptor, 2, value.readerTypeKey)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.firmwareVersion != "") {
                encodeStringElement(descriptor, 3, value.firmwareVersion)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.connectionType != "") {
                encodeStringElement(descriptor, 4, value.connectionType)
            }
        }
    }

    override fun deserialize(decoder: Decoder): OfflineModeNotificationAnalytics {
        // Bit i is set when element i is decoded, so 0x1 stands for hoursRemaining and 0x10 for
        // connectionType.
        var seen1 = 0
        var hoursRemaining = 0
        // Strings stay null when absent, and their bit stays clear in seen1.
        var serialNumber: String? = null
        var readerTypeKey: String? = null
        var firmwareVersion: String? = null
        var connectionType: String? = null

        decoder.decodeStructure(descriptor) {
            // With sequential decoding, the format supplies all five elements in order. seen1 is
            // then 31 (binary 11111), with every bit set.
            if (decodeSequentially()) {
                hoursRemaining = decodeIntElement(descriptor, 0)
                serialNumber = decodeStringElement(descriptor, 1)
                readerTypeKey = decodeStringElement(descriptor, 2)
                firmwareVersion = decodeStringElement(descriptor, 3)
                connectionType = decodeStringElement(descriptor, 4)
                seen1 = 31
            } else {
                while (true) {
                    // decodeElementIndex returns the next index present or DECODE_DONE. An index
                    // outside 0–4 throws UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            hoursRemaining = decodeIntElement(descriptor, 0)
                            seen1 = seen1 or 0x1
                        }
                        1 -> {
                            // For example, input that holds only serialNumber and connectionType
                            // ends with seen1 = 0x2 or 0x10 = 18.
                            serialNumber = decodeStringElement(descriptor, 1)
                            seen1 = seen1 or 0x2
                        }
                        2 -> {
                            readerTypeKey = decodeStringElement(descriptor, 2)
                            seen1 = seen1 or 0x4
                        }
                        3 -> {
                            firmwareVersion = decodeStringElement(descriptor, 3)
                            seen1 = seen1 or 0x8
                        }
                        4 -> {
                            connectionType = decodeStringElement(descriptor, 4)
                            seen1 = seen1 or 0x10
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // seen1 marks which elements were present in the input
        return OfflineModeNotificationAnalytics(
            seen1,
            hoursRemaining,
            serialNumber,
            readerTypeKey,
            firmwareVersion,
            connectionType,
        )
    }
}
