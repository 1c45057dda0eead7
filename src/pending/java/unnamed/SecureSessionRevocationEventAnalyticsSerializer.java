/*
 * Converts one analytics record of 17 named elements to and from kotlinx.serialization formats,
 * using a single static descriptor registered under the serial name ending in
 * SecureSessionRevocationEventAnalytics. deserialize reads elements either in fixed order or by
 * index as the decoder reports them. It records each element read as one bit of an int mask, which
 * goes to the record's constructor together with the values. serialize passes the record, encoder
 * and descriptor to h0.a and then writes elements 13 to 16 itself. The element indices in the
 * descriptor, childSerializers, deserialize and serialize must stay in step, since each index
 * names the same field everywhere.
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

public final class SecureSessionRevocationEventAnalyticsSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the static block creates it before the descriptor, because the
     * descriptor is constructed with a reference to it.
     */
    public static final SecureSessionRevocationEventAnalyticsSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The array holds lazily created serializers; this method uses slot 12, whose value is
        // created on first access.
        Lazy[] lazyArr = com.squareup.cdx.analytics.reader.f0.t;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position i serves element i: every element is a String except 5, a nullable String, 8,
        // an Int, 12, the serializer from the lazy array, and 13, ReaderAnalyticsSerializer.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, (KSerializer) lazyArr[12].getValue(), ReaderAnalyticsSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = com.squareup.cdx.analytics.reader.f0.t;
        // Starts as null so that the index-driven loop can pass it as the previous value when
        // element 12 is decoded.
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
        com.squareup.cdx.analytics.reader.h0 readerEvent;
        String title;
        String description;
        String uxHintString;
        int mask;
        // When decodeSequentially returns true, the format supplies every element in index order,
        // so all 17 are read without checking indices and the mask is set to 131071, which is 2^17
        // - 1 with all 17 bits set.
        if (beginStructure.decodeSequentially()) {
            eventName = beginStructure.decodeStringElement(descriptor2, 0);
            readerType = beginStructure.decodeStringElement(descriptor2, 1);
            connectionType = beginStructure.decodeStringElement(descriptor2, 2);
            firmwareVersion = beginStructure.decodeStringElement(descriptor2, 3);
            serialNumber = beginStructure.decodeStringElement(descriptor2, 4);
            connectionSessionTraceId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, null);
            inCommsRate = beginStructure.decodeStringElement(descriptor2, 6);
            outCommsRate = beginStructure.decodeStringElement(descriptor2, 7);
            chargeCycleCount = beginStructure.decodeIntElement(descriptor2, 8);
            sessionId = beginStructure.decodeStringElement(descriptor2, 9);
            cardReaderId = beginStructure.decodeStringElement(descriptor2, 10);
            paymentTimings = beginStructure.decodeStringElement(descriptor2, 11);
            splitFirmwareVersion = (Map) beginStructure.decodeSerializableElement(descriptor2, 12, (DeserializationStrategy) lazyArr[12].getValue(), null);
            readerEvent = (com.squareup.cdx.analytics.reader.h0) beginStructure.decodeSerializableElement(descriptor2, 13, ReaderAnalyticsSerializer.INSTANCE, null);
            title = beginStructure.decodeStringElement(descriptor2, 14);
            description = beginStructure.decodeStringElement(descriptor2, 15);
            uxHintString = beginStructure.decodeStringElement(descriptor2, 16);
            mask = 131071;
        } else {
            // Each value starts at null or 0, so an element the input never mentions still reaches
            // the constructor with its bit left clear in the mask.
            mask = 0;
            chargeCycleCount = 0;
            readerEvent = null;
            connectionSessionTraceId = null;
            eventName = null;
            title = null;
            connectionType = null;
            readerType = null;
            uxHintString = null;
            firmwareVersion = null;
            description = null;
            cardReaderId = null;
            sessionId = null;
            outCommsRate = null;
            inCommsRate = null;
            serialNumber = null;
            paymentTimings = null;
            boolean hasMore = true;
            while (hasMore) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; a repeated index is
                // decoded again and the later value wins.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        hasMore = false;
                        break;
                    case 0:
                        eventName = beginStructure.decodeStringElement(descriptor2, 0);
                        // Bit i marks element i; for example, element 12 sets 1 << 12 = 4096 and
                        // element 16 sets 65536.
                        mask |= 1;
                        break;
                    case 1:
                        readerType = beginStructure.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        connectionType = beginStructure.decodeStringElement(descriptor2, 2);
                        mask |= 4;
                        break;
                    case 3:
                        firmwareVersion = beginStructure.decodeStringElement(descriptor2, 3);
                        mask |= 8;
                        break;
                    case 4:
                        serialNumber = beginStructure.decodeStringElement(descriptor2, 4);
                        mask |= 16;
                        break;
                    case 5:
                        // The value decoded so far is passed as the previous value, and the
                        // decoder may use it when decoding this element.
                        connectionSessionTraceId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, connectionSessionTraceId);
                        mask |= 32;
                        break;
                    case 6:
                        inCommsRate = beginStructure.decodeStringElement(descriptor2, 6);
                        mask |= 64;
                        break;
                    case 7:
                        outCommsRate = beginStructure.decodeStringElement(descriptor2, 7);
                        mask |= 128;
                        break;
                    case 8:
                        chargeCycleCount = beginStructure.decodeIntElement(descriptor2, 8);
                        mask |= 256;
                        break;
                    case 9:
                        sessionId = beginStructure.decodeStringElement(descriptor2, 9);
                        mask |= 512;
                        break;
                    case 10:
                        cardReaderId = beginStructure.decodeStringElement(descriptor2, 10);
                        mask |= 1024;
                        break;
                    case 11:
                        paymentTimings = beginStructure.decodeStringElement(descriptor2, 11);
                        mask |= 2048;
                        break;
                    case 12:
                        splitFirmwareVersion = (Map) beginStructure.decodeSerializableElement(descriptor2, 12, (DeserializationStrategy) lazyArr[12].getValue(), splitFirmwareVersion);
                        mask |= 4096;
                        break;
                    case 13:
                        readerEvent = (com.squareup.cdx.analytics.reader.h0) beginStructure.decodeSerializableElement(descriptor2, 13, ReaderAnalyticsSerializer.INSTANCE, readerEvent);
                        mask |= 8192;
                        break;
                    case 14:
                        title = beginStructure.decodeStringElement(descriptor2, 14);
                        mask |= 16384;
                        break;
                    case 15:
                        description = beginStructure.decodeStringElement(descriptor2, 15);
                        mask |= 32768;
                        break;
                    case 16:
                        uxHintString = beginStructure.decodeStringElement(descriptor2, 16);
                        mask |= 65536;
                        break;
                    default:
                        // An index outside 0 to 16 is reported through
                        // SerializerErrors.unknownField, and the method returns null without
                        // calling endStructure.
                        SerializerErrors.unknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // On both paths endStructure follows the last element read and comes before the record is
        // built.
        beginStructure.endStructure(descriptor2);
        // The mask comes first, followed by the values in element order 0 to 16.
        return new com.squareup.cdx.analytics.reader.f0(mask, eventName, readerType, connectionType, firmwareVersion, serialNumber, connectionSessionTraceId, inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId, paymentTimings, splitFirmwareVersion, readerEvent, title, description, uxHintString);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value of any other type throws ClassCastException here, before anything is written.
        com.squareup.cdx.analytics.reader.f0 secureSessionRevocationEventAnalytics = (com.squareup.cdx.analytics.reader.f0) obj;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // h0.a receives the same encoder and descriptor; the four writes below cover elements 13
        // to 16 from fields p, q, r and s in that order, and endStructure closes the structure
        // last.
        com.squareup.cdx.analytics.reader.h0.a(secureSessionRevocationEventAnalytics, beginStructure, descriptor2);
        beginStructure.encodeSerializableElement(descriptor2, 13, ReaderAnalyticsSerializer.INSTANCE, secureSessionRevocationEventAnalytics.p);
        beginStructure.encodeStringElement(descriptor2, 14, secureSessionRevocationEventAnalytics.q);
        beginStructure.encodeStringElement(descriptor2, 15, secureSessionRevocationEventAnalytics.r);
        beginStructure.encodeStringElement(descriptor2, 16, secureSessionRevocationEventAnalytics.s);
        beginStructure.endStructure(descriptor2);
    }

    static {
        SecureSessionRevocationEventAnalyticsSerializer secureSessionRevocationEventAnalyticsSerializer = new SecureSessionRevocationEventAnalyticsSerializer();
        INSTANCE = secureSessionRevocationEventAnalyticsSerializer;
        // 17 is the element count, and the addElement calls below must add exactly that many in
        // index order, because each call's position becomes the element's index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.SecureSessionRevocationEventAnalytics", secureSessionRevocationEventAnalyticsSerializer, 17);
        // false marks an element as not optional, and all 17 elements here are added that way.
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
        pluginGeneratedSerialDescriptor.addElement("readerEvent", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("uxHintString", false);
        // The descriptor is assigned only after all elements are added, so other members read it
        // only once it is complete.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Uses the library's default implementation, as this serializer's class declares no type
        // parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
