/*
 * kotlinx.serialization serializer for SerialNumberParsingErrorAnalytics, which has a single
 * String element, serialNumber, at index 0. serialize writes that element, and deserialize reads
 * it either in sequence or by index, then passes a seen mask with the value to the constructor: 1
 * when the element was read and 0 when it was absent.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.SerialNumberParsingErrorAnalytics;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SerialNumberParsingErrorAnalyticsSerializer implements GeneratedSerializer {

    public static final SerialNumberParsingErrorAnalyticsSerializer INSTANCE;

    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SerialNumberParsingErrorAnalyticsSerializer serialNumberParsingErrorAnalyticsSerializer = new SerialNumberParsingErrorAnalyticsSerializer();
        INSTANCE = serialNumberParsingErrorAnalyticsSerializer;
        // The count 1 matches the single addElement call that follows.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.SerialNumberParsingErrorAnalytics", serialNumberParsingErrorAnalyticsSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("serialNumber", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single slot lines up with element index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String strDecodeStringElement;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // iDecodeElementIndex holds the seen mask here, not an element index; it starts at 0,
        // meaning nothing has been read.
        int iDecodeElementIndex = 0;
        // On the sequential path the one element is always read, so the mask is set to 1.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            iDecodeElementIndex = 1;
        } else {
            boolean z = true;
            String str = null;
            while (z) {
                int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 means no elements are left, so the loop ends.
                if (iDecodeElementIndex2 == -1) {
                    z = false;
                } else {
                    // Index 0 is the only valid element, so any other value goes to
                    // SerializationErrors.throwUnknownField.
                    if (iDecodeElementIndex2 != 0) {
                        SerializationErrors.throwUnknownField(iDecodeElementIndex2);
                        return null;
                    }
                    str = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    // If the element repeats, the last value read is kept and the mask stays 1.
                    iDecodeElementIndex |= 1;
                }
            }
            // If the element never appeared, null and mask 0 are passed to the constructor.
            strDecodeStringElement = str;
        }
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new SerialNumberParsingErrorAnalytics(iDecodeElementIndex, strDecodeStringElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        SerialNumberParsingErrorAnalytics value = (SerialNumberParsingErrorAnalytics) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The element is written on every call, whatever its value.
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.serialNumber);
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Uses the interface default, since this class takes no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
