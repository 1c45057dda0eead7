/*
 * kotlinx.serialization serializer for a reader error analytics event with 15 elements. A static
 * block builds one descriptor naming the elements in index order, and childSerializers,
 * deserialize and serialize all address elements by those same indexes. deserialize reads either
 * sequentially or by index lookup, tracks which elements arrived in a 15-bit mask, and passes the
 * mask to the event's constructor with the decoded values. serialize passes the value to
 * ReaderAnalytics.writeSelf and then writes elements 13 and 14 itself.
 */
package unnamed;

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

public final class ReaderErrorEventSerializer2 implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block and also given to the descriptor as its
     * owning serializer.
     */
    public static final ReaderErrorEventSerializer2 INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ReaderErrorEventSerializer2 instance = new ReaderErrorEventSerializer2();
        INSTANCE = instance;
        // The declared capacity of 15 must equal the number of addElement calls that follow. The
        // string is the serial name the descriptor reports.
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.ReaderErrorEventAnalytics", instance, 15);
        // The false argument marks each element as non-optional. The order of these calls fixes
        // each element's index, from 0 for eventName to 14 for crsReaderError.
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
        descriptor1.addElement("crsReaderError", false);
        descriptor = descriptor1;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 12 of the event class's lazy serializer table is used, and it supplies the
        // serializer for splitFirmwareVersion.
        Lazy[] $childSerializers = com.squareup.cdx.analytics.reader.ReaderErrorEventAnalytics.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array position equals element index: 5 is a nullable string, 8 an int, 12 comes from the
        // lazy table, 13 is the nested reader event, and every other slot is a plain string.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, ((KSerializer) $childSerializers[12].getValue()), ReaderAnalyticsSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() on the decoder throws NullPointerException when it is null, before any
        // reading starts.
        decoder.getClass();
        PluginGeneratedSerialDescriptor descriptor = ReaderErrorEventSerializer2.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] $childSerializers = com.squareup.cdx.analytics.reader.ReaderErrorEventAnalytics.childSerializers;
        com.squareup.cdx.analytics.reader.ReaderAnalytics readerEvent = null;
        String eventName = null;
        String readerType = null;
        String connectionType = null;
        String firmwareVersion = null;
        String serialNumber = null;
        String connectionSessionTraceId = null;
        String inCommsRate = null;
        String outCommsRate = null;
        String cardReaderId = null;
        String sessionId = null;
        String paymentTimings = null;
        String crsReaderError = null;
        Map splitFirmwareVersion = null;
        // Stays 0 if element 8 never arrives in the indexed loop, and bit 256 of the mask then
        // stays unset.
        int chargeCycleCount = 0;
        // Bit k of this mask records that element k was decoded.
        int i;
        // When the format promises every element in order, each index is read once directly, with
        // no index lookup.
        if (beginStructure.decodeSequentially()) {
            eventName = beginStructure.decodeStringElement(descriptor, 0);
            readerType = beginStructure.decodeStringElement(descriptor, 1);
            connectionType = beginStructure.decodeStringElement(descriptor, 2);
            firmwareVersion = beginStructure.decodeStringElement(descriptor, 3);
            serialNumber = beginStructure.decodeStringElement(descriptor, 4);
            // Element 5 may decode to null. Passing null as the previous value means no earlier
            // value is carried in.
            connectionSessionTraceId = beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
            inCommsRate = beginStructure.decodeStringElement(descriptor, 6);
            outCommsRate = beginStructure.decodeStringElement(descriptor, 7);
            chargeCycleCount = beginStructure.decodeIntElement(descriptor, 8);
            sessionId = beginStructure.decodeStringElement(descriptor, 9);
            cardReaderId = beginStructure.decodeStringElement(descriptor, 10);
            paymentTimings = beginStructure.decodeStringElement(descriptor, 11);
            splitFirmwareVersion = (Map) beginStructure.decodeSerializableElement(descriptor, 12, (DeserializationStrategy) $childSerializers[12].getValue(), null);
            readerEvent = (com.squareup.cdx.analytics.reader.ReaderAnalytics) beginStructure.decodeSerializableElement(descriptor, 13, ReaderAnalyticsSerializer.INSTANCE, null);
            crsReaderError = beginStructure.decodeStringElement(descriptor, 14);
            // 32767 is 2^15 - 1, so all 15 bits are set because every element was read.
            i = 32767;
        } else {
            // In indexed mode, elements may arrive in any order or be absent, so the loop asks the
            // decoder for each next index.
            i = 0;
            boolean decoding = true;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 from decodeElementIndex means no more elements and ends the loop.
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        eventName = beginStructure.decodeStringElement(descriptor, 0);
                        // Each case ORs in 1 shifted by its index. For example, reading elements
                        // 0, 8 and 13 leaves i = 1 + 256 + 8192 = 8449.
                        i |= 1;
                        continue;
                    case 1:
                        readerType = beginStructure.decodeStringElement(descriptor, 1);
                        i |= 2;
                        continue;
                    case 2:
                        connectionType = beginStructure.decodeStringElement(descriptor, 2);
                        i |= 4;
                        continue;
                    case 3:
                        firmwareVersion = beginStructure.decodeStringElement(descriptor, 3);
                        i |= 8;
                        continue;
                    case 4:
                        serialNumber = beginStructure.decodeStringElement(descriptor, 4);
                        i |= 16;
                        continue;
                    case 5:
                        // Passing the current value lets a repeated element be decoded against
                        // what was read before. Elements 12 and 13 do the same.
                        connectionSessionTraceId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, connectionSessionTraceId);
                        i |= 32;
                        continue;
                    case 6:
                        inCommsRate = beginStructure.decodeStringElement(descriptor, 6);
                        i |= 64;
                        continue;
                    case 7:
                        outCommsRate = beginStructure.decodeStringElement(descriptor, 7);
                        i |= 128;
                        continue;
                    case 8:
                        chargeCycleCount = beginStructure.decodeIntElement(descriptor, 8);
                        i |= 256;
                        continue;
                    case 9:
                        sessionId = beginStructure.decodeStringElement(descriptor, 9);
                        i |= 512;
                        continue;
                    case 10:
                        cardReaderId = beginStructure.decodeStringElement(descriptor, 10);
                        i |= 1024;
                        continue;
                    case 11:
                        paymentTimings = beginStructure.decodeStringElement(descriptor, 11);
                        i |= 2048;
                        continue;
                    case 12:
                        splitFirmwareVersion = (Map) beginStructure.decodeSerializableElement(descriptor, 12, (DeserializationStrategy) $childSerializers[12].getValue(), splitFirmwareVersion);
                        i |= 4096;
                        continue;
                    case 13:
                        readerEvent = (com.squareup.cdx.analytics.reader.ReaderAnalytics) beginStructure.decodeSerializableElement(descriptor, 13, ReaderAnalyticsSerializer.INSTANCE, readerEvent);
                        i |= 8192;
                        continue;
                    case 14:
                        crsReaderError = beginStructure.decodeStringElement(descriptor, 14);
                        i |= 16384;
                        continue;
                    default:
                        // An index outside 0 to 14 is handed to
                        // ErrorReporter3.throwUnknownElement.
                        ErrorReporter3.throwUnknownElement(index);
                        return null;
                }
            }
        }
        // endStructure runs once on both paths, after the last element and before the event is
        // constructed.
        beginStructure.endStructure(descriptor);
        // After the mask, the arguments follow element order, so a new element needs a matching
        // position here, in the descriptor and in childSerializers.
        return new com.squareup.cdx.analytics.reader.ReaderErrorEventAnalytics(i, eventName, readerType, connectionType, firmwareVersion, serialNumber, connectionSessionTraceId, inCommsRate, outCommsRate, chargeCycleCount,
                sessionId, cardReaderId, paymentTimings, splitFirmwareVersion, readerEvent, crsReaderError);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the single static descriptor shared by every call.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        com.squareup.cdx.analytics.reader.ReaderErrorEventAnalytics value = (com.squareup.cdx.analytics.reader.ReaderErrorEventAnalytics) obj;
        // Both getClass() calls act as null checks on the encoder and the value before the
        // structure is opened.
        encoder.getClass();
        value.getClass();
        PluginGeneratedSerialDescriptor descriptor = ReaderErrorEventSerializer2.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The value goes to ReaderAnalytics.writeSelf first. This method then writes only elements
        // 13 and 14 itself, in index order, and closes the structure.
        com.squareup.cdx.analytics.reader.ReaderAnalytics.writeSelf(value, beginStructure, descriptor);
        beginStructure.encodeSerializableElement(descriptor, 13, ReaderAnalyticsSerializer.INSTANCE, value.readerEvent);
        beginStructure.encodeStringElement(descriptor, 14, value.crsReaderError);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Uses the interface's default implementation, since this serializer supplies no
        // type-parameter serializers of its own.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
