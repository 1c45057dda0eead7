/*
 * A kotlinx.serialization serializer for com.squareup.cdx.analytics.o, written as a four-element
 * structure. Elements 0 and 1 are required booleans (promptIsBlocking and updateInitiated),
 * element 2 is an optional nullable Int (daysRemaining) and element 3 is an optional nullable map
 * (featureFlags). Element 3's serializer comes lazily from entry 3 of o.f. The shared descriptor
 * is built once during static initialization. deserialize accepts both sequential and index-driven
 * formats, records which elements were seen in a bitmask and passes it to the o constructor.
 * serialize always writes the booleans and writes the optional elements only when they are
 * non-null or the format asks for defaults.
 */
package unnamed;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UpdatePromptInteractionAnalyticsSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE already exists when it is passed to the
     * descriptor constructor. Static initializers run in textual order.
     */
    public static final UpdatePromptInteractionAnalyticsSerializer INSTANCE = new UpdatePromptInteractionAnalyticsSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdatePromptInteractionAnalytics",
                INSTANCE, 4);
        // The second argument is isOptional: false marks an element as required, and true lets the
        // element be absent from the input.
        generatedDescriptor.addElement("promptIsBlocking", false);
        generatedDescriptor.addElement("updateInitiated", false);
        generatedDescriptor.addElement("daysRemaining", true);
        generatedDescriptor.addElement("featureFlags", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only entry 3 of the lazy array is read, and it must line up with element index 3
        // (featureFlags).
        Lazy[] childSerializers = com.squareup.cdx.analytics.o.f;
        KSerializer daysRemainingSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer featureFlagsSerializer = BuiltinSerializersKt.getNullable((KSerializer) childSerializers[3].getValue());
        KSerializer[] serializers = new KSerializer[4];
        // The array positions must match the descriptor's element indices 0 to 3.
        serializers[1] = serializers[0] = BooleanSerializer.INSTANCE;
        serializers[2] = daysRemainingSerializer;
        serializers[3] = featureFlagsSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        PluginGeneratedSerialDescriptor descriptor = UpdatePromptInteractionAnalyticsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = com.squareup.cdx.analytics.o.f;
        Map featureFlags;
        boolean promptIsBlocking;
        Integer daysRemaining;
        int bitMask;
        boolean updateInitiated;
        // Sequential formats guarantee that all elements arrive in order, so all four are read
        // directly and the mask is 15, with bits 1, 2, 4 and 8 all set.
        if (compositeDecoder.decodeSequentially()) {
            promptIsBlocking = compositeDecoder.decodeBooleanElement(descriptor, 0);
            updateInitiated = compositeDecoder.decodeBooleanElement(descriptor, 1);
            daysRemaining = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
            featureFlags = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy) childSerializers[3].getValue(),
                    null);
            bitMask = 15;
        } else {
            // The loop runs until decodeElementIndex returns -1 (DECODE_DONE), and elements may
            // arrive in any order.
            int reading = 1;
            promptIsBlocking = false;
            bitMask = 0;
            updateInitiated = false;
            featureFlags = null;
            daysRemaining = null;
            while (reading != 0) {
                // Each index sets the bit 1 shifted left by the index: 0 sets 1, 1 sets 2, 2 sets
                // 4 and 3 sets 8. For example, input holding only promptIsBlocking and
                // featureFlags yields 1 | 8 = 9.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    // The value read so far is passed as previousValue, which is
                                    // used when the same element appears more than once.
                                    featureFlags = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
                                            (DeserializationStrategy) childSerializers[3].getValue(), featureFlags);
                                    bitMask |= 8;
                                    continue;
                                }
                                // An index outside 0 to 3 is handed to ErrorReporter3.report, and
                                // the method then returns null.
                                ErrorReporter3.report(index);
                                return null;
                            }
                            daysRemaining = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE,
                                    daysRemaining);
                            bitMask |= 4;
                            continue;
                        }
                        updateInitiated = compositeDecoder.decodeBooleanElement(descriptor, 1);
                        bitMask |= 2;
                        continue;
                    }
                    promptIsBlocking = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    bitMask |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        // endStructure is reached only after every element has been consumed.
        compositeDecoder.endStructure(descriptor);
        return new com.squareup.cdx.analytics.o(bitMask, promptIsBlocking, updateInitiated, daysRemaining, featureFlags);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        com.squareup.cdx.analytics.o analytics = (com.squareup.cdx.analytics.o) value;
        encoder.getClass();
        analytics.getClass();
        PluginGeneratedSerialDescriptor descriptor = UpdatePromptInteractionAnalyticsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = com.squareup.cdx.analytics.o.f;
        boolean promptIsBlocking = analytics.b;
        Map featureFlags = analytics.e;
        Integer daysRemaining = analytics.d;
        compositeEncoder.encodeBooleanElement(descriptor, 0, promptIsBlocking);
        compositeEncoder.encodeBooleanElement(descriptor, 1, analytics.c);
        // The value is skipped when null unless the format forces defaults, so a round trip of
        // null yields an absent element with bit 4 clear.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || daysRemaining != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, daysRemaining);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || featureFlags != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, (SerializationStrategy) childSerializers[3].getValue(), featureFlags);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Uses the library default, which gives no type-parameter serializers because the class is
        // not generic.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
