/*
 * kotlinx.serialization serializer for BleBackendOutput.WriteToCharacteristic, describing it as a
 * structure with one required element, bleData, encoded as a byte array. A single shared INSTANCE
 * and descriptor are created at class load. Deserialization reads either sequentially or by
 * element index and passes a mask of seen elements to the constructor, while serialization
 * delegates to the class's own write$Self method.
 */
package unnamed;

import com.squareup.cardreader.BleBackendOutput;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WriteToCharacteristicSerializer implements GeneratedSerializer {
    public static final WriteToCharacteristicSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        WriteToCharacteristicSerializer writeToCharacteristicSerializer = new WriteToCharacteristicSerializer();
        INSTANCE = writeToCharacteristicSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.BleBackendOutput.WriteToCharacteristic", writeToCharacteristicSerializer, 1);
        // false marks the element as not optional, so it is expected in every encoded form.
        pluginGeneratedSerialDescriptor.addElement("bleData", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The array order matches element indices: index 0, bleData, uses the byte array
        // serializer.
        return new KSerializer[]{ByteArraySerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        byte[] bleData = null;
        int seenMask;
        // Formats that decode sequentially return elements in descriptor order, so element 0 is
        // read directly and marked as seen.
        if (beginStructure.decodeSequentially()) {
            bleData = (byte[]) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, ByteArraySerializer.INSTANCE, null);
            seenMask = 1;
        } else {
            boolean reading = true;
            int mask = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 is the decoder's signal that no elements remain.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    // Any index other than 0 is not part of this structure and is reported as an
                    // unknown field.
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
                } else {
                    // The previous value is passed in, so a repeated bleData element is decoded
                    // with the earlier value available to the serializer.
                    bleData = (byte[]) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, ByteArraySerializer.INSTANCE, bleData);
                    // Bit 0 records that bleData was read; if it never appears the mask stays 0.
                    mask |= 1;
                }
            }
            seenMask = mask;
        }
        // endStructure follows reading all elements so the decoder can finish the structure.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new BleBackendOutput.WriteToCharacteristic(seenMask, bleData, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        BleBackendOutput.WriteToCharacteristic self = (BleBackendOutput.WriteToCharacteristic) obj;
        encoder.getClass();
        self.getClass();
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        // The class's own method writes its elements into the composite encoder.
        BleBackendOutput.WriteToCharacteristic.write$Self$lcr_data_models_release(self, composite, serialDesc);
        composite.endStructure(serialDesc);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the default implementation applies.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
