/*
 * kotlinx serializer for UIntValue that writes the value's int through an inline descriptor named
 * kotlin.UInt over IntSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final SerialDescriptor2 descriptor = CameraIdResolver.createInline("kotlin.UInt", IntSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        // Each decode wraps the int it reads in a new UIntValue.
        return new UIntValue(decoder.decodeInline(descriptor).decodeInt());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // An argument that is not a UIntValue throws ClassCastException before the encoder is
        // used.
        int i = ((UIntValue) obj).value;
        encoder.getClass();
        // The stored int is written unchanged, so its raw bits pass through the Int encoding.
        encoder.encodeInline(descriptor).encodeInt(i);
    }
}
