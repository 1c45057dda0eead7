/*
 * kotlinx.serialization serializer for CardreaderConnectionId, a structure of two required
 * elements: the int "id" and "cardreaderIdentifier". The serializer for cardreaderIdentifier comes
 * from the class's childSerializers table of Lazy values. The static block creates the single
 * INSTANCE and the one shared descriptor. serialize writes both elements in index order.
 * deserialize reads them either sequentially or by index, records which ones it saw in a bit mask,
 * and passes that mask to the CardreaderConnectionId constructor.
 */
package unnamed;

import com.squareup.cardreaders.CardreaderConnectionId;
import com.squareup.cardreaders.CardreaderIdentifier;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CardReaderInfoSerializer implements GeneratedSerializer {
    public static final CardReaderInfoSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CardReaderInfoSerializer cardReaderInfoSerializer = new CardReaderInfoSerializer();
        INSTANCE = cardReaderInfoSerializer;
        // The element count of 2 must match the two elements added below; passing false to
        // addElement marks each as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreaders.CardreaderConnectionId", cardReaderInfoSerializer, 2);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("cardreaderIdentifier", false);
        descriptor = serialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = CardreaderConnectionId.childSerializers;
        // The id uses IntSerializer directly; only slot 1 of childSerializers is resolved, through
        // its Lazy.
        return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) serializers[1].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int seenMask;
        int id;
        Object identifier;
        decoder.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = CardreaderConnectionId.childSerializers;
        Object decodedIdentifier = null;
        // When the decoder promises sequential order, both elements are read at fixed indexes and
        // marked present with mask 3, which sets bits 0 and 1.
        if (composite.decodeSequentially()) {
            id = composite.decodeIntElement(serialDescriptor, 0);
            identifier = composite.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            seenMask = 3;
        } else {
            boolean reading = true;
            int decodedId = 0;
            int mask = 0;
            while (reading) {
                // Otherwise elements may arrive in any order. -1 ends the loop, and each element
                // read sets its bit; for example, seeing only id gives mask 1.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    decodedId = composite.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index != 1) {
                    // Any index other than -1, 0 or 1 is passed to
                    // SerializationErrors.unknownElementIndex, and this method then returns null.
                    SerializationErrors.unknownElementIndex(index);
                    return null;
                } else {
                    // If index 1 appears more than once, the value read earlier is passed to the
                    // decoder as previousValue.
                    decodedIdentifier = composite.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), decodedIdentifier);
                    mask |= 2;
                }
            }
            seenMask = mask;
            id = decodedId;
            identifier = decodedIdentifier;
        }
        composite.endStructure(serialDescriptor);
        // The seen mask goes to the constructor together with the values; an element that was
        // never read stays 0 or null.
        return new CardreaderConnectionId(seenMask, id, (CardreaderIdentifier) identifier);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        CardreaderConnectionId cardreaderConnectionId = (CardreaderConnectionId) value;
        encoder.getClass();
        cardreaderConnectionId.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = CardreaderConnectionId.childSerializers;
        // Both elements are always written, in descriptor index order.
        composite.encodeIntElement(serialDescriptor, 0, cardreaderConnectionId.numericId);
        composite.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) serializers[1].getValue(), cardreaderConnectionId.cardreaderIdentifier);
        composite.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
