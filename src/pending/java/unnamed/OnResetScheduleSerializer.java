/*
 * kotlinx serializer for PowerFeatureOutput$OnResetSchedule, whose two elements
 * maxUptimeRemainingSeconds and forcedResetRemainingSeconds use LongValueSerializer. The
 * descriptor, built once when the class loads, fixes their indexes at 0 and 1, and
 * childSerializers lists serializers in the same order. deserialize collects the values and a
 * presence mask and passes both to the class's constructor. serialize hands writing to the class's
 * generated write$Self method between beginStructure and endStructure.
 */
package unnamed;

import com.squareup.cardreader.PowerFeatureOutput$OnResetSchedule;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OnResetScheduleSerializer implements GeneratedSerializer {
    public static final OnResetScheduleSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OnResetScheduleSerializer serializer = new OnResetScheduleSerializer();
        INSTANCE = serializer;
        // The count 2 must match the two addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PowerFeatureOutput.OnResetSchedule", (GeneratedSerializer) serializer, 2);
        // false marks an element as not optional, so each one is expected in the input.
        serialDescriptor.addElement("maxUptimeRemainingSeconds", false);
        serialDescriptor.addElement("forcedResetRemainingSeconds", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongValueSerializer.INSTANCE, LongValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        long maxUptimeRemainingSeconds;
        long forcedResetRemainingSeconds;
        int seenMask;
        // In sequential mode both elements are read in index order and counted as present, so the
        // mask is 3.
        if (composite.decodeSequentially()) {
            maxUptimeRemainingSeconds = composite.g(serialDescriptor, 0);
            forcedResetRemainingSeconds = composite.g(serialDescriptor, 1);
            seenMask = 3;
        } else {
            // Otherwise elements may come in any order or not at all, and an absent one keeps the
            // value 0.
            forcedResetRemainingSeconds = 0L;
            maxUptimeRemainingSeconds = 0L;
            boolean reading = true;
            seenMask = 0;
            while (reading) {
                // For example, input holding only forcedResetRemainingSeconds gives index 1 and
                // then -1, which leaves seenMask = 2 and maxUptimeRemainingSeconds = 0.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 is kotlinx's decode-done marker and ends the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        maxUptimeRemainingSeconds = composite.g(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        forcedResetRemainingSeconds = composite.g(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    default:
                        // An index the descriptor does not define goes to
                        // SerializerErrors.unknownField, and endStructure is never reached.
                        SerializerErrors.unknownField(index);
                        return null;
                }
            }
        }

        composite.endStructure(serialDescriptor);
        // The mask goes to the constructor together with the values, so the constructor can tell
        // which elements were actually read.
        return new PowerFeatureOutput$OnResetSchedule(seenMask, maxUptimeRemainingSeconds, forcedResetRemainingSeconds, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PowerFeatureOutput$OnResetSchedule schedule = (PowerFeatureOutput$OnResetSchedule) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The element order and any checks are those of the generated write$Self method, not this
        // class.
        PowerFeatureOutput$OnResetSchedule.write$Self$lcr_data_models_release(schedule, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
