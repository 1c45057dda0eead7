/*
 * kotlinx serialization serializer for ScanSuppressedAnalytics with five elements: the strings
 * connectionType and manufacturer, then the booleans hasPermission, btEnabled and supportsBle. One
 * shared descriptor, built when the class loads, lists the elements in that order. Serialize,
 * deserialize and childSerializers all rely on the same indices, 0 to 4. Deserialize records which
 * elements it read in a bit mask that it passes to the ScanSuppressedAnalytics constructor.
 */
package unnamed;

import com.squareup.cdx.analytics.ScanSuppressedAnalytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ScanSuppressedAnalyticsSerializer implements GeneratedSerializer {
    /**
     * Sole instance, which is also given to the descriptor as its serializer.
     */
    public static final ScanSuppressedAnalyticsSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ScanSuppressedAnalyticsSerializer scanSuppressedAnalyticsSerializer = new ScanSuppressedAnalyticsSerializer();
        INSTANCE = scanSuppressedAnalyticsSerializer;
        // The final 5 is the element count and must match the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.ConnectionAnalytics.ScanSuppressedAnalytics", scanSuppressedAnalyticsSerializer, 5);
        // Passing false marks each element as required, not optional.
        pluginGeneratedSerialDescriptor.addElement("connectionType", false);
        pluginGeneratedSerialDescriptor.addElement("manufacturer", false);
        pluginGeneratedSerialDescriptor.addElement("hasPermission", false);
        pluginGeneratedSerialDescriptor.addElement("btEnabled", false);
        pluginGeneratedSerialDescriptor.addElement("supportsBle", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order of this array must match the element indices: strings at 0 and 1, booleans at
        // 2 to 4.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit mask of the elements that were read
        int seen;
        String connectionType;
        String manufacturer;
        boolean hasPermission;
        boolean btEnabled;
        boolean supportsBle;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // When the format allows sequential decoding, all five elements are read in index order
        // and the mask is set to 31, binary 11111, meaning every element was read.
        if (beginStructure.decodeSequentially()) {
            connectionType = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            manufacturer = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            hasPermission = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
            btEnabled = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
            supportsBle = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 4);
            seen = 31;
        } else {
            // Otherwise elements may arrive in any order and any may be missing; a missing string
            // stays null and a missing boolean false, with its bit unset in the mask.
            seen = 0;
            connectionType = null;
            manufacturer = null;
            hasPermission = false;
            btEnabled = false;
            supportsBle = false;
            while (true) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 means the structure has no more elements.
                if (decodeElementIndex == -1) {
                    break;
                } else if (decodeElementIndex == 0) {
                    connectionType = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    // Each element sets its own bit: 1, 2, 4, 8 and 16 for indices 0 to 4.
                    // Example: reading only connectionType and btEnabled gives 1 | 8 = 9.
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    manufacturer = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    hasPermission = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    btEnabled = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
                    seen |= 8;
                } else if (decodeElementIndex == 4) {
                    supportsBle = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 4);
                    seen |= 16;
                } else {
                    // An index outside 0 to 4 is passed to SerializerErrors.unknownField; the null
                    // return follows that call, so endStructure is skipped.
                    SerializerErrors.unknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        // On both decoding paths, endStructure must follow beginStructure before the object is
        // built.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask is passed as the first constructor argument, ahead of the five values.
        return new ScanSuppressedAnalytics(seen, connectionType, manufacturer, hasPermission, btEnabled, supportsBle);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScanSuppressedAnalytics scanSuppressedAnalytics = (ScanSuppressedAnalytics) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Writes every element unconditionally in index order, so an encoded object always carries
        // all five.
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, scanSuppressedAnalytics.connectionType);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, scanSuppressedAnalytics.manufacturer);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 2, scanSuppressedAnalytics.hasPermission);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 3, scanSuppressedAnalytics.btEnabled);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 4, scanSuppressedAnalytics.supportsBle);
        // Closes the structure opened by beginStructure above.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
