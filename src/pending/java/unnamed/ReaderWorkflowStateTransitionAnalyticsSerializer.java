/*
 * Reads and writes ReaderWorkflowStateTransitionAnalytics as a six-element structure: workflow,
 * readerIdentifier, connectionId, oldState, newState and connectionType, at indices 0 to 5. One
 * shared descriptor fixes those indices, and childSerializers, deserialize and serialize must all
 * keep the same order. Deserialize handles both sequential and index-by-index decoding. It records
 * which elements were read in a bit mask that goes to the analytics constructor.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.ReaderWorkflowStateTransitionAnalytics;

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

public final class ReaderWorkflowStateTransitionAnalyticsSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the block passes it
     * to the descriptor; swapping their order would hand the descriptor null.
     */
    public static final ReaderWorkflowStateTransitionAnalyticsSerializer INSTANCE = new ReaderWorkflowStateTransitionAnalyticsSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The last argument is the element count, which must match the six addElement calls below.
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderWorkflowStateTransitionAnalytics", INSTANCE, 6);
        // Passing false marks each element as not optional.
        descriptor1.addElement("workflow", false);
        descriptor1.addElement("readerIdentifier", false);
        descriptor1.addElement("connectionId", false);
        descriptor1.addElement("oldState", false);
        descriptor1.addElement("newState", false);
        descriptor1.addElement("connectionType", false);
        descriptor = descriptor1;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries line up with element indices: 0, 3 and 4 are plain strings, 1 and 5 are nullable
        // strings, and 2 is a nullable int.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String newState;
        String readerIdentifier;
        String connectionType;
        String oldState;
        int mask;
        String workflow;
        Integer connectionId;
        // Throws NullPointerException for a null decoder.
        decoder.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode the elements come in index order, so all six are read straight
        // through and the mask is 63, with bits 0 to 5 all set.
        if (beginStructure.decodeSequentially()) {
            String decodedWorkflow = beginStructure.decodeStringElement(serialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String decodedReaderIdentifier = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            Integer decodedConnectionId = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
            String decodedOldState = beginStructure.decodeStringElement(serialDescriptor, 3);
            String decodedNewState = beginStructure.decodeStringElement(serialDescriptor, 4);
            workflow = decodedWorkflow;
            newState = decodedNewState;
            oldState = decodedOldState;
            connectionId = decodedConnectionId;
            connectionType = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            readerIdentifier = decodedReaderIdentifier;
            mask = 63;
        } else {
            // Otherwise the decoder names each element's index until it returns -1, and each index
            // sets bit 1 << index. For example, input holding only workflow, oldState and newState
            // gives 1 | 8 | 16 = 25, and the missing fields stay null.
            int reading = 1;
            int seenMask = 0;
            newState = null;
            readerIdentifier = null;
            String connectionTypeValue = null;
            Integer connectionIdValue = null;
            String oldStateValue = null;
            String workflowValue = null;
            while (reading != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        int updatedMask = seenMask | 1;
                        workflowValue = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seenMask = updatedMask;
                        break;
                    case 1:
                        // The current value is passed as the previous one, so a repeated index
                        // decodes with the earlier value available; plain string elements simply
                        // overwrite.
                        readerIdentifier = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, readerIdentifier);
                        seenMask |= 2;
                        break;
                    case 2:
                        connectionIdValue = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, connectionIdValue);
                        seenMask |= 4;
                        break;
                    case 3:
                        oldStateValue = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        newState = beginStructure.decodeStringElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        connectionTypeValue = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, connectionTypeValue);
                        seenMask |= 32;
                        break;
                    default:
                        // Any other index is passed to reportUnknownIndex; if that call returns,
                        // deserialize returns null without reaching endStructure.
                        ErrorReporter3.reportUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
            connectionType = connectionTypeValue;
            oldState = oldStateValue;
            mask = seenMask;
            connectionId = connectionIdValue;
            workflow = workflowValue;
        }
        // endStructure runs on both decoding paths before the object is built.
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first, followed by the fields in element index order.
        return new ReaderWorkflowStateTransitionAnalytics(
                mask,
                workflow,
                readerIdentifier,
                connectionId,
                oldState,
                newState,
                connectionType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor instance built in the static block.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReaderWorkflowStateTransitionAnalytics value = (ReaderWorkflowStateTransitionAnalytics) obj;
        // Both getClass calls throw NullPointerException on a null encoder or value.
        encoder.getClass();
        value.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, value.workflow);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.readerIdentifier);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.connectionId);
        beginStructure.encodeStringElement(serialDescriptor, 3, value.oldState);
        beginStructure.encodeStringElement(serialDescriptor, 4, value.newState);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, value.connectionType);
        beginStructure.endStructure(serialDescriptor);
    }
}
