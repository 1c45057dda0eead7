/*
 * Kotlinx serializer for an embedded card reader identifier with one string element, name. The
 * static block creates the shared instance and a one-element descriptor that every method uses.
 * Serialize writes name as element 0. Deserialize reads it either in one sequential step or by
 * looping over element indices, and passes a bit mask of the elements seen, together with the
 * name, to the identifier's constructor.
 */
package unnamed;

import com.squareup.cardreaders.EmbeddedCardreaderIdentifier;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EmbeddedCardreaderIdentifierSerializer implements GeneratedSerializer {
    public static final EmbeddedCardreaderIdentifierSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        EmbeddedCardreaderIdentifierSerializer serializer = new EmbeddedCardreaderIdentifierSerializer();
        INSTANCE = serializer;
        // The serial name is what formats see, and 1 is the element count, matching the single
        // addElement call below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier", ((GeneratedSerializer)serializer), 1);
        // False marks name as a required element rather than an optional one.
        serialDescriptor.addElement("name", false);
        descriptor = serialDescriptor;
    }

    public KSerializer[] childSerializers() {
        // One entry, for element 0, because name is the only field.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = EmbeddedCardreaderIdentifierSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // A decoder that promises elements in declared order allows a direct read; otherwise
        // indices are reported one at a time.
        boolean sequential = composite.decodeSequentially();
        String name = null;
        int flags;
        if(sequential) {
            name = composite.decodeStringElement(serialDescriptor, 0);
            // A sequential read always yields the name, so its bit 1 is set unconditionally.
            flags = 1;
        }
        else {
            boolean reading = true;
            int seenFlags = 0;
            while(reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch(index) {
                    // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        name = composite.decodeStringElement(serialDescriptor, 0);
                        // Bit 1 records that name arrived; if it never does, seenFlags stays 0 and
                        // name stays null.
                        seenFlags |= 1;
                        break;
                    }
                    default: {
                        // Any index other than 0 or -1 does not belong to this one-element
                        // descriptor and is reported.
                        ErrorReporter3.unknownElementIndex(index);
                        return null;
                    }
                }
            }

            flags = seenFlags;
        }

        // The structure is closed only after every element is read, so the decoder can finish its
        // own bookkeeping.
        composite.endStructure(serialDescriptor);
        // Example: input holding a name gives flags 1 and that name; input with no elements gives
        // flags 0 and a null name.
        return new EmbeddedCardreaderIdentifier(flags, name);
    }

    public SerialDescriptor getDescriptor() {
        return EmbeddedCardreaderIdentifierSerializer.descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        EmbeddedCardreaderIdentifier identifier = (EmbeddedCardreaderIdentifier)value;
        // Dereferencing both arguments makes a null encoder or value fail before any output is
        // started.
        encoder.getClass();
        identifier.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = EmbeddedCardreaderIdentifierSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, identifier.name);
        composite.endStructure(serialDescriptor);
    }

    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(((GeneratedSerializer)this));
    }
}
