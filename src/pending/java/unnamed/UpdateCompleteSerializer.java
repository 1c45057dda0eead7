/*
 * kotlinx.serialization serializer for the firmware update-complete output, which has one required
 * int element named resultCode. serialize hands the writing to the class's own generated write
 * method. deserialize reads either sequentially or by element index, then passes a bitmask of the
 * elements it saw to the constructor along with the value. The descriptor is built once at class
 * load and shared by both directions.
 */
package unnamed;

import com.squareup.cardreader.FirmwareUpdateFeatureOutput$UpdateComplete;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UpdateCompleteSerializer implements GeneratedSerializer<FirmwareUpdateFeatureOutput$UpdateComplete> {
    public static final UpdateCompleteSerializer INSTANCE = new UpdateCompleteSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.FirmwareUpdateFeatureOutput.UpdateComplete", INSTANCE, 1);
        // false marks resultCode as not optional, and the element count of 1 given above must
        // match the number of elements added.
        pluginGeneratedSerialDescriptor.addElement("resultCode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // One child serializer per element, in descriptor order: the int serializer for
        // resultCode.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public FirmwareUpdateFeatureOutput$UpdateComplete deserialize(Decoder decoder) {
        int seenFlags;
        int resultCode;
        int sequentialCode;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // When the decoder reports sequential mode, element 0 is read directly without asking for
        // an index and is marked as seen.
        if (compositeDecoder.decodeSequentially()) {
            sequentialCode = compositeDecoder.decodeIntElement(descriptor2, 0);
            seenFlags = 1;
        } else {
            boolean reading = true;
            seenFlags = 0;
            int decodedCode = 0;
            while (reading) {
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                // An index of -1 means the structure has no more elements.
                if (elementIndex == -1) {
                    reading = false;
                } else {
                    // Only index 0 exists; any other index is passed to
                    // SerializationFailures.unknownField and decoding stops here.
                    if (elementIndex != 0) {
                        SerializationFailures.unknownField(elementIndex);
                        return null;
                    }
                    decodedCode = compositeDecoder.decodeIntElement(descriptor2, 0);
                    // Bit 0 set means resultCode was present, and if the element repeats, the last
                    // value wins. If it never appears, seenFlags and resultCode both stay 0 when
                    // the object is built.
                    seenFlags = 1;
                }
            }
            resultCode = decodedCode;
            compositeDecoder.endStructure(descriptor2);
            return new FirmwareUpdateFeatureOutput$UpdateComplete(seenFlags, resultCode, null);
        }
        resultCode = sequentialCode;
        compositeDecoder.endStructure(descriptor2);
        return new FirmwareUpdateFeatureOutput$UpdateComplete(seenFlags, resultCode, null);
    }

    @Override
    // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, FirmwareUpdateFeatureOutput$UpdateComplete value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Field writing is left to the generated write$Self method, placed between beginStructure
        // and endStructure.
        FirmwareUpdateFeatureOutput$UpdateComplete.write$Self$lcr_data_models_release(value, compositeEncoder, descriptor2);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
