/*
 * Serializer for a record of two byte arrays, request and response. serialize writes both fields
 * in index order. deserialize accepts them in sequence or in any order by index, and tracks which
 * ones arrived in a bit mask that it passes to the record's constructor. INSTANCE and the static
 * descriptor are shared by every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReaderFeatureFlagDataSerializer implements GeneratedSerializer {
    public static final ReaderFeatureFlagDataSerializer INSTANCE = new ReaderFeatureFlagDataSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is set on the line above, so it is non-null here; the count 2 matches the two
        // addElement calls.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.squareup.cardreaders.CardreaderStore.ReaderFeatureFlagData", INSTANCE, 2);
        // Element indexes follow the order of the addElement calls, request 0 and response 1,
        // which are the indexes serialize and deserialize use.
        serialDesc.addElement("request", false);
        serialDesc.j(new ElementAnnotation(1));
        serialDesc.addElement("response", false);
        serialDesc.j(new ElementAnnotation(2));
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        serializers[1] = serializers[0] = BytesSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDesc = ReaderFeatureFlagDataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        byte[] request;
        byte[] response;
        int seenMask;
        // In sequential mode the elements arrive in declared order with no index lookup, so both
        // are read at once and the mask becomes 3 (bit 0 for request, bit 1 for response).
        if (compositeDecoder.decodeSequentially()) {
            BytesSerializer bytesSerializer = BytesSerializer.INSTANCE;
            request = compositeDecoder.decodeSerializableElement(serialDesc, 0, bytesSerializer, null);
            response = compositeDecoder.decodeSerializableElement(serialDesc, 1, bytesSerializer, null);
            seenMask = 3;
        } else {
            boolean reading = true;
            seenMask = 0;
            response = null;
            request = null;

            // Index -1 ends the loop. Each field read passes its earlier value as the old value
            // and sets its bit. An unknown index goes to SerializationErrors.unknownElement and
            // returns null. Example: input holding only response ends with mask 2 and request
            // null.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        request = compositeDecoder.decodeSerializableElement(serialDesc, 0, BytesSerializer.INSTANCE, request);
                        seenMask |= 1;
                        break;
                    case 1:
                        response = compositeDecoder.decodeSerializableElement(serialDesc, 1, BytesSerializer.INSTANCE, response);
                        seenMask |= 2;
                        break;
                    default:
                        SerializationErrors.unknownElement(index);
                        return null;
                }
            }
        }

        // Reached after either path; only the unknown-index return skips it.
        compositeDecoder.endStructure(serialDesc);
        return new ReaderFeatureFlagData(request, response, seenMask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReaderFeatureFlagData data = (ReaderFeatureFlagData) value;
        PluginGeneratedSerialDescriptor serialDesc = ReaderFeatureFlagDataSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        BytesSerializer bytesSerializer = BytesSerializer.INSTANCE;
        // Both fields are written every time, in descriptor index order, between beginStructure
        // and endStructure.
        compositeEncoder.encodeSerializableElement(serialDesc, 0, bytesSerializer, data.request);
        compositeEncoder.encodeSerializableElement(serialDesc, 1, bytesSerializer, data.response);
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
