/*
 * Serializes and deserializes
 * PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived, a structure with one
 * element, cardDescription at index 0, whose value is handled by CardDescriptionSerializer. The
 * static block creates INSTANCE and the descriptor once. serialize wraps the message's own
 * write$Self call between beginStructure and endStructure. deserialize collects the
 * CardDescription and a presence mask, then passes both to the message constructor.
 */
package com.squareup.cardreader;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

import unnamed.CardDescriptionSerializer;
import unnamed.DecodingErrors;

public final class OnCardholderNameReceivedSerializer implements GeneratedSerializer {
    @NotNull
    private static final PluginGeneratedSerialDescriptor descriptor;

    @NotNull
    public static final OnCardholderNameReceivedSerializer INSTANCE;

    static {
        final OnCardholderNameReceivedSerializer onCardholderNameReceivedSerializer;
        onCardholderNameReceivedSerializer = new OnCardholderNameReceivedSerializer();
        INSTANCE = onCardholderNameReceivedSerializer;
        final PluginGeneratedSerialDescriptor serialDesc;
        // Sized for one element; cardDescription becomes index 0 through the addElement call
        // below.
        serialDesc = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived", onCardholderNameReceivedSerializer, 1);
        // The false flag declares cardDescription non-optional.
        serialDesc.addElement("cardDescription", false);
        descriptor = serialDesc;
    }

    @NotNull
    @Override
    public final KSerializer[] childSerializers() {
        // CardDescriptionSerializer.INSTANCE is the single child serializer, the same one
        // deserialize uses for element 0.
        return (KSerializer[]) new KSerializer[] { (KSerializer)CardDescriptionSerializer.INSTANCE };
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) OnCardholderNameReceivedSerializer.descriptor;
    }

    @NotNull
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(@NotNull final Encoder encoder, @NotNull final Object value) {
        // These getClass() calls throw NullPointerException for a null encoder or value before the
        // structure is opened.
        encoder.getClass();
        value.getClass();
        final SerialDescriptor serialDesc = (SerialDescriptor) OnCardholderNameReceivedSerializer.descriptor;
        final CompositeEncoder beginCollection = encoder.beginStructure(serialDesc);
        // The message writes its own fields between the begin and end calls; dropping endStructure
        // would leave the format's structure open.
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived.write$Self$lcr_data_models_release((PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived) value, beginCollection, serialDesc);
        beginCollection.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(@NotNull final Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor serialDesc = (SerialDescriptor) OnCardholderNameReceivedSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // n is the bit for element 0; n2 collects it only once the element has actually been
        // decoded.
        int n = 1;
        boolean b = true;
        CardDescription cardDescription;
        int n2;
        int decodeElementIndex;
        // Sequential decoding reads element 0 once, with no previous value, and marks it as
        // present.
        if (beginStructure.decodeSequentially()) {
            cardDescription = (CardDescription) beginStructure.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy)CardDescriptionSerializer.INSTANCE, (Object)null);
            n2 = n;
        }
        else {
            cardDescription = null;
            n2 = 0;
            // Example: elements [0, -1] decode one CardDescription and leave n2 = 1, while [-1]
            // alone leaves cardDescription null and n2 = 0.
            while (b) {
                switch (decodeElementIndex = beginStructure.decodeElementIndex(serialDesc)) {
                    default: {
                        // An unexpected index is passed to DecodingErrors.unknownElementIndex, and
                        // deserialize returns null if that call returns.
                        DecodingErrors.unknownElementIndex(decodeElementIndex);
                        return null;
                    }
                    case 0: {
                        // The current cardDescription is passed as previousValue, so a duplicate
                        // element 0 is decoded against the value already held.
                        cardDescription = (CardDescription) beginStructure.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy)CardDescriptionSerializer.INSTANCE, (Object)cardDescription);
                        n2 = n;
                        continue;
                    }
                    case -1: {
                        b = false;
                        continue;
                    }
                }
            }
        }
        beginStructure.endStructure(serialDesc);
        // The mask n2 and the possibly null cardDescription are handed to the constructor
        // together.
        return new PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived(n2, cardDescription, null);
    }
}
