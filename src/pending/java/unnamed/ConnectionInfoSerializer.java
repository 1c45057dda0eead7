/*
 * Converts `ConnectionInfo` to and from kotlinx.serialization formats as a structure of three
 * nullable strings: networkGeneration, networkOperator and networkType, at element indices 0, 1
 * and 2. The static block builds one descriptor that every method shares, and marks each element
 * optional. Decoding fills the three values and a bit mask of which ones were read, then hands
 * both to the `ConnectionInfo` constructor. Encoding writes an element only when it is non-null or
 * the format asks for defaults, so null fields usually vanish from the output.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ConnectionInfoSerializer implements GeneratedSerializer {

    /**
     * Must be initialized before the static block runs, because the descriptor is built with
     * `INSTANCE` as its owner. Java's textual order of static initializers guarantees this.
     */
    public static final ConnectionInfoSerializer INSTANCE = new ConnectionInfoSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        // The order must match the descriptor's element indices: all three elements are nullable
        // strings sharing one `StringSerializer`.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String networkGeneration;
        String networkOperator;
        String networkType;
        // Bit mask of the elements that were read
        int seen;
        // A sequential decoder promises every element in index order, so all three are read
        // directly and the mask is set to binary 111, that is 7.
        if (composite.decodeSequentially()) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            networkGeneration = composite.decodeNullableSerializableElement(desc, 0, serializer, null);
            networkOperator = composite.decodeNullableSerializableElement(desc, 1, serializer, null);
            networkType = composite.decodeNullableSerializableElement(desc, 2, serializer, null);
            seen = 7;
        } else {
            boolean reading = true;
            seen = 0;
            networkType = null;
            networkOperator = null;
            networkGeneration = null;
            // Loops until `decodeElementIndex` returns -1 (done). Elements never seen stay null
            // and keep their bit clear. For example, input holding only networkType ends with a
            // mask of 4.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as the old value, so a repeated key is
                        // decoded with the earlier result available to the serializer.
                        networkGeneration = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, networkGeneration);
                        seen |= 1;
                        break;
                    case 1:
                        networkOperator = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, networkOperator);
                        seen |= 2;
                        break;
                    case 2:
                        networkType = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, networkType);
                        seen |= 4;
                        break;
                    // Any index outside 0..2 is reported through
                    // `ErrorReporter3.reportUnknownElementIndex`, and the method returns null
                    // instead of an object.
                    default:
                        ErrorReporter3.reportUnknownElementIndex(index);
                        return null;
                }
            }
        }

        composite.endStructure(desc);
        // The mask comes first in the constructor, ahead of the values in element order.
        return new ConnectionInfo(seen, networkGeneration, networkOperator, networkType);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ConnectionInfo info = (ConnectionInfo)value;
        // All three values are read before the structure opens; each is tested for null separately
        // below.
        String networkType = info.networkType;
        String networkOperator = info.networkOperator;
        String networkGeneration = info.networkGeneration;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Null elements are skipped unless defaults must be encoded
        if (composite.shouldEncodeElementDefault(desc, 0) || networkGeneration != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, networkGeneration);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || networkOperator != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, networkOperator);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || networkType != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, networkType);
        }
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // This type has no type parameters, so the library default is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // The element count of 3 must match the three `addElement` calls and the indices used
        // above. Passing true marks each element optional, so input may omit it.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.logdriver.converters.cdp.json.context.ConnectionInfo", INSTANCE, 3);
        serialDescriptor.addElement("networkGeneration", true);
        serialDescriptor.addElement("networkOperator", true);
        serialDescriptor.addElement("networkType", true);
        descriptor = serialDescriptor;
    }
}
