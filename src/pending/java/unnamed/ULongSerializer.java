/*
 * A kotlinx serializer for the type named kotlin.ULong, stored as an inline value over a plain
 * long. serialize unwraps ColorComparator.value and encodes it, and deserialize decodes a long and
 * wraps it again.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ULongSerializer implements KSerializer {
    public static final ULongSerializer INSTANCE = new ULongSerializer();
    public static final InlineSerialDescriptor descriptor = CameraIdResolver.buildSerialDescriptor("kotlin.ULong", LongSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // A null decoder fails here with NullPointerException.
        decoder.getClass();
        return new ColorComparator(decoder.decodeInline(descriptor).decodeLong());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the encoder null check, so a value of another type fails first with
        // ClassCastException.
        long value = ((ColorComparator) obj).value;
        encoder.getClass();
        encoder.encodeInline(descriptor).encodeLong(value);
    }
}
