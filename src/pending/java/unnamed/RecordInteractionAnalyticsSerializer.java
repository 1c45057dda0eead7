/*
 * kotlinx.serialization serializer for RecordInteractionAnalytics, with five required elements:
 * four strings then a boolean, at indexes 0 to 4. serialize writes all five in index order.
 * deserialize reads them either in order or by the indexes the decoder reports. On the second path
 * it sets one bit per element seen, and that mask goes to the constructor with the values. The
 * descriptor and the child serializer array share one index order, which all three methods depend
 * on.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.RecordInteractionAnalytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RecordInteractionAnalyticsSerializer implements GeneratedSerializer {

    /**
     * Declared before descriptor, so it already exists when the static block passes it to the
     * descriptor.
     */
    public static final RecordInteractionAnalyticsSerializer INSTANCE = new RecordInteractionAnalyticsSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count of 5 must match the elements added below and the child serializer array.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.RecordInteractionAnalytics", INSTANCE, 5);
        // false marks each element as required, not optional.
        serialDescriptor.addElement("connectionType", false);
        serialDescriptor.addElement("recordInteraction", false);
        serialDescriptor.addElement("readerFirmwareVersion", false);
        serialDescriptor.addElement("serialNumber", false);
        serialDescriptor.addElement("useSecureFlow", false);
        descriptor = serialDescriptor;
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Slots follow the descriptor indexes: strings at 0 to 3, boolean at 4.
        KSerializer[] serializers = new KSerializer[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = BooleanSerializer.INSTANCE;
        return serializers;
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        String connectionType;
        String recordInteraction;
        String readerFirmwareVersion;
        String serialNumber;
        boolean useSecureFlow;
        int mask;
        decoder.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = RecordInteractionAnalyticsSerializer.descriptor;
        // Every element read below goes through this composite decoder until endStructure.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // A sequential decoder delivers every element in index order, so all five are read
        // directly.
        if(compositeDecoder.decodeSequentially()) {
            connectionType = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            recordInteraction = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            readerFirmwareVersion = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            serialNumber = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            useSecureFlow = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
            // 0x1F is binary 11111, one bit for each of the five elements.
            mask = 0x1F;
        }
        else {
            boolean decoding = true;
            // Elements never seen keep these defaults, null strings and false. The mask tells
            // which values were actually decoded.
            useSecureFlow = false;
            mask = 0;
            connectionType = null;
            serialNumber = null;
            readerFirmwareVersion = null;
            recordInteraction = null;
            while(decoding) {
                // The decoder reports which element comes next, in any order, or -1 when the
                // structure is done.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        decoding = false;
                        break;
                    }
                    case 0: {
                        connectionType = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        // Element i sets bit 1 << i. For example, seeing only indexes 0 and 4
                        // leaves the mask at 17.
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        recordInteraction = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        readerFirmwareVersion = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        serialNumber = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        useSecureFlow = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    }
                    default: {
                        // An index outside 0 to 4 goes to SerializerErrors.unknownField, and null
                        // is returned without ending the structure.
                        SerializerErrors.unknownField(index);
                        return null;
                    }
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask fourth and serialNumber last, not in index order.
        return new RecordInteractionAnalytics(connectionType, recordInteraction, readerFirmwareVersion, mask, useSecureFlow, serialNumber);
    }

    @Override  // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return RecordInteractionAnalyticsSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        RecordInteractionAnalytics analytics = (RecordInteractionAnalytics)value;
        encoder.getClass();
        analytics.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = RecordInteractionAnalyticsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // No element is skipped, so every output carries all five values.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, analytics.connectionType);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, analytics.recordInteraction);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, analytics.readerFirmwareVersion);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, analytics.serialNumber);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, analytics.useSecureFlow);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        // The default implementation supplies the type parameter serializers. This type declares
        // none of its own.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
