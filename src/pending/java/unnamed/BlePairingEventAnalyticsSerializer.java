/*
 * Converts BlePairingEventAnalytics to and from any kotlinx.serialization format through a
 * descriptor of 13 named elements built once in the static block. Elements 0 to 7 are non-null:
 * seven strings and, at index 2, a boolean. Elements 8 to 12 are nullable. deserialize reads
 * either sequentially or by index, records which elements arrived in a bit mask, and hands that
 * mask with the values to the BlePairingEventAnalytics constructor. serialize writes every element
 * in index order. The index order set by the addElement calls is shared by childSerializers,
 * deserialize and serialize.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.BlePairingEventAnalytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BlePairingEventAnalyticsSerializer implements GeneratedSerializer {
    /**
     * Shared instance. It is created before the descriptor because the descriptor takes this
     * serializer as an argument.
     */
    public static final BlePairingEventAnalyticsSerializer INSTANCE;
    /**
     * Describes the serial name and the 13 elements; it is returned by getDescriptor and passed to
     * every encode and decode call.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        BlePairingEventAnalyticsSerializer blePairingEventAnalyticsSerializer = new BlePairingEventAnalyticsSerializer();
        INSTANCE = blePairingEventAnalyticsSerializer;
        // The third argument, 13, is the element count and must match the number of addElement
        // calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.BlePairingEventAnalytics", blePairingEventAnalyticsSerializer, 13);
        // Call order assigns the indices, from eventName at 0 through connectionSessionTraceId at
        // 12; false declares each element non-optional. Reordering these calls would misalign
        // every index used in the methods below.
        pluginGeneratedSerialDescriptor.addElement("eventName", false);
        pluginGeneratedSerialDescriptor.addElement("readerType", false);
        pluginGeneratedSerialDescriptor.addElement("lookingToPair", false);
        pluginGeneratedSerialDescriptor.addElement("serialNumber", false);
        pluginGeneratedSerialDescriptor.addElement("firmwareVersion", false);
        pluginGeneratedSerialDescriptor.addElement("macAddress", false);
        pluginGeneratedSerialDescriptor.addElement("connectionType", false);
        pluginGeneratedSerialDescriptor.addElement("errorDescription", false);
        pluginGeneratedSerialDescriptor.addElement("lastBondingFailureReason", false);
        pluginGeneratedSerialDescriptor.addElement("lastDisconnectReason", false);
        pluginGeneratedSerialDescriptor.addElement("diagnosticStatus", false);
        pluginGeneratedSerialDescriptor.addElement("deviceStatusCoredumpPresent", false);
        pluginGeneratedSerialDescriptor.addElement("connectionSessionTraceId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // One serializer per element in index order: plain strings at 0, 1 and 3 to 7, a boolean
        // at 2, nullable strings at 8, 9, 10 and 12, and a nullable boolean at 11. This list must
        // stay aligned with the descriptor.
        return new KSerializer[]{stringSerializer, stringSerializer, booleanSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    /**
     * Opens the structure, fills one local per element by one of two paths, closes the structure
     * and builds the object. Both paths write the same locals, so the constructor call at the end
     * is shared.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Set to null up front because the indexed path assigns it only when element 11 is read;
        // every other local is set on both paths.
        Boolean deviceStatusCoredumpPresent = null;
        String eventName;
        String connectionSessionTraceId;
        int seenMask;
        String diagnosticStatus;
        String lastDisconnectReason;
        String errorDescription;
        String connectionType;
        String macAddress;
        String serialNumber;
        String lastBondingFailureReason;
        String firmwareVersion;
        boolean lookingToPair;
        String readerType;
        // True when the format guarantees that all elements arrive in index order, so each one is
        // read directly by its index with no lookup loop.
        if (beginStructure.decodeSequentially()) {
            eventName = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            readerType = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            lookingToPair = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
            serialNumber = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
            firmwareVersion = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
            macAddress = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
            connectionType = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
            errorDescription = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 7);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Nullable elements are decoded with StringSerializer through
            // decodeNullableSerializableElement; the previous value is null because this path
            // reads each element once.
            lastBondingFailureReason = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, stringSerializer, null);
            lastDisconnectReason = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, stringSerializer, null);
            diagnosticStatus = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, stringSerializer, null);
            deviceStatusCoredumpPresent = (Boolean) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, BooleanSerializer.INSTANCE, null);
            connectionSessionTraceId = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, stringSerializer, null);
            // 8191 equals 2^13 − 1, which sets one bit for each of the 13 elements, since this
            // path reads every one of them.
            seenMask = 8191;
        } else {
            // Defaults for elements that may never arrive: null for objects and false for
            // lookingToPair. The mask starts at 0, so a missing element leaves its bit clear.
            lastDisconnectReason = null;
            lastBondingFailureReason = null;
            diagnosticStatus = null;
            eventName = null;
            errorDescription = null;
            connectionType = null;
            macAddress = null;
            serialNumber = null;
            firmwareVersion = null;
            readerType = null;
            boolean decoding = true;
            seenMask = 0;
            lookingToPair = false;
            connectionSessionTraceId = null;
            while (decoding) {
                // Returns the next element's index in the order the input holds it, or -1 when the
                // structure has no more elements.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        // Ending the loop here falls through to endStructure below.
                        decoding = false;
                        continue;
                    case 0:
                        eventName = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        // Bit n of seenMask marks element n as read. For input holding only
                        // indices 0, 2 and 8, the mask ends as 1 | 4 | 256 = 261.
                        seenMask |= 1;
                        continue;
                    case 1:
                        readerType = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        lookingToPair = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        serialNumber = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        firmwareVersion = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        seenMask |= 16;
                        continue;
                    case 5:
                        macAddress = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                        seenMask |= 32;
                        continue;
                    case 6:
                        connectionType = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
                        seenMask |= 64;
                        continue;
                    case 7:
                        errorDescription = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 7);
                        seenMask |= 128;
                        continue;
                    case 8:
                        // The value read so far is passed back as the previous value, so if the
                        // input repeats index 8 the decoder receives the earlier result.
                        lastBondingFailureReason = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, lastBondingFailureReason);
                        seenMask |= 256;
                        continue;
                    case 9:
                        lastDisconnectReason = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, lastDisconnectReason);
                        seenMask |= 512;
                        continue;
                    case 10:
                        diagnosticStatus = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, StringSerializer.INSTANCE, diagnosticStatus);
                        seenMask |= 1024;
                        continue;
                    case 11:
                        deviceStatusCoredumpPresent = (Boolean) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, BooleanSerializer.INSTANCE, deviceStatusCoredumpPresent);
                        seenMask |= 2048;
                        continue;
                    case 12:
                        connectionSessionTraceId = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, StringSerializer.INSTANCE, connectionSessionTraceId);
                        seenMask |= 4096;
                        continue;
                    default:
                        // Any index other than -1 and 0 to 12 is reported with that index, and the
                        // method returns null, skipping endStructure and object construction.
                        ErrorReporter3.onUnknownElement(decodeElementIndex);
                        return null;
                }
            }
        }
        // Reached from both paths; it closes the structure opened at the start before the object
        // is built.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask goes first, then the 13 values in element index order.
        return new BlePairingEventAnalytics(seenMask, eventName, readerType, lookingToPair, serialNumber, firmwareVersion, macAddress, connectionType, errorDescription, lastBondingFailureReason, lastDisconnectReason, diagnosticStatus, deviceStatusCoredumpPresent, connectionSessionTraceId);
    }

    /**
     * Writes all 13 elements in index order between beginStructure and endStructure. Indices 8 to
     * 12 use encodeNullableSerializableElement with the serializers that childSerializers lists,
     * so null values are accepted there; indices 0 to 7 use the primitive string and boolean
     * calls.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // Unchecked cast: any other object type throws ClassCastException before anything is
        // written.
        BlePairingEventAnalytics value = (BlePairingEventAnalytics) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.eventName);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.readerType);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 2, value.lookingToPair);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, value.serialNumber);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, value.firmwareVersion);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 5, value.macAddress);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 6, value.connectionType);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 7, value.errorDescription);
        // One StringSerializer reference serves elements 8, 9, 10 and 12.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, stringSerializer, value.lastBondingFailureReason);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, stringSerializer, value.lastDisconnectReason);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, stringSerializer, value.diagnosticStatus);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, BooleanSerializer.INSTANCE, value.deviceStatusCoredumpPresent);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, stringSerializer, value.connectionSessionTraceId);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
