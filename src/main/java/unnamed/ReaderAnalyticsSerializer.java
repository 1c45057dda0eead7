/*
 * Converts ReaderAnalytics values to and from kotlinx.serialization formats using a fixed
 * descriptor of thirteen named elements. The static descriptor lists the elements in index order,
 * childSerializers gives the serializer for each index, and deserialize reads elements by the same
 * indices, so all three must stay in step. Decoding either reads every element in order or loops
 * over whatever indices the decoder reports, recording each seen index as a bit; the bitmask and
 * the values go to the ReaderAnalytics constructor. Encoding hands field writing to
 * ReaderAnalytics.writeSelf between beginStructure and endStructure.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.ReaderAnalytics;

import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ReaderAnalyticsSerializer implements GeneratedSerializer<ReaderAnalytics> {
    /**
     * Shared singleton; it is declared above the static block so it is already set when the
     * descriptor is built with it as its generated serializer.
     */
    public static final ReaderAnalyticsSerializer INSTANCE = new ReaderAnalyticsSerializer();
    /**
     * Built once in the static block; getDescriptor, serialize and deserialize all use this same
     * instance.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The last argument, 13, is the element count and must equal the number of addElement
        // calls below; the serial name is the type name that formats see.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics", INSTANCE, 13);
        // Each addElement takes the next index, from 0 here up to 12 for splitFirmwareVersion; the
        // false argument marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("eventName", false);
        pluginGeneratedSerialDescriptor.addElement("readerType", false);
        pluginGeneratedSerialDescriptor.addElement("connectionType", false);
        pluginGeneratedSerialDescriptor.addElement("firmwareVersion", false);
        pluginGeneratedSerialDescriptor.addElement("serialNumber", false);
        pluginGeneratedSerialDescriptor.addElement("connectionSessionTraceId", false);
        pluginGeneratedSerialDescriptor.addElement("inCommsRate", false);
        pluginGeneratedSerialDescriptor.addElement("outCommsRate", false);
        pluginGeneratedSerialDescriptor.addElement("chargeCycleCount", false);
        pluginGeneratedSerialDescriptor.addElement("sessionId", false);
        pluginGeneratedSerialDescriptor.addElement("cardReaderId", false);
        pluginGeneratedSerialDescriptor.addElement("paymentTimings", false);
        pluginGeneratedSerialDescriptor.addElement("splitFirmwareVersion", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Element 12's serializer comes from ReaderAnalytics' array of lazy delegates instead of a
        // fixed instance.
        Lazy[] lazyArray = ReaderAnalytics.childSerializersDelegates;
        // Slot i serves descriptor element i: plain strings everywhere except slot 5, a nullable
        // string, slot 8, an Int, and slot 12, taken from the delegate.
        KSerializer[] serializers = new KSerializer[13];
        StringSerializer stringSerializer0 = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer0;
        serializers[1] = stringSerializer0;
        serializers[2] = stringSerializer0;
        serializers[3] = stringSerializer0;
        serializers[4] = stringSerializer0;
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer0);
        serializers[6] = stringSerializer0;
        serializers[7] = stringSerializer0;
        serializers[8] = IntSerializer.INSTANCE;
        serializers[9] = stringSerializer0;
        serializers[10] = stringSerializer0;
        serializers[11] = stringSerializer0;
        // Only index 12 of the delegate array is read; getValue builds that serializer on first
        // use and returns the same one afterward.
        serializers[12] = (KSerializer) lazyArray[12].getValue();
        return serializers;
    }

    /**
     * Returns the decoded ReaderAnalytics, or null if an unknown element index is reported.
     */
    @Override  // kotlinx.serialization.DeserializationStrategy
    public final ReaderAnalytics deserialize(Decoder decoder0) {
        PluginGeneratedSerialDescriptor descriptor = ReaderAnalyticsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder0.beginStructure(descriptor);
        Lazy[] lazyArray = ReaderAnalytics.childSerializersDelegates;
        // Stays null unless element 12 is decoded; in the loop it is also passed back as the
        // previous value for element 12.
        Map deserializedSplitVersion = null;
        String eventName;
        String deserializedReaderType;
        int deserializationStep;
        String deserializedConnectionType;
        String deserializedFirmwareVersion;
        String deserializedSerialNumber;
        String deserializedConnectionTraceId;
        String deserializedInRate;
        String deserializedOutRate;
        int deserializedChargeCycleCount;
        String deserializedSessionId;
        String deserializedCardReaderId;
        String deserializedPaymentTimings;
        // decodeSequentially is true only for decoders that supply every element in index order,
        // which lets this branch skip the index loop entirely.
        if (compositeDecoder.decodeSequentially()) {
            eventName = compositeDecoder.decodeStringElement(descriptor, 0);
            deserializedReaderType = compositeDecoder.decodeStringElement(descriptor, 1);
            deserializedConnectionType = compositeDecoder.decodeStringElement(descriptor, 2);
            deserializedFirmwareVersion = compositeDecoder.decodeStringElement(descriptor, 3);
            deserializedSerialNumber = compositeDecoder.decodeStringElement(descriptor, 4);
            deserializedConnectionTraceId = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
            deserializedInRate = compositeDecoder.decodeStringElement(descriptor, 6);
            deserializedOutRate = compositeDecoder.decodeStringElement(descriptor, 7);
            deserializedChargeCycleCount = compositeDecoder.decodeIntElement(descriptor, 8);
            deserializedSessionId = compositeDecoder.decodeStringElement(descriptor, 9);
            deserializedCardReaderId = compositeDecoder.decodeStringElement(descriptor, 10);
            deserializedPaymentTimings = compositeDecoder.decodeStringElement(descriptor, 11);
            deserializedSplitVersion = (Map) compositeDecoder.decodeSerializableElement(descriptor, 12, (DeserializationStrategy) lazyArray[12].getValue(), null);
            // 8191 is 0x1FFF, bits 0 through 12 all set, marking all thirteen elements as read.
            deserializationStep = 8191;
        }
        else {
            // Nothing seen yet: the mask starts at 0, strings at null and the charge cycle count
            // at 0; any element never reported keeps these values.
            deserializationStep = 0;
            deserializedChargeCycleCount = 0;
            eventName = null;
            deserializedReaderType = null;
            deserializedConnectionType = null;
            deserializedFirmwareVersion = null;
            deserializedSerialNumber = null;
            deserializedConnectionTraceId = null;
            deserializedInRate = null;
            deserializedOutRate = null;
            deserializedSessionId = null;
            deserializedCardReaderId = null;
            deserializedPaymentTimings = null;
            // Nonzero keeps the loop running; it becomes 0 only when the decoder reports -1.
            int decodeElementIndex = 1;
            while (decodeElementIndex != 0) {
                // The decoder may report indices in any order and may leave some out; each one is
                // dispatched by the switch below.
                int fieldIndex = compositeDecoder.decodeElementIndex(descriptor);
                switch (fieldIndex) {
                    // -1 means the decoder has no more elements for this structure.
                    case -1: {
                        decodeElementIndex = 0;
                        break;
                    }
                    case 0: {
                        eventName = compositeDecoder.decodeStringElement(descriptor, 0);
                        // Each case sets bit 1 << index; for example, input holding only eventName
                        // and chargeCycleCount yields 1 | 0x100 = 0x101, which is 257.
                        deserializationStep |= 1;
                        break;
                    }
                    case 1: {
                        deserializedReaderType = compositeDecoder.decodeStringElement(descriptor, 1);
                        deserializationStep |= 2;
                        break;
                    }
                    case 2: {
                        deserializedConnectionType = compositeDecoder.decodeStringElement(descriptor, 2);
                        deserializationStep |= 4;
                        break;
                    }
                    case 3: {
                        deserializedFirmwareVersion = compositeDecoder.decodeStringElement(descriptor, 3);
                        deserializationStep |= 8;
                        break;
                    }
                    case 4: {
                        deserializedSerialNumber = compositeDecoder.decodeStringElement(descriptor, 4);
                        deserializationStep |= 16;
                        break;
                    }
                    case 5: {
                        // The current value is passed as the previous value, so a repeated element
                        // 5 is decoded with the earlier result available.
                        deserializedConnectionTraceId = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, deserializedConnectionTraceId);
                        deserializationStep |= 0x20;
                        break;
                    }
                    case 6: {
                        deserializedInRate = compositeDecoder.decodeStringElement(descriptor, 6);
                        deserializationStep |= 0x40;
                        break;
                    }
                    case 7: {
                        deserializedOutRate = compositeDecoder.decodeStringElement(descriptor, 7);
                        deserializationStep |= 0x80;
                        break;
                    }
                    case 8: {
                        deserializedChargeCycleCount = compositeDecoder.decodeIntElement(descriptor, 8);
                        deserializationStep |= 0x100;
                        break;
                    }
                    case 9: {
                        deserializedSessionId = compositeDecoder.decodeStringElement(descriptor, 9);
                        deserializationStep |= 0x200;
                        break;
                    }
                    case 10: {
                        deserializedCardReaderId = compositeDecoder.decodeStringElement(descriptor, 10);
                        deserializationStep |= 0x400;
                        break;
                    }
                    case 11: {
                        deserializedPaymentTimings = compositeDecoder.decodeStringElement(descriptor, 11);
                        deserializationStep |= 0x800;
                        break;
                    }
                    case 12: {
                        // Same previous-value handling as element 5, using the Map decoded so far.
                        deserializedSplitVersion = compositeDecoder.decodeSerializableElement(descriptor, 12, (DeserializationStrategy) lazyArray[12].getValue(), deserializedSplitVersion);
                        deserializationStep |= 0x1000;
                        break;
                    }
                    default: {
                        // An index outside 0 to 12 goes to ErrorReporter3.throwUnknownField; the
                        // method then returns null without calling endStructure.
                        ErrorReporter3.throwUnknownField(fieldIndex);
                        return null;
                    }
                }
            }
        }
        // Reached on both branches once all elements have been consumed.
        compositeDecoder.endStructure(descriptor);
        // The bitmask is the first argument, ahead of the thirteen values in descriptor order.
        return new ReaderAnalytics(deserializationStep, eventName, deserializedReaderType, deserializedConnectionType, deserializedFirmwareVersion, deserializedSerialNumber, deserializedConnectionTraceId, deserializedInRate, deserializedOutRate, deserializedChargeCycleCount, deserializedSessionId, deserializedCardReaderId, deserializedPaymentTimings, deserializedSplitVersion);
    }

    @Override  // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return ReaderAnalyticsSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder0, ReaderAnalytics value) {
        PluginGeneratedSerialDescriptor descriptor = ReaderAnalyticsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder0.beginStructure(descriptor);
        // writeSelf receives the same descriptor, so the element indices it writes agree with
        // those deserialize reads.
        ReaderAnalytics.writeSelf(value, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // Uses GeneratedSerializer's default implementation rather than listing type-parameter
        // serializers here.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
