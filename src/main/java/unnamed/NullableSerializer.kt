package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class NullableSerializer(private val elementSerializer: KSerializer<Any>) : KSerializer<Any?> {

    override fun deserialize(decoder: Decoder): Any? {
        // The element serializer is used only when decodeNotNullMark returns true; otherwise the result is null.
        return if (decoder.decodeNotNullMark()) {
            decoder.decodeSerializableValue(elementSerializer)
        } else {
            decoder.decodeNull()
        }
    }

    /**
     * Two instances are equal when they wrap equal element serializers, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean = this === other ||
            (other != null && javaClass == other.javaClass && elementSerializer == (other as NullableSerializer).elementSerializer)

    override val descriptor: SerialDescriptor = elementSerializer.descriptor.nullable

    override fun hashCode(): Int = elementSerializer.hashCode()

    override fun serialize(encoder: Encoder, value: Any?) {
        // Null is written through encodeNull and is never passed to the element serializer.
        if (value != null) {
            encoder.encodeSerializableValue(elementSerializer, value)
        } else {
            encoder.encodeNull()
        }
    }
}
