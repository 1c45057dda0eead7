/*
 * Serializer for a record with one element, tamperStatus. The element's serializer comes from the
 * record class's childSerializers array of Lazy values, read through getValue both when listing
 * child serializers and when decoding. deserialize builds the record from a presence mask and the
 * decoded status. serialize leaves writing the element to the record class's write$Self method.
 */
package unnamed;

import com.squareup.cardreader.TamperFeatureOutput$OnTamperStatus;
import com.squareup.cardreader.TamperFeatureOutput$TamperStatus;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TamperStatusSerializer implements GeneratedSerializer {
    public static final TamperStatusSerializer INSTANCE = new TamperStatusSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.TamperFeatureOutput.OnTamperStatus", INSTANCE, 1);
        serialDesc.addElement("tamperStatus", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) TamperFeatureOutput$OnTamperStatus.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDesc = TamperStatusSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        Lazy[] serializers = TamperFeatureOutput$OnTamperStatus.childSerializers;
        // The mask starts at 1 for the sequential path, where the single element is always read.
        // The index loop resets it to 0, so a missing element leaves the mask at 0 and status
        // null.
        int seenMask = 1;
        TamperFeatureOutput$TamperStatus status;
        if (!compositeDecoder.decodeSequentially()) {
            boolean reading = true;
            seenMask = 0;
            status = null;

            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                // Index -1 ends the loop. Index 0 decodes the status, passing the earlier value as
                // the old one, and sets the mask to 1, its only bit. Any other index is reported
                // through SerializationErrors.unknownElement, and the method returns null without
                // calling endStructure.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        status = (TamperFeatureOutput$TamperStatus) compositeDecoder.decodeSerializableElement(serialDesc, 0,
                                (DeserializationStrategy) serializers[0].getValue(), status);
                        seenMask = 1;
                        break;
                    default:
                        SerializationErrors.unknownElement(index);
                        return null;
                }
            }
        } else {
            status = (TamperFeatureOutput$TamperStatus) compositeDecoder.decodeSerializableElement(serialDesc, 0,
                    (DeserializationStrategy) serializers[0].getValue(), null);
        }

        compositeDecoder.endStructure(serialDesc);
        return new TamperFeatureOutput$OnTamperStatus(seenMask, status, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TamperFeatureOutput$OnTamperStatus status = (TamperFeatureOutput$OnTamperStatus) value;
        PluginGeneratedSerialDescriptor serialDesc = TamperStatusSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        // write$Self runs between beginStructure and endStructure called here.
        TamperFeatureOutput$OnTamperStatus.write$Self$lcr_data_models_release(status, compositeEncoder, serialDesc);
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
