/*
 * Reads and writes SystemFeatureOutput.ChargeCycleCountReceived, a structure with one required int
 * element named count, through kotlinx.serialization. Both directions share one static descriptor.
 * deserialize reads the element either in order or by index and builds the object with a bitmask
 * of the fields it saw. serialize hands the field writing to the data class's write$Self method,
 * between beginStructure and endStructure.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ErrorReporter3;

public final class ChargeCycleCountReceivedSerializer implements GeneratedSerializer {
    public static final ChargeCycleCountReceivedSerializer INSTANCE = new ChargeCycleCountReceivedSerializer();
    /**
     * Built once in the static block and returned by getDescriptor; index 0 is count.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SystemFeatureOutput.ChargeCycleCountReceived", INSTANCE, 1);
        // false marks count as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("count", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // One serializer per element, in descriptor order: IntSerializer for count at index 0.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        boolean reading;
        int seenMask;
        int count;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Formats that decode in order give element 0 directly, so count is read once and marked
        // seen without the index loop.
        if (beginStructure.decodeSequentially()) {
            count = beginStructure.decodeIntElement(descriptor2, 0);
            seenMask = 1;
            reading = false;
        } else {
            seenMask = 0;
            reading = true;
            count = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure. For input holding
                // only count = 5, the loop reads index 0, sets count to 5 and seenMask to 1, then
                // stops on -1.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    count = beginStructure.decodeIntElement(descriptor2, 0);
                    seenMask |= 1;
                } else {
                    // Any index other than 0 and -1 is passed to ErrorReporter3.unknownField, and
                    // the method then returns null without calling endStructure.
                    ErrorReporter3.unknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(descriptor2);
        // seenMask tells the constructor which fields were read. If count never appeared, seenMask
        // is 0 and count still holds its initial 0.
        return new SystemFeatureOutput.ChargeCycleCountReceived(seenMask, count, null);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        // The value must be a ChargeCycleCountReceived; any other type fails this cast with
        // ClassCastException.
        SystemFeatureOutput.ChargeCycleCountReceived chargeCycleCountReceived = (SystemFeatureOutput.ChargeCycleCountReceived) value;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        SystemFeatureOutput.ChargeCycleCountReceived.write$Self$lcr_data_models_release(chargeCycleCountReceived, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
