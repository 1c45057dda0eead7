/*
 * Implements the kotlinx.serialization GeneratedSerializer contract for
 * PaymentFeatureMessage.StartEmvPaymentInteraction, a six-element structure. Indices 0 and 2 are
 * long-valued elements handled by LongElementSerializer, index 1 is transactionType with its
 * serializer from the model's lazySerializers array, and the last three are nullable: an Integer
 * and two Booleans. deserialize reads all six in order when the decoder is sequential, or
 * dispatches on decodeElementIndex until -1, recording each element found as bit n of a mask. The
 * mask and values go to the model constructor, and serialize delegates element output to the
 * model's write$Self method.
 */
package com.squareup.cardreader;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import unnamed.InvalidIndexReporter;
import unnamed.LongElementSerializer;

// Serializer of StartEmvPaymentInteraction data model
public final class StartEmvPaymentInteractionSerializer implements GeneratedSerializer {
    /**
     * Shared instance, created first in the static block because the descriptor is built with it.
     */
    public final static StartEmvPaymentInteractionSerializer INSTANCE;
    /**
     * Describes the six elements by name in index order; every encode and decode call here uses
     * it.
     */
    private final static PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] $receiver = PaymentFeatureMessage.StartEmvPaymentInteraction.lazySerializers;
        // The order matches the descriptor: index 1 uses lazySerializers[1], and the last three
        // are wrapped with getNullable so null is a legal value.
        return new KSerializer[]{LongElementSerializer.INSTANCE, (KSerializer) $receiver[1].getValue(), 
            LongElementSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) IntSerializer.INSTANCE), 
            BuiltinSerializersKt.getNullable((KSerializer) BooleanSerializer.INSTANCE), 
            BuiltinSerializersKt.getNullable((KSerializer) BooleanSerializer.INSTANCE)};
    }
    
    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder alreadyFinished = decoder.beginStructure((SerialDescriptor) descriptor);
        Lazy[] $receiver = PaymentFeatureMessage.StartEmvPaymentInteraction.lazySerializers;
        // Sequential mode reads elements 0 through 5 in order without asking for indices.
        if (alreadyFinished.decodeSequentially()) {{
                long amountAuthorized = alreadyFinished.g(descriptor, 0);
                PaymentFeatureMessage.PaymentTransactionType transactionType = (PaymentFeatureMessage.PaymentTransactionType) alreadyFinished
                                                                                     .decodeSerializableElement(
                        (SerialDescriptor) descriptor, 1, (DeserializationStrategy) $receiver[1].getValue(), 
                                                                         null);
                long timeMillis = alreadyFinished.g(descriptor, 2);
                // The nullable decode calls accept null in the input, so paymentVolumePercent,
                // enableRestartForInsert and preAuth may come back null even on this path.
                Integer paymentVolumePercent = (Integer) alreadyFinished
                                                                                                    .decodeNullableSerializableElement(
                    (SerialDescriptor) descriptor, 3, (DeserializationStrategy) IntSerializer.INSTANCE, 
                                                                                             null);
                Boolean enableRestartForInsert = (Boolean) alreadyFinished
                                                                                                                            .decodeNullableSerializableElement(
                    (SerialDescriptor) descriptor, 4, (DeserializationStrategy) BooleanSerializer.INSTANCE, 
                                                                                                                        null);
                Boolean preAuth = (Boolean) alreadyFinished
                                                                                                                                                    .decodeNullableSerializableElement(
                    (SerialDescriptor) descriptor, 5, (DeserializationStrategy) BooleanSerializer.INSTANCE, 
                                                                                                                                                null);
                alreadyFinished.endStructure((SerialDescriptor) descriptor);
                
                // All six elements were read, so the mask is the constant 63: 1 + 2 + 4 + 8 + 16 +
                // 32.
                return new PaymentFeatureMessage.StartEmvPaymentInteraction(63, 
                    amountAuthorized, transactionType, timeMillis, paymentVolumePercent, enableRestartForInsert, 
                    preAuth, (SerializationConstructorMarker) null);}
        }
        // For indexed decoding each field starts at 0L or null, and keeps that value if its
        // element never appears.
        long amountAuthorized = 0L;
        PaymentFeatureMessage.PaymentTransactionType transactionType = (PaymentFeatureMessage.PaymentTransactionType) null;
        long timeMillis = 0L;
        Integer paymentVolumePercent = (Integer) null;
        Boolean enableRestartForInsert = (Boolean) null;
        Boolean preAuth = (Boolean) null;
        int bitMask0 = 0;
        boolean readingElements = true;
        while (readingElements) {
            // Each index n read below sets bit 1 << n; for example, input holding only
            // amountAuthorized and preAuth ends with mask 1 | 32 = 33.
            int index = alreadyFinished.decodeElementIndex((SerialDescriptor) descriptor);
            switch (index) {
            case -1: 
                readingElements = false;
                break;
            case 0: 
                amountAuthorized = alreadyFinished.g(descriptor, 0);
                bitMask0 |= 1;
                break;
            case 1: 
                // The previous transactionType is passed in, so a repeated element is decoded with
                // the earlier value available.
                transactionType = (PaymentFeatureMessage.PaymentTransactionType) alreadyFinished
                                                               .decodeSerializableElement(
                    (SerialDescriptor) descriptor, 1, (DeserializationStrategy) $receiver[1].getValue(), 
                                                                 transactionType);
                bitMask0 |= 1 << 1;
                break;
            case 2: 
                timeMillis = alreadyFinished.g(descriptor, 2);
                bitMask0 |= 1 << 2;
                break;
            case 3: 
                // The same previous-value rule applies to the nullable elements. A null in the
                // input still sets the element's bit, since the bit records presence rather than a
                // non-null value.
                paymentVolumePercent = (Integer) alreadyFinished
                                                 .decodeNullableSerializableElement(
                    (SerialDescriptor) descriptor, 3, (DeserializationStrategy) IntSerializer.INSTANCE, 
                                                                         paymentVolumePercent);
                bitMask0 |= 1 << 3;
                break;
            case 4: 
                enableRestartForInsert = (Boolean) alreadyFinished
                                                       .decodeNullableSerializableElement(
                    (SerialDescriptor) descriptor, 4, (DeserializationStrategy) BooleanSerializer.INSTANCE, 
                                                                               enableRestartForInsert);
                bitMask0 |= 1 << 4;
                break;
            case 5: 
                preAuth = (Boolean) alreadyFinished.decodeNullableSerializableElement(
                    (SerialDescriptor) descriptor, 5, (DeserializationStrategy) BooleanSerializer.INSTANCE, 
                                                                       preAuth);
                bitMask0 |= 1 << 5;
                break;
            default: 
                InvalidIndexReporter.reportInvalidIndex(index);
                // An index outside 0 to 5 is reported, and null is returned without ending the
                // structure.
                return null;
            }
        }
        alreadyFinished.endStructure((SerialDescriptor) descriptor);
        // The constructor gets the accumulated mask along with the values, in descriptor order.
        return new PaymentFeatureMessage.StartEmvPaymentInteraction(bitMask0, amountAuthorized, transactionType, timeMillis, 
                                         paymentVolumePercent, enableRestartForInsert, preAuth, (SerializationConstructorMarker) null);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public final void serialize(Encoder encoder, Object o) {
        PaymentFeatureMessage.StartEmvPaymentInteraction value = (PaymentFeatureMessage.StartEmvPaymentInteraction) o;
        CompositeEncoder alreadyFinished = encoder.beginStructure((SerialDescriptor) descriptor);
        // The model writes its own elements into the composite encoder; this method only opens and
        // closes the structure around it.
        PaymentFeatureMessage.StartEmvPaymentInteraction.write$Self$lcr_data_models_release(value, alreadyFinished, descriptor);
        alreadyFinished.endStructure((SerialDescriptor) descriptor);
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers((GeneratedSerializer) this);
    }
    
    static {
        INSTANCE = new StartEmvPaymentInteractionSerializer();

        // The count 6 must equal the number of addElement calls that follow.
        descriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureMessage.StartEmvPaymentInteraction",
                INSTANCE, 6);
        // Element names are the encoded keys, and their order fixes the indices 0 to 5 used in
        // deserialize and childSerializers. Each is registered with false as its optional flag.
        descriptor.addElement("amountAuthorized", false);
        descriptor.addElement("transactionType", false);
        descriptor.addElement("timeMillis", false);
        descriptor.addElement("paymentVolumePercent", false);
        descriptor.addElement("enableRestartForInsert", false);
        (descriptor).addElement("preAuth", false);
    }

}
