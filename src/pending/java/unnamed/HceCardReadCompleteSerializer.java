/*
 * kotlinx.serialization serializer for HceCardreaderFeatureOutput.OnHceCardReadComplete, kept as
 * one shared INSTANCE whose descriptor is built once in the static initializer. The descriptor
 * lists three required elements in order, hceCardType, cardData and hceResult, and both directions
 * use those positions. childSerializers and deserialize take the serializers for elements 0 and 2
 * from the class's lazy childSerializers array, and use BytesSerializer for element 1. serialize
 * hands field writing to the class's write$Self between beginStructure and endStructure.
 * deserialize reads the elements back and passes the class's constructor a bitmask of which ones
 * it saw.
 */
package unnamed;

import com.squareup.cardreader.HceCardType;
import com.squareup.cardreader.HceCardreaderFeatureOutput$OnHceCardReadComplete;
import com.squareup.cardreader.HceSessionResult;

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

public final class HceCardReadCompleteSerializer implements GeneratedSerializer {
    public static final HceCardReadCompleteSerializer INSTANCE;
    /**
     * Element indexes 0 to 2 here are the indexes deserialize switches on and childSerializers
     * orders by.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        HceCardReadCompleteSerializer hceCardReadCompleteSerializer = new HceCardReadCompleteSerializer();
        INSTANCE = hceCardReadCompleteSerializer;
        // The count 3 must match the addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.HceCardreaderFeatureOutput.OnHceCardReadComplete", hceCardReadCompleteSerializer, 3);
        // false marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("hceCardType", false);
        pluginGeneratedSerialDescriptor.addElement("cardData", false);
        pluginGeneratedSerialDescriptor.addElement("hceResult", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean z;
        HceCardType hceCardType;
        byte[] bytes;
        HceSessionResult hceSessionResult;
        int i;
        // A null decoder throws NullPointerException.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Object typeValue = null;
        // In sequential mode the decoder supplies every element in order, so each is read by its
        // index without asking. The mask is then set to 7, that is 1 | 2 | 4, for all three
        // present.
        if (compositeDecoder.decodeSequentially()) {
            Object decodedType = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) HceCardreaderFeatureOutput$OnHceCardReadComplete.childSerializers[0].getValue(), null);
            bytes = (byte[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, BytesSerializer.INSTANCE, null);
            hceSessionResult = (HceSessionResult) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) HceCardreaderFeatureOutput$OnHceCardReadComplete.childSerializers[2].getValue(), null);
            hceCardType = (HceCardType) decodedType;
            i = 7;
            z = true;
        } else {
            z = true;
            int i2 = 0;
            Object dataValue = null;
            Object resultValue = null;
            // Otherwise elements arrive in any order until decodeElementIndex returns -1, and each
            // decoded index sets its bit: 1 for hceCardType, 2 for cardData, 4 for hceResult. For
            // example, input holding only cardData and hceResult leaves the mask at 6 and
            // hceCardType null.
            while (z) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    z = false;
                } else if (index == 0) {
                    // The value decoded so far is passed back in, so a repeated index hands the
                    // earlier value to the decoder.
                    typeValue = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) HceCardreaderFeatureOutput$OnHceCardReadComplete.childSerializers[0].getValue(), typeValue);
                    i2 |= 1;
                } else if (index == 1) {
                    dataValue = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, BytesSerializer.INSTANCE, dataValue);
                    i2 |= 2;
                } else {
                    if (index != 2) {
                        // An index outside 0 to 2 goes to ErrorReporter3.throwUnknownIndex, and no
                        // object is built.
                        ErrorReporter3.throwUnknownIndex(index);
                        return null;
                    }
                    resultValue = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) HceCardreaderFeatureOutput$OnHceCardReadComplete.childSerializers[2].getValue(), resultValue);
                    i2 |= 4;
                }
            }
            hceCardType = (HceCardType) typeValue;
            bytes = (byte[]) dataValue;
            hceSessionResult = (HceSessionResult) resultValue;
            i = i2;
        }
        // endStructure runs after either branch, before the object is created.
        compositeDecoder.endStructure(serialDescriptor);
        return new HceCardreaderFeatureOutput$OnHceCardReadComplete(i, hceCardType, bytes, hceSessionResult, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The order must match the descriptor's element indexes.
        Lazy[] lazyArr = HceCardreaderFeatureOutput$OnHceCardReadComplete.childSerializers;
        return new kotlinx.serialization.KSerializer[]{(kotlinx.serialization.KSerializer) lazyArr[0].getValue(), BytesSerializer.INSTANCE, (kotlinx.serialization.KSerializer) lazyArr[2].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * A null encoder or value throws NullPointerException, and obj must be an
     * OnHceCardReadComplete or the cast throws ClassCastException.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        HceCardreaderFeatureOutput$OnHceCardReadComplete hceCardreaderFeatureOutput$OnHceCardReadComplete = (HceCardreaderFeatureOutput$OnHceCardReadComplete) obj;
        encoder.getClass();
        hceCardreaderFeatureOutput$OnHceCardReadComplete.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        HceCardreaderFeatureOutput$OnHceCardReadComplete.write$Self$lcr_data_models_release(hceCardreaderFeatureOutput$OnHceCardReadComplete, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
