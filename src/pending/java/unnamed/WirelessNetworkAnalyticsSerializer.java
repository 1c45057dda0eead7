/*
 * A kotlinx serializer for WirelessNetworkAnalytics with two string elements, networkName at index
 * 0 and connectionType at index 1. The static block creates the single shared instance and its
 * descriptor. Encoding writes both elements in index order; decoding reads them either
 * sequentially or by reported index, recording which arrived in a bitmask passed to the model's
 * constructor.
 */
package unnamed;

import com.squareup.cdx.analytics.WirelessNetworkAnalytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WirelessNetworkAnalyticsSerializer implements GeneratedSerializer {

    public static final WirelessNetworkAnalyticsSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        WirelessNetworkAnalyticsSerializer serializer = new WirelessNetworkAnalyticsSerializer();
        INSTANCE = serializer;
        // The serial name is the nested ConnectionAnalytics path, not this class's name; the
        // descriptor declares two elements, both added as non-optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.ConnectionAnalytics.WirelessNetworkAnalytics", serializer, 2);
        serialDescriptor.addElement("networkName", false);
        serialDescriptor.addElement("connectionType", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers line up with the descriptor indices, and both are plain strings.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = WirelessNetworkAnalyticsSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String decodeStringElement;
        int bitMask;
        String decodeStringElement2;
        // In sequential mode both elements are read in index order, so both presence bits are set:
        // 3 is binary 11.
        if (beginStructure.decodeSequentially()) {
            decodeStringElement = beginStructure.decodeStringElement(descriptor, 0);
            decodeStringElement2 = beginStructure.decodeStringElement(descriptor, 1);
            bitMask = 3;
        } else {
            boolean decodeLabel = true;
            bitMask = 0;
            int decodeElementIndex;
            decodeStringElement = null;
            decodeStringElement2 = null;
            // Otherwise indices arrive one at a time until -1; index 0 sets bit 1 and index 1 sets
            // bit 2, so a payload with only connectionType yields mask 2 and a null networkName.
            while (decodeLabel) {
                decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    decodeLabel = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any other index is reported and decoding returns null without calling
                        // endStructure.
                        ErrorReporter3.reportUnknownIndex(decodeElementIndex);
                        return null;
                    }
                    decodeStringElement2 = beginStructure.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                } else {
                    decodeStringElement = beginStructure.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask goes to the model constructor with both values, either of which is null when
        // its element was not decoded.
        return new WirelessNetworkAnalytics(bitMask, decodeStringElement, decodeStringElement2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WirelessNetworkAnalytics wirelessNetworkAnalytics = (WirelessNetworkAnalytics) obj;
        PluginGeneratedSerialDescriptor descriptor = WirelessNetworkAnalyticsSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Both fields are written on every call, in the order the descriptor declares.
        beginStructure.encodeStringElement(descriptor, 0, wirelessNetworkAnalytics.networkName);
        beginStructure.encodeStringElement(descriptor, 1, wirelessNetworkAnalytics.connectionType);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Uses the interface's default, as the model has no type parameters to serialize.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
