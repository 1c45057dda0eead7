/*
 * Encodes and decodes OnVasResponse as a five-element structure: a VAS protocol, a loyalty result,
 * a finished flag and two byte arrays of loyalty data. The serializers for the first two elements
 * come from OnVasResponse.serializerLazies, so childSerializers and deserialize both force those
 * lazies instead of naming serializers directly. Decoding either reads all five elements in order
 * or loops over the indices the decoder reports, recording each one in a bit mask that is passed
 * to the constructor. Serializing is delegated to the response class.
 */
package com.squareup.cardreader;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse;
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult;
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol;

import unnamed.ByteArrayValueSerializer;
import unnamed.ErrorReporter3;

public final class OnVasResponseSerializer implements GeneratedSerializer {
    public static final OnVasResponseSerializer instance = new OnVasResponseSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Entries 0 and 1 of this shared Lazy array supply the serializers for vasProtocol and
        // loyaltyResult, and getValue creates each one on first use.
        Lazy[] serializerLazies = OnVasResponse.serializerLazies;
        // The array is typed as Object[] but created as KSerializer[], so the cast on return
        // succeeds.
        Object[] serializers = new KSerializer[5];
        serializers[0] = serializerLazies[0].getValue();
        serializers[1] = serializerLazies[1].getValue();
        // Index 2 is the finished flag, which uses kotlinx's built-in boolean serializer.
        serializers[2] = BooleanSerializer.INSTANCE;
        ByteArrayValueSerializer byteArraySerializer = ByteArrayValueSerializer.instance;
        serializers[3] = byteArraySerializer;
        serializers[4] = byteArraySerializer;
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        VasProtocol vasProtocol = null;
        VasLoyaltyResult loyaltyResult = null;
        byte[] merchantLoyaltyData = null;
        byte[] buyerLoyaltyData = null;
        // These defaults stay in place when the loop path never sees an element: false for
        // finished and null for the rest.
        boolean finished = false;
        // One bit per decoded element, in element order
        int bitMask = 0;

        PluginGeneratedSerialDescriptor descriptor = OnVasResponseSerializer.descriptor;
        CompositeDecoder deserializer = decoder.beginStructure(descriptor);
        Lazy[] serializerLazies = OnVasResponse.serializerLazies;
        // When the format guarantees descriptor order, each element is read exactly once at its
        // own index.
        if (deserializer.decodeSequentially()) {
            // The lazy's value is cast to DeserializationStrategy for this call, and null is
            // passed because there is no earlier value.
            vasProtocol = (VasProtocol)deserializer.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializerLazies[0].getValue(), null);
            loyaltyResult = (VasLoyaltyResult)deserializer.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)serializerLazies[1].getValue(), null);
            finished = deserializer.decodeBooleanElement(descriptor, 2);
            ByteArrayValueSerializer byteArraySerializer = ByteArrayValueSerializer.instance;
            merchantLoyaltyData = (byte[])deserializer.decodeSerializableElement(descriptor, 3, byteArraySerializer, null);
            buyerLoyaltyData = (byte[])deserializer.decodeSerializableElement(descriptor, 4, byteArraySerializer, null);
            // 31 is 1+2+4+8+16, meaning all five elements have been read.
            bitMask = 31;
        } else {
            boolean flag = true;
            while(flag) {
                // -1 (CompositeDecoder.DECODE_DONE) stops the loop; indices 0 to 4 follow the
                // addElement order in the static block.
                int index = deserializer.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        flag = false;
                        break;
                    case 0:
                        // The previously decoded value is handed back as previousValue, and a
                        // repeated index overwrites it with the new result.
                        vasProtocol = (VasProtocol)deserializer.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializerLazies[0].getValue(), vasProtocol);
                        bitMask |= 1;
                        break;
                    case 1:
                        loyaltyResult = (VasLoyaltyResult)deserializer.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)serializerLazies[1].getValue(), loyaltyResult);
                        bitMask |= 2;
                        break;
                    case 2:
                        // Example: if only index 2 and index 4 arrive, the mask ends as 4+16 = 20,
                        // and vasProtocol, loyaltyResult and merchantLoyaltyData stay null.
                        finished = deserializer.decodeBooleanElement(descriptor, 2);
                        bitMask |= 4;
                        break;
                    case 3:
                        ByteArrayValueSerializer byteArraySerializer = ByteArrayValueSerializer.instance;
                        merchantLoyaltyData = (byte[])deserializer.decodeSerializableElement(descriptor, 3, byteArraySerializer, merchantLoyaltyData);
                        bitMask |= 8;
                        break;
                    case 4:
                        byteArraySerializer = ByteArrayValueSerializer.instance;
                        buyerLoyaltyData = (byte[])deserializer.decodeSerializableElement(descriptor, 4, byteArraySerializer, buyerLoyaltyData);
                        bitMask |= 16;
                        break;
                    default:
                        // Indices outside 0 to 4 go to the error reporter, and no response is
                        // built.
                        ErrorReporter3.throwUnknownIndex(index);
                        return null;
                }
            }
        }

        // Both branches reach this line, which closes the structure opened by beginStructure
        // before the response is built.
        deserializer.endStructure(descriptor);
        return new OnVasResponse(bitMask, vasProtocol, loyaltyResult, finished, merchantLoyaltyData, buyerLoyaltyData, null);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object obj) {
        OnVasResponse response = (OnVasResponse)obj;

        PluginGeneratedSerialDescriptor descriptor = OnVasResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The response class writes its own fields into output against this descriptor.
        OnVasResponse.write$Self$lcr_data_models_release(response, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    @NotNull
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // The element count of 5 must match the number of addElement calls; each name takes the
        // next index and is marked non-optional by false.
        PluginGeneratedSerialDescriptor instance = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse", OnVasResponseSerializer.instance, 5);
        instance.addElement("vasProtocol", false);
        instance.addElement("loyaltyResult", false);
        instance.addElement("finished", false);
        instance.addElement("merchantLoyaltyData", false);
        instance.addElement("buyerLoyaltyData", false);
        descriptor = instance;
    }
}
