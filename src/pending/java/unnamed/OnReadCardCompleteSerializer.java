/*
 * A kotlinx.serialization serializer for OnReadCardComplete, a structure with three required
 * elements: cardType, result and cardData. The descriptor lists those elements in index order, and
 * childSerializers supplies one serializer for each index. deserialize reads the elements into
 * locals and records which ones it saw in a bit mask, then passes the mask to the class
 * constructor. serialize hands all element writing to the class's own write$Self method.
 */
package unnamed;

import com.squareup.cardreader.ScrCardType;
import com.squareup.cardreader.ScrReadCardResult;
import com.squareup.cardreader.SimpleCardReadFeatureOutput$OnReadCardComplete;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OnReadCardCompleteSerializer implements GeneratedSerializer<SimpleCardReadFeatureOutput$OnReadCardComplete> {
    public static final OnReadCardCompleteSerializer INSTANCE = new OnReadCardCompleteSerializer();
    /**
     * The 3 is the element count and must match the addElement calls below. The string is the
     * serial name that encoders see.
     */
    private static final PluginGeneratedSerialDescriptor descriptor =
            new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SimpleCardReadFeatureOutput.OnReadCardComplete", INSTANCE, 3);

    static {
        // false marks each element as required rather than optional.
        descriptor.addElement("cardType", false);
        descriptor.addElement("result", false);
        descriptor.addElement("cardData", false);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The first two element serializers come from the class's lazy array and are resolved on
        // first use. Index 2 uses the byte-array serializer.
        Lazy[] lazyArray = SimpleCardReadFeatureOutput$OnReadCardComplete.a;
        return new KSerializer[]{(KSerializer) lazyArray[0].getValue(), (KSerializer) lazyArray[1].getValue(), ByteArrayElementSerializer.INSTANCE};
    }

    @Override
    public SimpleCardReadFeatureOutput$OnReadCardComplete deserialize(Decoder decoder) {
        ScrReadCardResult result;
        SerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        Lazy[] lazyArray = SimpleCardReadFeatureOutput$OnReadCardComplete.a;
        int decodeElementIndex;
        ScrCardType cardType;
        byte[] cardData;
        int flags;
        // In sequential mode the decoder supplies every element in index order, so each is read
        // once and the mask is set to 7, with bits 0 to 2 all on.
        if (beginStructure.decodeSequentially()) {
            cardType = (ScrCardType) beginStructure.decodeSerializableElement(desc, 0, (DeserializationStrategy) lazyArray[0].getValue(), null);
            result = (ScrReadCardResult) beginStructure.decodeSerializableElement(desc, 1, (DeserializationStrategy) lazyArray[1].getValue(), null);
            cardData = (byte[]) beginStructure.decodeSerializableElement(desc, 2, ByteArrayElementSerializer.INSTANCE, null);
            flags = 7;
        } else {
            // Otherwise elements arrive by index, in any order, until -1. Each read passes in the
            // previous value and sets its bit. For example, reading only cardType and cardData
            // gives a mask of 1|4 = 5.
            flags = 0;
            cardData = null;
            cardType = null;
            result = null;
            boolean decoding = true;
            while (decoding) {
                decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        cardType = (ScrCardType) beginStructure.decodeSerializableElement(desc, 0, (DeserializationStrategy) lazyArray[0].getValue(), cardType);
                        flags |= 1;
                    } else if (decodeElementIndex == 1) {
                        result = (ScrReadCardResult) beginStructure.decodeSerializableElement(desc, 1, (DeserializationStrategy) lazyArray[1].getValue(), result);
                        flags |= 2;
                    } else if (decodeElementIndex != 2) {
                        // Any index other than 0, 1, 2 or -1 goes to
                        // DecoderErrors.throwUnknownField.
                        DecoderErrors.throwUnknownField(decodeElementIndex);
                        return null;
                    } else {
                        cardData = (byte[]) beginStructure.decodeSerializableElement(desc, 2, ByteArrayElementSerializer.INSTANCE, cardData);
                        flags |= 4;
                    }
                } else {
                    decoding = false;
                }
            }
        }
        // endStructure is called once, after the last element has been read in either mode.
        beginStructure.endStructure(desc);
        // An element that never arrived reaches the constructor as null, with its bit clear in the
        // mask.
        return new SimpleCardReadFeatureOutput$OnReadCardComplete(flags, cardType, result, cardData, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, SimpleCardReadFeatureOutput$OnReadCardComplete onReadCardComplete) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        SimpleCardReadFeatureOutput$OnReadCardComplete.write$Self$lcr_data_models_release(onReadCardComplete, beginStructure, desc);
        beginStructure.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Uses the interface's default implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
