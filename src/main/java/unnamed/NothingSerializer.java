/*
 * Serializer for kotlin.Nothing, a type with no values: the shared descriptor describes it, and
 * both serialize and deserialize only end in an exception.
 */
package unnamed;


import kotlinx.serialization.internal.NothingSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NothingSerializer implements KSerializer {

    public static final NothingSerializer INSTANCE = new NothingSerializer();

    public static final NothingSerialDescriptor descriptor = NothingSerialDescriptor.INSTANCE;

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // A null decoder fails with NullPointerException; otherwise nothing is read and
        // SerializationException is thrown.
        decoder.getClass();
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // A non-Void object fails this cast and a null value makes getClass() below throw
        // NullPointerException, so neither case reaches the SerializationException.
        Void value = (Void) obj;
        encoder.getClass();
        value.getClass();
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
