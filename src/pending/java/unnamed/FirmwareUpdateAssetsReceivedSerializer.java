/*
 * A kotlinx.serialization serializer for FirmwareUpdateAssetsReceived, which is written as a
 * structure with one required element, firmwareUpdateAssets. That element is encoded by
 * FirmwareUpdateAssetsSerializer. deserialize opens the structure and reads the element either
 * sequentially or by index. It records which elements were seen in a bitmask, closes the
 * structure, and passes the mask and the value to the class constructor. serialize opens the
 * structure, lets the class write its own fields, then closes it.
 */
package unnamed;

import com.squareup.cardreader.FirmwareUpdateAssets;
import com.squareup.cardreader.LocalFirmwareUpdateBuilderOutput$FirmwareUpdateAssetsReceived;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FirmwareUpdateAssetsReceivedSerializer
        implements GeneratedSerializer {
    /**
     * This is declared before the static block, which passes INSTANCE to the descriptor. Because
     * static initializers run in textual order, INSTANCE is already set when the descriptor is
     * built.
     */
    public static final FirmwareUpdateAssetsReceivedSerializer INSTANCE = new FirmwareUpdateAssetsReceivedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{FirmwareUpdateAssetsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The index loop runs while this stays true. It turns false only when the decoder returns
        // -1, the end-of-structure marker.
        boolean doneSequentialDecoding = true;
        FirmwareUpdateAssets temp = null;
        // This is a bitmask of elements read, with bit 0 for firmwareUpdateAssets. It stays 0 if
        // the element never appears.
        int seekedIndex = 0;

        // In sequential mode the decoder guarantees elements come in order and complete. So
        // element 0 is read exactly once and the mask is set to 1 without any search.
        if (composite.decodeSequentially()) {
            temp = (FirmwareUpdateAssets) composite.decodeSerializableElement(descriptor, 0, FirmwareUpdateAssetsSerializer.INSTANCE, null);
            seekedIndex = 1;
        } else {
            while (doneSequentialDecoding) {
                int indexFound = composite.decodeElementIndex(descriptor);

                if (indexFound == -1) {
                    doneSequentialDecoding = false;
                } else if (indexFound == 0) {
                    // The previously decoded value is passed as the old value, so a repeated
                    // element is decoded with the earlier one available.
                    temp = (FirmwareUpdateAssets) composite.decodeSerializableElement(descriptor, 0, FirmwareUpdateAssetsSerializer.INSTANCE, temp);
                    // ORing keeps the mask at 1 however many times element 0 appears. For example,
                    // a first read turns 0 into 1, and a second read leaves it at 1.
                    seekedIndex |= 1;
                } else {
                    // The descriptor has only element 0, so any other index is unknown and is
                    // reported through ErrorReporter3.
                    ErrorReporter3.throwUnknownIndex(indexFound);
                    return null;
                }
            }
        }

        // The structure is closed only after every element has been read, on both paths.
        composite.endStructure(descriptor);
        return new LocalFirmwareUpdateBuilderOutput$FirmwareUpdateAssetsReceived(seekedIndex, temp, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LocalFirmwareUpdateBuilderOutput$FirmwareUpdateAssetsReceived object = (LocalFirmwareUpdateBuilderOutput$FirmwareUpdateAssetsReceived) value;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The class writes its own element between beginStructure and endStructure.
        LocalFirmwareUpdateBuilderOutput$FirmwareUpdateAssetsReceived.write$Self$lcr_data_models_release(object, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // The serial name identifies the type in encoded data, and 1 is the number of elements.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.LocalFirmwareUpdateBuilderOutput.FirmwareUpdateAssetsReceived", INSTANCE, 1);
        // false marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("firmwareUpdateAssets", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
