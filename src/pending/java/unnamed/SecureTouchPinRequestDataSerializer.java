/*
 * Serializes and deserializes a pin-request data object as a two-element structure, with
 * pinEntryState at index 0 and cardDisplayData at index 1. Encoding always writes null for element
 * 0, and decoding rejects any non-null value there, so only cardDisplayData carries data. Decoding
 * builds a presence mask and passes it, along with the card data, to the data class constructor.
 */
package unnamed;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SecureTouchPinRequestDataSerializer implements GeneratedSerializer {

    public static final SecureTouchPinRequestDataSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE must exist first because the descriptor is built with it. Both elements are
        // added as non-optional, matching the element count of 2.
        INSTANCE = new SecureTouchPinRequestDataSerializer();
        PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.securetouch.SecureTouchPinRequestData", INSTANCE, 2);
        pluginSerialDescriptor.addElement("pinEntryState", false);
        pluginSerialDescriptor.addElement("cardDisplayData", false);
        descriptor = pluginSerialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        // The order matches the descriptor indices: element 0's lazy serializer comes first, then
        // the card display data serializer.
        return new KSerializer[]{ (KSerializer) com.squareup.securetouch.SecureTouchPinRequestData.childSerializers[0].getValue(), ChildSerializerSet.cardDisplayDataSerializer};
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final Object deserialize(Decoder decoder) {
        int i;
        Object pinEntryState;
        Object cardDisplayData;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decodeBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] typeParams = com.squareup.securetouch.SecureTouchPinRequestData.childSerializers;
        // In sequential mode the elements arrive in index order, so both are read without a loop
        // and the mask is set to 3, meaning both bits.
        if (decodeBeginStructure.decodeSequentially()) {
            pinEntryState = decodeBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) typeParams[0].getValue(), null);
            // the pin entry state element is only accepted when it decodes to null
            if (pinEntryState != null) {
                DecodingErrors.unexpectedElement();
                return null;
            } else {
                cardDisplayData = decodeBeginStructure.decodeSerializableElement(serialDescriptor, 1, ChildSerializerSet.cardDisplayDataSerializer, null);
                i = 3;
            }
        } else {
            i = 0;
            Object decodedCardData = null;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex returns -1 when no elements remain, which ends the loop. Each
                // index read sets its bit, so input with only cardDisplayData gives mask 2.
                int decodeElementIndex = decodeBeginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            // Any index other than 0 or 1 goes to
                            // SerializationErrors.unknownIndex, and deserialize returns null if
                            // that call returns.
                            SerializationErrors.unknownIndex(decodeElementIndex);
                            return null;
                        }
                        // The previously decoded card value is passed back in, so a repeated index
                        // 1 is decoded with the earlier value as its old value.
                        decodedCardData = decodeBeginStructure.decodeSerializableElement(serialDescriptor, 1, ChildSerializerSet.cardDisplayDataSerializer, decodedCardData);
                        i |= 0x00000002;
                    } else {
                        pinEntryState = decodeBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) typeParams[0].getValue(), null);
                        if (pinEntryState == null) {
                            i |= 0x00000001;
                        } else {
                            DecodingErrors.unexpectedElement();
                            return null;
                        }
                    }
                }
            }
            cardDisplayData = decodedCardData;
        }
        // endStructure runs only on the paths that did not return early.
        decodeBeginStructure.endStructure(serialDescriptor);
        return new com.squareup.securetouch.SecureTouchPinRequestData(i, (com.squareup.securetouch.CardDisplayData) cardDisplayData);
    }

    public final void serialize(Encoder encoder, Object obj) {
        com.squareup.securetouch.SecureTouchPinRequestData o = (com.squareup.securetouch.SecureTouchPinRequestData) obj;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encodeBeginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] typeParams = com.squareup.securetouch.SecureTouchPinRequestData.childSerializers;
        // Element 0 is always encoded as null and never read from the object, while element 1
        // comes from its cardDisplayData.
        encodeBeginStructure.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) typeParams[0].getValue(), null);
        encodeBeginStructure.encodeSerializableElement(serialDescriptor, 1, ChildSerializerSet.cardDisplayDataSerializer, o.cardDisplayData);
        encodeBeginStructure.endStructure(serialDescriptor);
    }

    public final KSerializer[] typeParametersSerializers() {
        // Uses the interface's default implementation for the type-parameter serializers.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
