/*
 * kotlinx.serialization serializer for DevicedDetectedAnalytics: four required strings (device id,
 * connection type, manufacturer, model) and an optional, nullable map of extra properties. One
 * shared descriptor, built once in the static block, fixes the element names and the indexes 0 to
 * 4. serialize, deserialize and childSerializers all rely on those indexes, so they must change
 * together with it. The map's serializer comes lazily from
 * DevicedDetectedAnalytics.childSerializers at index 4.
 */
package unnamed;

import java.util.Map;

import com.squareup.cdx.analytics.DevicedDetectedAnalytics;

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

public final class DeviceDetectedAnalyticsSerializer implements GeneratedSerializer {

    /**
     * The descriptor below passes this instance, so INSTANCE must be initialised first; its
     * earlier place in the class makes that happen.
     */
    public static final DeviceDetectedAnalyticsSerializer INSTANCE = new DeviceDetectedAnalyticsSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Declares five elements; the count must match the addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.ConnectionAnalytics.DevicedDetectedAnalytics", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("periphalDeviceId", false);
        pluginGeneratedSerialDescriptor.addElement("connectionType", false);
        pluginGeneratedSerialDescriptor.addElement("peripheralManufacturer", false);
        pluginGeneratedSerialDescriptor.addElement("periphalModel", false);
        // Only extraProperties is optional, so input may omit it, while the four strings are
        // required.
        pluginGeneratedSerialDescriptor.addElement("extraProperties", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Order follows the element indexes: string serializers for 0 to 3, then a nullable
        // wrapper around the map serializer for 4, so a null map is accepted.
        KSerializer nullable = BuiltinSerializersKt.getNullable((KSerializer) DevicedDetectedAnalytics.childSerializers[4].getValue());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, nullable};
    }

    /**
     * Reads the five elements into locals and records which were seen in the bitmask i, bit 1 for
     * index 0 up to bit 16 for index 4. The mask is passed to the constructor along with the
     * values.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String deviceId;
        String connectionType;
        String manufacturer;
        String model;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = DevicedDetectedAnalytics.childSerializers;
        Map map = null;
        // In sequential mode the decoder supplies every element in index order, so all five are
        // read directly and the mask is 31, meaning all five bits are set.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            String strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
            String strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
            String strDecodeStringElement3 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
            String strDecodeStringElement4 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
            DeserializationStrategy deserializationStrategy = (DeserializationStrategy) lazyArr[4].getValue();
            map = (Map) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, deserializationStrategy, null);
            model = strDecodeStringElement4;
            i = 31;
            connectionType = strDecodeStringElement2;
            manufacturer = strDecodeStringElement3;
            deviceId = strDecodeStringElement;
        } else {
            boolean decoding = true;
            String decodedDeviceId = null;
            String decodedConnectionType = null;
            String decodedManufacturer = null;
            String decodedModel = null;
            i = 0;
            // Otherwise elements may come in any order or be absent, and the loop runs until
            // decodeElementIndex returns -1. Example: input with only indexes 0 to 3 ends with i =
            // 1|2|4|8 = 15 and map still null.
            while (decoding) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    decoding = false;
                } else if (iDecodeElementIndex == 0) {
                    decodedDeviceId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (iDecodeElementIndex == 1) {
                    decodedConnectionType = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (iDecodeElementIndex == 2) {
                    decodedManufacturer = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                } else if (iDecodeElementIndex == 3) {
                    decodedModel = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                } else {
                    // An index outside 0 to 4 is reported through ErrorReporter3, and the method
                    // returns null without calling endStructure.
                    if (iDecodeElementIndex != 4) {
                        ErrorReporter3.reportUnknownIndex(iDecodeElementIndex);
                        return null;
                    }
                    DeserializationStrategy deserializationStrategy2 = (DeserializationStrategy) lazyArr[4].getValue();
                    // The current map is passed as the previous value, so if index 4 repeats, the
                    // decoder receives the earlier result.
                    map = (Map) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, deserializationStrategy2, map);
                    i |= 16;
                }
            }
            deviceId = decodedDeviceId;
            connectionType = decodedConnectionType;
            manufacturer = decodedManufacturer;
            model = decodedModel;
        }
        // Closes the structure opened by beginStructure, after the last element and before the
        // object is built.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new DevicedDetectedAnalytics(i, deviceId, connectionType, manufacturer, model, map);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the four strings unconditionally at indexes 0 to 3. The map at index 4 is written
     * only when it is non-null or the encoder asks for defaults; otherwise a null map is left out,
     * matching its optional flag.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        DevicedDetectedAnalytics value = (DevicedDetectedAnalytics) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = DevicedDetectedAnalytics.childSerializers;
        String deviceId = value.periphalDeviceId;
        Map map = value.extraProperties;
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, deviceId);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, value.connectionType);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, value.peripheralManufacturer);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 3, value.periphalModel);
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || map != null) {
            SerializationStrategy serializationStrategy = (SerializationStrategy) lazyArr[4].getValue();
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, serializationStrategy, map);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
