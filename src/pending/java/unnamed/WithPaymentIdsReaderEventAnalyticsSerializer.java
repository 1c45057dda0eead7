/*
 * Converts WithPaymentIdsReaderEventAnalytics to and from kotlinx serialization formats through
 * one shared descriptor of 18 named elements. deserialize reads elements either in fixed order or
 * by index as the decoder reports them. It gathers the values in locals and keeps a bit mask of
 * the indices it has seen, then builds the object from both. serialize hands the encoder to
 * ReaderAnalytics.write$Self and then encodes indices 13 to 17 itself. childSerializers, the
 * descriptor and both decode paths must agree on element order, because every call names elements
 * by index.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;

import com.squareup.cdx.analytics.reader.ReaderAnalytics;
import com.squareup.cdx.analytics.reader.WithPaymentIdsReaderEventAnalytics;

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

public final class WithPaymentIdsReaderEventAnalyticsSerializer implements GeneratedSerializer {
    /**
     * Created before the static block below runs, because static initializers execute in textual
     * order, so the descriptor receives a non-null serializer.
     */
    public static final WithPaymentIdsReaderEventAnalyticsSerializer INSTANCE = new WithPaymentIdsReaderEventAnalyticsSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 18 must equal the number of addElement calls, and each name's position in this
        // list is the index used by every encode and decode call.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.WithPaymentIdsReaderEventAnalytics", (GeneratedSerializer)INSTANCE, 18);
        // The false argument marks the element as not optional, and it is passed for each of the
        // 18 names.
        serialDescriptor.addElement("eventName", false);
        serialDescriptor.addElement("readerType", false);
        serialDescriptor.addElement("connectionType", false);
        serialDescriptor.addElement("firmwareVersion", false);
        serialDescriptor.addElement("serialNumber", false);
        serialDescriptor.addElement("connectionSessionTraceId", false);
        serialDescriptor.addElement("inCommsRate", false);
        serialDescriptor.addElement("outCommsRate", false);
        serialDescriptor.addElement("chargeCycleCount", false);
        serialDescriptor.addElement("sessionId", false);
        serialDescriptor.addElement("cardReaderId", false);
        serialDescriptor.addElement("paymentTimings", false);
        serialDescriptor.addElement("splitFirmwareVersion", false);
        // Index 13 holds a nested ReaderAnalytics value that ReaderAnalyticsSerializer handles.
        serialDescriptor.addElement("readerEvent", false);
        serialDescriptor.addElement("clientTenderId", false);
        serialDescriptor.addElement("paymentSessionId", false);
        serialDescriptor.addElement("serverTenderId", false);
        serialDescriptor.addElement("cardPresenceRequired", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 12 is the only element whose serializer comes from this lazy array.
        Lazy[] lazySerializers = WithPaymentIdsReaderEventAnalytics.childSerializers;
        // Order matches the descriptor. Index 5 is the only nullable string, 8 is an int, 12 comes
        // from the lazy array and 13 uses ReaderAnalyticsSerializer. All the others are plain
        // strings.
        return (KSerializer[])new KSerializer[] { (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)lazySerializers[12].getValue(), (KSerializer)ReaderAnalyticsSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Must be paired with the endStructure call after decoding, using the same descriptor.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = WithPaymentIdsReaderEventAnalytics.childSerializers;
        // Starts null and is passed back as the previous value each time element 12 is read by
        // index.
        Map splitFirmwareVersion = null;
        String eventName;
        String readerType;
        String connectionType;
        String firmwareVersion;
        String serialNumber;
        String connectionSessionTraceId;
        String inCommsRate;
        String outCommsRate;
        int chargeCycleCount;
        String sessionId;
        String cardReaderId;
        String paymentTimings;
        ReaderAnalytics readerEvent;
        String clientTenderId;
        String paymentSessionId;
        String serverTenderId;
        String cardPresenceRequired;
        int seenFields;
        // In sequential mode the decoder supplies every element in index order, so each is read
        // once with no index lookup.
        if (compositeDecoder.decodeSequentially())
        {
            eventName = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            readerType = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            connectionType = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            firmwareVersion = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            serialNumber = compositeDecoder.decodeStringElement(serialDescriptor, 4);
            // Read with the nullable decoder, so an encoded null gives a null trace id; the null
            // last argument means there is no earlier value.
            connectionSessionTraceId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy)StringSerializer.INSTANCE, null);
            inCommsRate = compositeDecoder.decodeStringElement(serialDescriptor, 6);
            outCommsRate = compositeDecoder.decodeStringElement(serialDescriptor, 7);
            chargeCycleCount = compositeDecoder.decodeIntElement(serialDescriptor, 8);
            sessionId = compositeDecoder.decodeStringElement(serialDescriptor, 9);
            cardReaderId = compositeDecoder.decodeStringElement(serialDescriptor, 10);
            paymentTimings = compositeDecoder.decodeStringElement(serialDescriptor, 11);
            splitFirmwareVersion = (Map)compositeDecoder.decodeSerializableElement(serialDescriptor, 12, (DeserializationStrategy)lazySerializers[12].getValue(), null);
            readerEvent = (ReaderAnalytics)compositeDecoder.decodeSerializableElement(serialDescriptor, 13, (DeserializationStrategy)ReaderAnalyticsSerializer.INSTANCE, null);
            clientTenderId = compositeDecoder.decodeStringElement(serialDescriptor, 14);
            paymentSessionId = compositeDecoder.decodeStringElement(serialDescriptor, 15);
            serverTenderId = compositeDecoder.decodeStringElement(serialDescriptor, 16);
            cardPresenceRequired = compositeDecoder.decodeStringElement(serialDescriptor, 17);
            // all 18 elements present
            seenFields = 262143;
        }
        else
        {
            // The mask starts empty, and each case ORs in 1 shifted left by its index, so index 12
            // adds 0x1000. Reading all 18 reaches 262143, the value the sequential path sets
            // directly.
            seenFields = 0;
            // Elements never seen keep these defaults: null for objects and 0 for
            // chargeCycleCount.
            chargeCycleCount = 0;
            boolean decoding = true;
            readerEvent = null;
            connectionSessionTraceId = null;
            serverTenderId = null;
            eventName = null;
            clientTenderId = null;
            connectionType = null;
            readerType = null;
            cardPresenceRequired = null;
            firmwareVersion = null;
            paymentSessionId = null;
            cardReaderId = null;
            sessionId = null;
            outCommsRate = null;
            inCommsRate = null;
            serialNumber = null;
            paymentTimings = null;
            while (decoding)
            {
                // Returns the next element's index in whatever order the input holds it, or -1
                // when the structure has no more elements.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index)
                {
                case -1: 
                    decoding = false;
                    break;
                case 0: 
                    eventName = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 0x1;
                    break;
                case 1: 
                    readerType = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 0x2;
                    break;
                case 2: 
                    connectionType = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenFields |= 0x4;
                    break;
                case 3: 
                    firmwareVersion = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenFields |= 0x8;
                    break;
                case 4: 
                    serialNumber = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenFields |= 0x10;
                    break;
                case 5: 
                    // For indices 5, 12 and 13 the value already held is passed as the previous
                    // value, so a repeated element is decoded with the earlier one in hand.
                    connectionSessionTraceId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy)StringSerializer.INSTANCE, connectionSessionTraceId);
                    seenFields |= 0x20;
                    break;
                case 6: 
                    inCommsRate = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    seenFields |= 0x40;
                    break;
                case 7: 
                    outCommsRate = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    seenFields |= 0x80;
                    break;
                case 8: 
                    chargeCycleCount = compositeDecoder.decodeIntElement(serialDescriptor, 8);
                    seenFields |= 0x100;
                    break;
                case 9: 
                    sessionId = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                    seenFields |= 0x200;
                    break;
                case 10: 
                    cardReaderId = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                    seenFields |= 0x400;
                    break;
                case 11: 
                    paymentTimings = compositeDecoder.decodeStringElement(serialDescriptor, 11);
                    seenFields |= 0x800;
                    break;
                case 12: 
                    splitFirmwareVersion = (Map)compositeDecoder.decodeSerializableElement(serialDescriptor, 12, (DeserializationStrategy)lazySerializers[12].getValue(), splitFirmwareVersion);
                    seenFields |= 0x1000;
                    break;
                case 13: 
                    readerEvent = (ReaderAnalytics)compositeDecoder.decodeSerializableElement(serialDescriptor, 13, (DeserializationStrategy)ReaderAnalyticsSerializer.INSTANCE, readerEvent);
                    seenFields |= 0x2000;
                    break;
                case 14: 
                    clientTenderId = compositeDecoder.decodeStringElement(serialDescriptor, 14);
                    seenFields |= 0x4000;
                    break;
                case 15: 
                    paymentSessionId = compositeDecoder.decodeStringElement(serialDescriptor, 15);
                    seenFields |= 0x8000;
                    break;
                case 16: 
                    serverTenderId = compositeDecoder.decodeStringElement(serialDescriptor, 16);
                    seenFields |= 0x10000;
                    break;
                case 17: 
                    cardPresenceRequired = compositeDecoder.decodeStringElement(serialDescriptor, 17);
                    seenFields |= 0x20000;
                    break;
                default: 
                    // An index outside 0 to 17 is passed to SerializerErrors.unknownField, and the
                    // method returns null.
                    SerializerErrors.unknownField(index);
                    return null;
                }
            }
        }
        // Closes the structure opened by beginStructure before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes first, then the 18 values in descriptor index order; absent elements
        // arrive as null or 0 with their bits clear.
        return new WithPaymentIdsReaderEventAnalytics(seenFields, eventName, readerType, connectionType, firmwareVersion, serialNumber, connectionSessionTraceId, inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId, paymentTimings, splitFirmwareVersion, readerEvent, clientTenderId, paymentSessionId, serverTenderId, cardPresenceRequired);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the one static descriptor that childSerializers, both decode paths and serialize
        // all index into.
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any value that is not a WithPaymentIdsReaderEventAnalytics fails here with
        // ClassCastException.
        WithPaymentIdsReaderEventAnalytics analytics = (WithPaymentIdsReaderEventAnalytics)value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Receives the same encoder and descriptor and writes first; this method itself encodes
        // only elements 13 to 17, in index order.
        ReaderAnalytics.write$Self(analytics, compositeEncoder, serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 13, (SerializationStrategy)ReaderAnalyticsSerializer.INSTANCE, analytics.readerEvent);
        compositeEncoder.encodeStringElement(serialDescriptor, 14, analytics.clientTenderId);
        compositeEncoder.encodeStringElement(serialDescriptor, 15, analytics.paymentSessionId);
        compositeEncoder.encodeStringElement(serialDescriptor, 16, analytics.serverTenderId);
        compositeEncoder.encodeStringElement(serialDescriptor, 17, analytics.cardPresenceRequired);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Delegates to the GeneratedSerializer default implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
