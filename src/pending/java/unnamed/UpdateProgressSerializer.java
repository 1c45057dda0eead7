/*
 * kotlinx.serialization serializer for FirmwareUpdateFeatureOutput$UpdateProgress, a structure
 * with a single Int element named percentage. The static block builds one shared INSTANCE and one
 * descriptor. deserialize reads the element into a local together with a bit mask of the elements
 * it saw, then passes both to the class's constructor. serialize opens the structure, hands the
 * field writing to the class's own write$Self method, and closes the structure.
 */
package unnamed;

import com.squareup.cardreader.FirmwareUpdateFeatureOutput$UpdateProgress;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UpdateProgressSerializer implements GeneratedSerializer {
    public static final UpdateProgressSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UpdateProgressSerializer updateProgressSerializer = new UpdateProgressSerializer();
        INSTANCE = updateProgressSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.FirmwareUpdateFeatureOutput.UpdateProgress", updateProgressSerializer, 1);
        // The false marks percentage as not optional, and index 0 in decoding and in
        // childSerializers refers to this element.
        pluginGeneratedSerialDescriptor.addElement("percentage", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // There is one serializer per descriptor element, in element order, so IntSerializer
        // matches index 0.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        int percentage;
        int seenMask;
        // In sequential mode the decoder supplies elements in descriptor order without index
        // lookups, so element 0 is read directly and marked as seen.
        if (compositeDecoder.decodeSequentially()) {
            percentage = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
            seenMask = 1;
        } else {
            boolean decoding = true;
            int seen = 0;
            percentage = 0;
            // The loop runs until decodeElementIndex returns -1, the end-of-structure marker. A
            // repeated index 0 overwrites percentage and leaves the mask at 1. If index 0 never
            // appears, percentage stays 0 and the mask stays 0. Any other index goes to
            // SerializerErrors.throwUnknownField.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        SerializerErrors.throwUnknownField(index);
                        return null;
                    }
                    percentage = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                }
            }
            seenMask = seen;
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Bit 0 of seenMask records whether percentage was read, and the trailing null fills the
        // constructor's last parameter.
        return new FirmwareUpdateFeatureOutput$UpdateProgress(seenMask, percentage, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        FirmwareUpdateFeatureOutput$UpdateProgress progress = (FirmwareUpdateFeatureOutput$UpdateProgress) value;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        FirmwareUpdateFeatureOutput$UpdateProgress.write$Self$lcr_data_models_release(progress, compositeEncoder, pluginGeneratedSerialDescriptor);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
