/*
 * Kotlinx serializer for a reader message analytics record with four elements: connectionType and
 * messageName strings, an int readerId, and a nullable messageData map. The static block builds
 * the shared instance and its four-element descriptor. Serialize writes the elements in index
 * order; deserialize reads them either sequentially or by index, recording each arrival as a bit
 * in a mask passed to the record's constructor. The map's serializer is the lazy entry at index 3
 * of the record class's own childSerializers array, used by every method here.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.ReaderMessageAnalytics;

import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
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

public final class ReaderMessageAnalyticsSerializer implements GeneratedSerializer {
    public static final ReaderMessageAnalyticsSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ReaderMessageAnalyticsSerializer serializer = new ReaderMessageAnalyticsSerializer();
        INSTANCE = serializer;
        // 4 is the element count and matches the four addElement calls; the serial name is what
        // formats see.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderMessageAnalytics", ((GeneratedSerializer)serializer), 4);
        // Each false marks its element as required rather than optional.
        serialDescriptor.addElement("connectionType", false);
        serialDescriptor.addElement("readerId", false);
        serialDescriptor.addElement("messageName", false);
        serialDescriptor.addElement("messageData", false);
        descriptor = serialDescriptor;
    }

    public KSerializer[] childSerializers() {
        // Order matches element indices 0 to 3, and the map serializer is wrapped as nullable
        // because messageData may be null.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(((KSerializer)ReaderMessageAnalytics.childSerializers[3].getValue()))};
    }

    public Object deserialize(Decoder decoder) {
        int index;
        int flags;
        Map messageData;
        String connectionType;
        String messageName;
        int readerId;
        int seenFlags;
        decoder.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = ReaderMessageAnalyticsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Fetched once so both decoding paths use the same lazy map serializer.
        Lazy[] childSerializers = ReaderMessageAnalytics.childSerializers;
        if(composite.decodeSequentially()) {
            connectionType = composite.decodeStringElement(serialDescriptor, 0);
            readerId = composite.decodeIntElement(serialDescriptor, 1);
            messageName = composite.decodeStringElement(serialDescriptor, 2);
            // Passing null as the previous value means the map is decoded without anything to
            // merge into.
            messageData = (Map) composite.decodeNullableSerializableElement(serialDescriptor, 3, ((DeserializationStrategy)childSerializers[3].getValue()), null);
            // 15 is binary 1111: all four bits set, since a sequential read yields every element.
            flags = 15;
        }
        else {
            boolean reading = true;
            Map decodedData = null;
            connectionType = null;
            messageName = null;
            // Defaults kept when an element is absent from the input; their bits stay clear in
            // seenFlags.
            readerId = 0;
            seenFlags = 0;
            while(reading) {
                index = composite.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        connectionType = composite.decodeStringElement(serialDescriptor, 0);
                        // Each element sets its own bit: 1 for connectionType, 2 for readerId, 4
                        // for messageName, 8 for messageData.
                        seenFlags |= 1;
                        break;
                    }
                    case 1: {
                        readerId = composite.decodeIntElement(serialDescriptor, 1);
                        seenFlags |= 2;
                        break;
                    }
                    case 2: {
                        messageName = composite.decodeStringElement(serialDescriptor, 2);
                        seenFlags |= 4;
                        break;
                    }
                    case 3: {
                        // The map decoded so far for this index is handed back to the decoder as
                        // the previous value.
                        decodedData = (Map) composite.decodeNullableSerializableElement(serialDescriptor, 3, ((DeserializationStrategy)childSerializers[3].getValue()), decodedData);
                        seenFlags |= 8;
                        break;
                    }
                    default: {
                        // Indices beyond 3 are not part of this descriptor and are reported.
                        ErrorReporter3.unknownElementIndex(index);
                        return null;
                    }
                }
            }

            messageData = decodedData;
            flags = seenFlags;
        }

        // The structure is closed only after all elements are read, on both paths.
        composite.endStructure(serialDescriptor);
        // Example: input holding only connectionType and readerId gives flags 3, with messageName
        // and messageData null.
        return new ReaderMessageAnalytics(flags, connectionType, readerId, messageName, messageData);
    }

    public SerialDescriptor getDescriptor() {
        return ReaderMessageAnalyticsSerializer.descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        ReaderMessageAnalytics analytics = (ReaderMessageAnalytics)value;
        encoder.getClass();
        // A null encoder or value fails here, before anything is written.
        analytics.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = ReaderMessageAnalyticsSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, analytics.connectionType);
        composite.encodeIntElement(serialDescriptor, 1, analytics.readerId);
        composite.encodeStringElement(serialDescriptor, 2, analytics.messageName);
        // messageData is written even when null, through the nullable encoding call.
        composite.encodeNullableSerializableElement(serialDescriptor, 3, ((SerializationStrategy)ReaderMessageAnalytics.childSerializers[3].getValue()), analytics.messageData);
        composite.endStructure(serialDescriptor);
    }

    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(((GeneratedSerializer)this));
    }
}
