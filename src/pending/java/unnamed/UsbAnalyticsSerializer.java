/*
 * kotlinx GeneratedSerializer for UsbAnalytics as a structure of two strings. One shared instance
 * owns the descriptor built at class load; serialize writes both fields in index order, and
 * deserialize reads them sequentially or by element index, recording in a bit mask which ones
 * arrived.
 */
package unnamed;

import com.squareup.cdx.analytics.UsbAnalytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UsbAnalyticsSerializer implements GeneratedSerializer<UsbAnalytics> {
    public static final UsbAnalyticsSerializer INSTANCE = new UsbAnalyticsSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name and the element names, including the spelling periphalDeviceId, become
        // keys in formats such as JSON, so changing them changes what is written and read; 2 is
        // the element count.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.ConnectionAnalytics.UsbAnalytics", INSTANCE, 2);
        // false marks each element as required, not optional.
        serialDesc.addElement("periphalDeviceId", false);
        serialDesc.addElement("connectionType", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // One StringSerializer serves both elements, in index order.
        KSerializer kSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{kSerializer, kSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, UsbAnalytics value) {
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        compositeEncoder.encodeStringElement(serialDesc, 0, value.periphalDeviceId);
        compositeEncoder.encodeStringElement(serialDesc, 1, value.connectionType);
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public final UsbAnalytics deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        String periphalDeviceId;
        String connectionType;
        int seen1;
        // Sequential mode reads index 0 then 1 and sets the mask to 3, meaning both were seen.
        if (compositeDecoder.decodeSequentially()) {
            periphalDeviceId = compositeDecoder.decodeStringElement(serialDesc, 0);
            connectionType = compositeDecoder.decodeStringElement(serialDesc, 1);
            seen1 = 3;
        } else {
            periphalDeviceId = null;
            connectionType = null;
            boolean decoding = true;
            seen1 = 0;
            // Otherwise elements can come in any order or be missing; each sets its bit, 1 for the
            // device id and 2 for the connection type, and -1 ends the loop.
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDesc);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    periphalDeviceId = compositeDecoder.decodeStringElement(serialDesc, 0);
                    seen1 |= 1;
                } else if (decodeElementIndex == 1) {
                    connectionType = compositeDecoder.decodeStringElement(serialDesc, 1);
                    seen1 |= 2;
                } else {
                    // An index other than 0 or 1 goes to SerializerErrors.unknownField.
                    SerializerErrors.unknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDesc);
        // Example: input with only connectionType gives seen1 = 2 and a null device id.
        return new UsbAnalytics(seen1, periphalDeviceId, connectionType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // Not a generic class, so the library default is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
