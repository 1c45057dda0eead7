/*
 * Encodes and decodes CommsProtocolVersionReaderEventAnalytics with kotlinx serialization, using
 * one shared serializer and a 17-element descriptor built at class load. The descriptor fixes each
 * element's index, and childSerializers, deserialize and serialize all rely on those same indexes,
 * 0 to 16. Decoding either reads every element in order or loops over whatever indexes the decoder
 * reports, recording each element seen as a bit in an int mask that is passed to the model's
 * constructor. Encoding lets ReaderAnalytics.writeSelf run first and then writes indexes 13 to 16
 * here.
 */
package unnamed;

import java.util.Map;

import com.squareup.cdx.analytics.reader.CommsProtocolVersionReaderEventAnalytics;
import com.squareup.cdx.analytics.reader.ReaderAnalytics;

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

public final class CommsProtocolVersionReaderEventSerializer implements GeneratedSerializer {

    /**
     * The one instance, created in the static block, and the one the descriptor points back to.
     */
    public static final CommsProtocolVersionReaderEventSerializer INSTANCE;
    /**
     * Element positions in this descriptor are the indexes passed to every decode and encode call,
     * so reordering the addElement calls would misalign fields.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;


    static {
        // The serializer is created first because the descriptor constructor takes it. The final
        // argument, 17, is the element count and must equal the number of addElement calls below.
        CommsProtocolVersionReaderEventSerializer serializer = new CommsProtocolVersionReaderEventSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.CommsProtocolVersionReaderEventAnalytics", serializer, 17);
        // The false flag marks the element as not optional, and all 17 elements here are added
        // that way.
        descriptor1.addElement("eventName", false);
        descriptor1.addElement("readerType", false);
        descriptor1.addElement("connectionType", false);
        descriptor1.addElement("firmwareVersion", false);
        descriptor1.addElement("serialNumber", false);
        descriptor1.addElement("connectionSessionTraceId", false);
        descriptor1.addElement("inCommsRate", false);
        descriptor1.addElement("outCommsRate", false);
        descriptor1.addElement("chargeCycleCount", false);
        descriptor1.addElement("sessionId", false);
        descriptor1.addElement("cardReaderId", false);
        descriptor1.addElement("paymentTimings", false);
        descriptor1.addElement("splitFirmwareVersion", false);
        descriptor1.addElement("readerEvent", false);
        descriptor1.addElement("readerProtocolVersion", false);
        descriptor1.addElement("registerProtocolVersion", false);
        descriptor1.addElement("crCommsVersionResult", false);
        descriptor = descriptor1;
    }

    /**
     * Returns one serializer per element in index order. Position 5 is the nullable string for
     * connectionSessionTraceId, 8 is the int for chargeCycleCount, 12 comes from the model's lazy
     * table and 13 is ReaderEventSerializer. The rest are plain strings.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // The model keeps its child serializers behind Lazy values. Only slot 12 is read, and
        // getValue creates it on first use.
        Lazy[] lazyArr = CommsProtocolVersionReaderEventAnalytics.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                stringSerializer,
                stringSerializer,
                IntSerializer.INSTANCE,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                (KSerializer) lazyArr[12].getValue(),
                ReaderEventSerializer.INSTANCE,
                stringSerializer,
                stringSerializer,
                stringSerializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] lazyArr = CommsProtocolVersionReaderEventAnalytics.childSerializers;
        // Starts as null and, in the loop path, serves as the previous value handed to the map
        // decode.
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
        String readerProtocolVersion;
        String registerProtocolVersion;
        String crCommsVersionResult;
        // Mask of decoded elements: bit i is set once element i has been read.
        int n;
        // When the format decodes sequentially, all elements arrive in descriptor order with none
        // missing, so each index is read directly without asking for the next index.
        if (compositeDecoder.decodeSequentially()) {
            eventName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            readerType = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            connectionType = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
            firmwareVersion = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
            serialNumber = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
            // Index 5 is the only nullable element, and null is passed as the previous value
            // because nothing has been read yet.
            connectionSessionTraceId = (String)compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, null);
            inCommsRate = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
            outCommsRate = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 7);
            chargeCycleCount = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 8);
            sessionId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 9);
            cardReaderId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 10);
            paymentTimings = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 11);
            // Index 12 is decoded with the lazily created serializer from the model's table and
            // cast to Map.
            splitFirmwareVersion = (Map)compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 12, (DeserializationStrategy)lazyArr[12].getValue(), null);
            readerEvent = (ReaderAnalytics)compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 13, ReaderEventSerializer.INSTANCE, null);
            readerProtocolVersion = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 14);
            registerProtocolVersion = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 15);
            crCommsVersionResult = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 16);
            // 0x1FFFF is 2^17 − 1 = 131071, which sets the low 17 bits and records that elements 0
            // to 16 were all read.
            n = 0x1FFFF;
        } else {
            // In the loop path every field starts as null or 0 with an empty mask, so any element
            // missing from the input keeps that value and its bit stays clear.
            n = 0;
            chargeCycleCount = 0;
            int decoding = 1;
            readerEvent = null;
            connectionSessionTraceId = null;
            eventName = null;
            readerProtocolVersion = null;
            connectionType = null;
            readerType = null;
            crCommsVersionResult = null;
            firmwareVersion = null;
            registerProtocolVersion = null;
            cardReaderId = null;
            sessionId = null;
            outCommsRate = null;
            inCommsRate = null;
            serialNumber = null;
            paymentTimings = null;
            // Runs until the decoder returns -1, meaning no elements remain. Elements may arrive
            // in any order.
            while (decoding != 0) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1:
                        decoding = 0;
                        continue;
                    case 0:
                        eventName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        // Each case sets bit 1 << index; for example, index 5 sets 0x20 and index
                        // 16 sets 0x10000. A repeated index overwrites the field and sets the same
                        // bit again.
                        n |= 0x1;
                        continue;
                    case 1:
                        readerType = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        n |= 0x2;
                        continue;
                    case 2:
                        connectionType = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        n |= 0x4;
                        continue;
                    case 3:
                        firmwareVersion = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        n |= 0x8;
                        continue;
                    case 4:
                        serialNumber = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        n |= 0x10;
                        continue;
                    case 5:
                        // The value read so far is passed as the previous value for the nullable
                        // decode.
                        connectionSessionTraceId = (String)compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, connectionSessionTraceId);
                        n |= 0x20;
                        continue;
                    case 6:
                        inCommsRate = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
                        n |= 0x40;
                        continue;
                    case 7:
                        outCommsRate = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 7);
                        n |= 0x80;
                        continue;
                    case 8:
                        chargeCycleCount = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 8);
                        n |= 0x100;
                        continue;
                    case 9:
                        sessionId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 9);
                        n |= 0x200;
                        continue;
                    case 10:
                        cardReaderId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 10);
                        n |= 0x400;
                        continue;
                    case 11:
                        paymentTimings = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 11);
                        n |= 0x800;
                        continue;
                    case 12:
                        splitFirmwareVersion = (Map)compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 12, (DeserializationStrategy)lazyArr[12].getValue(), splitFirmwareVersion);
                        n |= 0x1000;
                        continue;
                    case 13:
                        // Like index 12, this decode receives the earlier readerEvent as its
                        // previous value.
                        readerEvent = (ReaderAnalytics)compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 13, ReaderEventSerializer.INSTANCE, readerEvent);
                        n |= 0x2000;
                        continue;
                    case 14:
                        readerProtocolVersion = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 14);
                        n |= 0x4000;
                        continue;
                    case 15:
                        registerProtocolVersion = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 15);
                        n |= 0x8000;
                        continue;
                    case 16:
                        crCommsVersionResult = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 16);
                        n |= 0x10000;
                        continue;
                }
                // Any index other than -1 or 0 to 16 goes to ErrorReporter3.reportUnknownField,
                // and the method then returns null without reaching endStructure or building the
                // model.
                ErrorReporter3.reportUnknownField(index);
                return null;
            }
        }

        // Both paths reach this line once reading stops, and it closes the structure opened by
        // beginStructure.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // The mask comes first, so the constructor learns which elements were actually decoded
        // along with their values, given in descriptor order.
        return new CommsProtocolVersionReaderEventAnalytics(n, eventName, readerType, connectionType, firmwareVersion, serialNumber, connectionSessionTraceId, inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId, paymentTimings, splitFirmwareVersion, readerEvent, readerProtocolVersion, registerProtocolVersion, crCommsVersionResult);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Uses the interface default because this serializer has no type parameters.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        // The argument is cast straight to the model type, so any other object fails here with
        // ClassCastException.
        CommsProtocolVersionReaderEventAnalytics value = (CommsProtocolVersionReaderEventAnalytics)object;
        // getClass on encoder and value throws NullPointerException early if either is null.
        encoder.getClass();
        value.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // writeSelf gets the same composite encoder and descriptor before anything else is
        // written, and this method then writes only elements 13 to 16, in index order.
        ReaderAnalytics.writeSelf(value, compositeEncoder, pluginGeneratedSerialDescriptor);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 13, ReaderEventSerializer.INSTANCE, value.readerEvent);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 14, value.readerProtocolVersion);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 15, value.registerProtocolVersion);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 16, value.crCommsVersionResult);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
