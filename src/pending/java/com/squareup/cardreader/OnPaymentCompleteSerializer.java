/*
 * Plugin-style serializer for OnPaymentComplete, a payment-result message with seven required
 * elements. In index order they are paymentData, onPaymentCompleteResult, approvedOffline,
 * cardDescription, stdMsg, paymentTimingsArray and cardAction. Five of the element serializers
 * come from the message class's serializerLazy array. The boolean and the nullable CardDescription
 * serializers are named directly. Encoding hands field writes to the class's write$Self method
 * inside a begin/end structure pair. Decoding fills locals and a seven-bit mask, then passes both
 * to the mask-taking constructor. The static block creates INSTANCE and then the shared descriptor
 * that refers to it.
 */
package com.squareup.cardreader;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.CardDescriptionSerializer;
import unnamed.ErrorReporter3;

public final class OnPaymentCompleteSerializer implements GeneratedSerializer {
    @Override
    public final SerialDescriptor getDescriptor() {
        return OnPaymentCompleteSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete onPaymentComplete = (PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete) obj;
        // getClass() on both arguments makes a null encoder or null message fail with
        // NullPointerException before any structure is begun.
        encoder.getClass();
        onPaymentComplete.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // All field writes happen between beginStructure and endStructure on the same descriptor.
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete.write$Self$lcr_data_models_release(onPaymentComplete, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions 0, 1, 4, 5 and 6 are taken from the class's serializerLazy array, and
        // getValue() creates each one on first use. Positions 2 and 3 are filled here with
        // BooleanSerializer and a nullable wrapper around CardDescriptionSerializer. The array
        // order must equal the element indexes.
        Lazy[] lazyArr = PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete.serializerLazy;
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), (KSerializer) lazyArr[1].getValue(), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(CardDescriptionSerializer.INSTANCE), (KSerializer) lazyArr[4].getValue(), (KSerializer) lazyArr[5].getValue(), (KSerializer) lazyArr[6].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit mask of the elements that were read
        int seenFields;
        List paymentData;
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult onPaymentCompleteResult;
        boolean approvedOffline;
        CardDescription cardDescription;
        PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage stdMsg;
        List paymentTimingsArray;
        PaymentFeatureOutput.CardAction cardAction;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The lazy array is fetched once for the whole decode. Each element then uses the entry at
        // its own index, and entries 2 and 3 of it are never read.
        Lazy[] lazyArr = PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete.serializerLazy;
        // In sequential mode every element is read in order, and the mask is 127, which is bits 0
        // through 6 all set.
        if (beginStructure.decodeSequentially()) {
            paymentData = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            onPaymentCompleteResult = (PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            approvedOffline = beginStructure.decodeBooleanElement(serialDescriptor, 2);
            // cardDescription is the only element decoded through the nullable path, so it alone
            // may come back as null.
            cardDescription = (CardDescription) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, CardDescriptionSerializer.INSTANCE, null);
            stdMsg = (PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage) beginStructure.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), null);
            paymentTimingsArray = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), null);
            cardAction = (PaymentFeatureOutput.CardAction) beginStructure.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazyArr[6].getValue(), null);
            seenFields = 127;
        } else {
            // The defaults are null for the objects and false for approvedOffline. An element
            // missing from the input keeps its default and leaves its bit clear. For example,
            // input holding only paymentData and cardAction ends with mask 1 | 64 = 65.
            paymentData = null;
            onPaymentCompleteResult = null;
            approvedOffline = false;
            cardDescription = null;
            stdMsg = null;
            paymentTimingsArray = null;
            cardAction = null;
            seenFields = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // Each case sets bit 1 << index, so case 5 adds 32. The value read so far is
                // passed back as the previous value for a repeated index.
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        paymentData = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), paymentData);
                        seenFields |= 1;
                        break;
                    case 1:
                        onPaymentCompleteResult = (PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), onPaymentCompleteResult);
                        seenFields |= 2;
                        break;
                    case 2:
                        approvedOffline = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        cardDescription = (CardDescription) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, CardDescriptionSerializer.INSTANCE, cardDescription);
                        seenFields |= 8;
                        break;
                    case 4:
                        stdMsg = (PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage) beginStructure.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), stdMsg);
                        seenFields |= 16;
                        break;
                    case 5:
                        paymentTimingsArray = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), paymentTimingsArray);
                        seenFields |= 32;
                        break;
                    case 6:
                        cardAction = (PaymentFeatureOutput.CardAction) beginStructure.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazyArr[6].getValue(), cardAction);
                        seenFields |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 goes to
                        // ErrorReporter3.throwUnknownIndexException. The null return runs only if
                        // that call comes back.
                        ErrorReporter3.throwUnknownIndexException(decodeElementIndex);
                        return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask and all seven values go to the constructor in descriptor order. The final null
        // fills its last parameter.
        return new PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete(seenFields, paymentData, onPaymentCompleteResult, approvedOffline, cardDescription, stdMsg, paymentTimingsArray, cardAction, null);
    }

    public static final OnPaymentCompleteSerializer INSTANCE;
    private final static PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built, and the descriptor is given this
        // same serializer object.
        OnPaymentCompleteSerializer onPaymentCompleteSerializer = new OnPaymentCompleteSerializer();
        INSTANCE = onPaymentCompleteSerializer;
        // Seven elements are added in index order. Each is marked not optional with false, and the
        // list must agree with childSerializers and the switch cases.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete", onPaymentCompleteSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("paymentData", false);
        pluginGeneratedSerialDescriptor.addElement("onPaymentCompleteResult", false);
        pluginGeneratedSerialDescriptor.addElement("approvedOffline", false);
        pluginGeneratedSerialDescriptor.addElement("cardDescription", false);
        pluginGeneratedSerialDescriptor.addElement("stdMsg", false);
        pluginGeneratedSerialDescriptor.addElement("paymentTimingsArray", false);
        pluginGeneratedSerialDescriptor.addElement("cardAction", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
