/*
 * Serializes and deserializes CdpMessageJson with kotlinx.serialization, using fifteen elements
 * whose fixed index order is shared by childSerializers, deserialize and serialize. The static
 * block builds the descriptor, naming each element and flagging which are optional. Decoding reads
 * the elements in one sequential pass or by index lookup, records each index seen in a bitmask,
 * and hands that mask with the values to the CdpMessageJson constructor. Encoding always writes
 * required elements and writes optional ones only when non-null or when the encoder asks for
 * defaults.
 */
package unnamed;

import com.squareup.logdriver.converters.cdp.json.CdpMessageJson;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;

public final class CdpMessageJsonSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer; the descriptor built below names it as its owner, so both are
     * ready once class initialization ends.
     */
    public static final CdpMessageJsonSerializer INSTANCE;

    static {
        CdpMessageJsonSerializer cdpMessageJsonSerializer = new CdpMessageJsonSerializer();
        INSTANCE = cdpMessageJsonSerializer;

        // The 15 is the element count; it must match the addElement calls below, the array in
        // childSerializers and the 0x7FFF mask in deserialize.
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.squareup.logdriver.converters.cdp.json.CdpMessageJson",
                        cdpMessageJsonSerializer,
                        15
                );
        // Call order fixes each element's index, 0 through 14, used by every method here; the
        // boolean marks an element optional, true for entityId to anonymousId, timestamp,
        // properties and traits.
        serialDescriptor.addElement("apiMethod", false);
        serialDescriptor.addElement("entityType", false);
        serialDescriptor.addElement("entityId", true);
        serialDescriptor.addElement("eventName", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("groupId", true);
        serialDescriptor.addElement("anonymousId", true);
        serialDescriptor.addElement("integrations", false);
        serialDescriptor.addElement("messageId", false);
        serialDescriptor.addElement("originalTimestamp", false);
        serialDescriptor.addElement("timestamp", true);
        serialDescriptor.addElement("apiKey", false);
        serialDescriptor.addElement("context", false);
        serialDescriptor.addElement("properties", true);
        serialDescriptor.addElement("traits", true);

        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Only index 7, integrations, takes its serializer from CdpMessageJson's lazy table; the
        // rest are built here.
        Lazy[] lazies = CdpMessageJson.childSerializers;

        // Each slot must sit at its element's descriptor index.
        KSerializer<?>[] array = new KSerializer[15];
        final StringSerializer strSer = StringSerializer.INSTANCE;

        int i = 0;
        array[i++] = strSer;
        array[i++] = strSer;
        // Optional string elements 2 to 6 get nullable wrappers, while required strings use
        // StringSerializer directly.
        array[i++] = BuiltinSerializersKt.getNullable(strSer);
        array[i++] = BuiltinSerializersKt.getNullable(strSer);
        array[i++] = BuiltinSerializersKt.getNullable(strSer);
        array[i++] = BuiltinSerializersKt.getNullable(strSer);
        array[i++] = BuiltinSerializersKt.getNullable(strSer);
        array[i++] = (KSerializer<?>) lazies[7].getValue();
        array[i++] = strSer;                                                  // messageId
        final TimestampSerializer longSer = TimestampSerializer.INSTANCE;
        array[i++] = longSer;                                                 // originalTimestamp
        array[i++] = BuiltinSerializersKt.getNullable(longSer);               // timestamp
        array[i++] = strSer;                                                  // apiKey
        array[i++] = CdpContextSerializer.INSTANCE;                           // context
        final CdpJsonElementSerializer jsonSer = CdpJsonElementSerializer.INSTANCE;
        array[i++] = BuiltinSerializersKt.getNullable(jsonSer);              // properties
        // i is 14 here, the last slot, so no increment is needed.
        array[i]   = BuiltinSerializersKt.getNullable(jsonSer);             // traits

        return array;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Opens the object; every element read below must sit between this and endStructure.
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        Lazy[] lazies = CdpMessageJson.childSerializers;

        String apiMethod = null;
        String entityType = null;
        String entityId = null;
        String eventName = null;
        String name = null;
        String groupId = null;
        String anonymousId = null;
        Map integrations = null;
        String messageId = null;
        // A primitive long cannot hold null, so it starts at 0L until index 9 is read.
        long originalTimestamp = 0L;
        Long timestamp = null;
        String apiKey = null;
        CdpContext context = null;
        JsonElement properties = null;
        JsonElement traits = null;

        // True sends decoding through the index loop below; the sequential branch clears it so the
        // loop ends at once.
        boolean readAll = true;
        // Bit n is set when element n is read; e.g. reading only apiMethod, messageId and apiKey
        // gives 1 | 0x100 | 0x800 = 0x901.
        int fieldsRead = 0;

        // A format that returns true promises every element in descriptor order, so each index is
        // read directly with no index lookups.
        if (compositeDecoder.decodeSequentially()) {
            // decode sequentially
            apiMethod = compositeDecoder.decodeStringElement(desc, 0);
            entityType = compositeDecoder.decodeStringElement(desc, 1);
            final StringSerializer strSer = StringSerializer.INSTANCE;
            entityId = (String) compositeDecoder.decodeNullableSerializableElement(desc, 2, strSer, null);
            eventName = (String) compositeDecoder.decodeNullableSerializableElement(desc, 3, strSer, null);
            name = (String) compositeDecoder.decodeNullableSerializableElement(desc, 4, strSer, null);
            groupId = (String) compositeDecoder.decodeNullableSerializableElement(desc, 5, strSer, null);
            anonymousId = (String) compositeDecoder.decodeNullableSerializableElement(desc, 6, strSer, null);
            // Required elements use non-null decode calls, and null previous values are passed
            // because nothing has been read yet.
            integrations = (Map) compositeDecoder.decodeSerializableElement(desc, 7, (DeserializationStrategy) lazies[7].getValue(), null);
            messageId = compositeDecoder.decodeStringElement(desc, 8);
            // The serializer result is cast to Number and unboxed, with 0L passed as the previous
            // value.
            originalTimestamp = ((Number) compositeDecoder.decodeSerializableElement(desc, 9, TimestampSerializer.INSTANCE, 0L)).longValue();
            timestamp = (Long) compositeDecoder.decodeNullableSerializableElement(desc, 10, TimestampSerializer.INSTANCE, null);
            apiKey = compositeDecoder.decodeStringElement(desc, 11);
            context = (CdpContext) compositeDecoder.decodeSerializableElement(desc, 12, CdpContextSerializer.INSTANCE, null);
            properties = (JsonElement) compositeDecoder.decodeNullableSerializableElement(desc, 13, CdpJsonElementSerializer.INSTANCE, null);
            traits = (JsonElement) compositeDecoder.decodeNullableSerializableElement(desc, 14, CdpJsonElementSerializer.INSTANCE, null);
            readAll = false;
            fieldsRead = 0x7FFF;  // all bits set (15 fields)
        }

        while (true) {
            if (!readAll) break;

            // -1 is CompositeDecoder.DECODE_DONE, returned when the object has no more elements;
            // elements can arrive in any order.
            int fieldIndex = compositeDecoder.decodeElementIndex(desc);
            if (fieldIndex == -1) break;

            switch (fieldIndex) {
                case 0:
                    apiMethod = compositeDecoder.decodeStringElement(desc, 0);
                    fieldsRead |= 1;
                    break;
                case 1:
                    entityType = compositeDecoder.decodeStringElement(desc, 1);
                    fieldsRead |= 2;
                    break;
                case 2:
                    // The value held so far goes in as previousValue, as the
                    // decodeNullableSerializableElement contract expects.
                    entityId = (String) compositeDecoder.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, entityId);
                    fieldsRead |= 4;
                    break;
                case 3:
                    eventName = (String) compositeDecoder.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, eventName);
                    fieldsRead |= 8;
                    break;
                case 4:
                    name = (String) compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, name);
                    fieldsRead |= 16;
                    break;
                case 5:
                    groupId = (String) compositeDecoder.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, groupId);
                    fieldsRead |= 32;
                    break;
                case 6:
                    anonymousId = (String) compositeDecoder.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, anonymousId);
                    fieldsRead |= 64;
                    break;
                case 7:
                    // Same lazy table entry as in childSerializers, so both paths use one
                    // integrations serializer.
                    integrations = (Map) compositeDecoder.decodeSerializableElement(desc, 7, (DeserializationStrategy) lazies[7].getValue(), integrations);
                    fieldsRead |= 0x80;
                    break;
                case 8:
                    messageId = compositeDecoder.decodeStringElement(desc, 8);
                    fieldsRead |= 0x100;
                    break;
                case 9:
                    // The value read so far goes in as previous, which is 0L if index 9 has not
                    // appeared before.
                    originalTimestamp = ((Number) compositeDecoder.decodeSerializableElement(desc, 9, TimestampSerializer.INSTANCE, originalTimestamp)).longValue();
                    fieldsRead |= 0x200;
                    break;
                case 10:
                    timestamp = (Long) compositeDecoder.decodeNullableSerializableElement(desc, 10, TimestampSerializer.INSTANCE, timestamp);
                    fieldsRead |= 0x400;
                    break;
                case 11:
                    apiKey = compositeDecoder.decodeStringElement(desc, 11);
                    fieldsRead |= 0x800;
                    break;
                case 12:
                    context = (CdpContext) compositeDecoder.decodeSerializableElement(desc, 12, CdpContextSerializer.INSTANCE, context);
                    fieldsRead |= 0x1000;
                    break;
                case 13:
                    properties = (JsonElement) compositeDecoder.decodeNullableSerializableElement(desc, 13, CdpJsonElementSerializer.INSTANCE, properties);
                    fieldsRead |= 0x2000;
                    break;
                case 14:
                    traits = (JsonElement) compositeDecoder.decodeNullableSerializableElement(desc, 14, CdpJsonElementSerializer.INSTANCE, traits);
                    // 0x4000 is bit 14, the highest bit of the 15-bit mask.
                    fieldsRead |= 0x4000;
                    break;
                default:
                    // Any index outside 0 to 14 goes to SerializationErrors.throwUnknownIndex.
                    SerializationErrors.throwUnknownIndex(fieldIndex);
                    return null;
            }
        }

        // Must follow the loop so the decoder can finish the structure it opened with
        // beginStructure.
        compositeDecoder.endStructure(desc);

        // The mask goes first, then all fifteen values in descriptor order.
        return new CdpMessageJson(
                fieldsRead,
                apiMethod,
                entityType,
                entityId,
                eventName,
                name,
                groupId,
                anonymousId,
                integrations,
                messageId,
                originalTimestamp,
                timestamp,
                apiKey,
                context,
                properties,
                traits
        );
    }

    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object serializable) {
        // A value that is not a CdpMessageJson throws ClassCastException here, before anything is
        // written.
        CdpMessageJson message = (CdpMessageJson) serializable;
        PluginGeneratedSerialDescriptor desc = descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(desc);

        // Same table that deserialize and childSerializers read index 7 from.
        Lazy[] seqLazies = CdpMessageJson.childSerializers;

        // Optional fields are copied to locals once, so each null test and its write use the same
        // value.
        String apiMethod = message.apiMethod;
        JsonElement tempTraits = message.traits;
        JsonElement properties = message.properties;
        Long timestamp = message.timestamp;
        String anonymousId = message.anonymousId;
        String groupId = message.groupId;
        String name = message.name;
        String eventName = message.eventName;
        String entityId = message.entityId;

        // Required elements are written with no condition, in index order.
        compositeEncoder.encodeStringElement(desc, 0, apiMethod);
        compositeEncoder.encodeStringElement(desc, 1, message.entityType);

        // An optional element is written when non-null, or when the encoder wants defaults, such
        // as Json with encodeDefaults on; e.g. a null entityId is otherwise left out, and on
        // decoding it stays null with bit 4 clear.
        if (compositeEncoder.shouldEncodeElementDefault(desc, 2) || entityId != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, entityId);
        }

        if (compositeEncoder.shouldEncodeElementDefault(desc, 3) || eventName != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, eventName);
        }

        if (compositeEncoder.shouldEncodeElementDefault(desc, 4) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, name);
        }

        if (compositeEncoder.shouldEncodeElementDefault(desc, 5) || groupId != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, groupId);
        }

        if (compositeEncoder.shouldEncodeElementDefault(desc, 6) || anonymousId != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, anonymousId);
        }

        // Integrations, messageId, originalTimestamp, apiKey and context are required, so they are
        // always written.
        compositeEncoder.encodeSerializableElement(desc, 7, (SerializationStrategy) seqLazies[7].getValue(), message.integrations);
        compositeEncoder.encodeStringElement(desc, 8, message.messageId);
        final TimestampSerializer longSer = TimestampSerializer.INSTANCE;
        // The primitive originalTimestamp is boxed to Long for TimestampSerializer.
        compositeEncoder.encodeSerializableElement(desc, 9, longSer, message.originalTimestamp);

        // timestamp shares TimestampSerializer with index 9, and the nullable call handles null
        // when defaults are being written.
        if (compositeEncoder.shouldEncodeElementDefault(desc, 10) || timestamp != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 10, longSer, timestamp);
        }

        compositeEncoder.encodeStringElement(desc, 11, message.apiKey);
        compositeEncoder.encodeSerializableElement(desc, 12, CdpContextSerializer.INSTANCE, message.context);

        if (compositeEncoder.shouldEncodeElementDefault(desc, 13) || properties != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 13, CdpJsonElementSerializer.INSTANCE, properties);
        }

        if (compositeEncoder.shouldEncodeElementDefault(desc, 14) || tempTraits != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 14, CdpJsonElementSerializer.INSTANCE, tempTraits);
        }
        // Closes the structure opened by beginStructure; every element call must come before it.
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the interface default instead of listing any type-parameter serializers.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
