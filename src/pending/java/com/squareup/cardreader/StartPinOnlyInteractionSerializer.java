/*
 * Serializes and deserializes PaymentFeatureMessage.StartPinOnlyInteraction as a four-element
 * structure: amountAuthorized and timeMillis as longs, transactionType through a lazily resolved
 * child serializer, and paymentVolumePercent as a nullable Int. A static block builds INSTANCE and
 * the descriptor, and element order there fixes the indexes 0 to 3 used everywhere else. serialize
 * wraps the message's own write$Self call. deserialize fills the four values plus a bitmask
 * recording which elements arrived, then passes both to the constructor.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

import unnamed.DecodingErrors;
import unnamed.m67;

public final class StartPinOnlyInteractionSerializer implements GeneratedSerializer {
    @NotNull
    private static final PluginGeneratedSerialDescriptor descriptor;

    @NotNull
    public static final StartPinOnlyInteractionSerializer INSTANCE;

    static {
        final StartPinOnlyInteractionSerializer startPinOnlyInteractionSerializer;
        startPinOnlyInteractionSerializer = new StartPinOnlyInteractionSerializer();
        INSTANCE = startPinOnlyInteractionSerializer;
        final PluginGeneratedSerialDescriptor serialDesc;
        // Sized for four elements; the order of the addElement calls below fixes their indexes 0
        // to 3.
        serialDesc = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureMessage.StartPinOnlyInteraction", startPinOnlyInteractionSerializer, 4);
        serialDesc.addElement("amountAuthorized", false);
        serialDesc.addElement("transactionType", false);
        serialDesc.addElement("timeMillis", false);
        // paymentVolumePercent is declared non-optional even though its value may be null.
        serialDesc.addElement("paymentVolumePercent", false);
        descriptor = serialDesc;
    }

    @NotNull
    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor order: m67.a for indexes 0 and 2, the message's lazy
        // serializer for transactionType at 1, and a nullable IntSerializer at 3.
        final KSerializer[] arr = new KSerializer[4];
        arr[0] = (KSerializer) m67.a;
        // Only slot 1 of lazyChildSerializers is read, so that slot must stay aligned with
        // transactionType.
        arr[1] = (KSerializer) ((Lazy) PaymentFeatureMessage.StartPinOnlyInteraction.lazyChildSerializers[1]).getValue();
        arr[2] = (KSerializer) m67.a;
        arr[3] = (KSerializer) BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        return (KSerializer[]) arr;
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) StartPinOnlyInteractionSerializer.descriptor;
    }

    @NotNull
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(@NotNull final Encoder encoder, @NotNull final Object value) {
        // A null encoder or value throws NullPointerException before any structure is opened.
        encoder.getClass();
        value.getClass();
        final SerialDescriptor serialDesc = (SerialDescriptor) StartPinOnlyInteractionSerializer.descriptor;
        final CompositeEncoder beginCollection = encoder.beginStructure(serialDesc);
        // The message writes all four fields itself; endStructure must follow to close the
        // structure.
        PaymentFeatureMessage.StartPinOnlyInteraction.write$Self$lcr_data_models_release((PaymentFeatureMessage.StartPinOnlyInteraction) value, beginCollection, serialDesc);
        beginCollection.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(@NotNull final Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor serialDesc = (SerialDescriptor) StartPinOnlyInteractionSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        final Lazy[] lazy = PaymentFeatureMessage.StartPinOnlyInteraction.lazyChildSerializers;
        long s;
        int n;
        PaymentFeatureMessage.PaymentTransactionType v;
        long s2;
        boolean b2;
        Integer n2;
        // Sequential decoding reads all four elements in index order, and n = 15 (0x1|0x2|0x4|0x8)
        // marks every one as present.
        if (beginStructure.decodeSequentially()) {
            s = beginStructure.decodeLongElement(serialDesc, 0);
            v = (PaymentFeatureMessage.PaymentTransactionType) beginStructure.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy) lazy[1].getValue(), (Object) null);
            s2 = beginStructure.decodeLongElement(serialDesc, 2);
            // decodeNullableSerializableElement allows a null paymentVolumePercent; the other
            // three elements use non-null decoders.
            n2 = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 3, (DeserializationStrategy) IntSerializer.INSTANCE, (Object) null);
            n = 15;
        } else {
            b2 = true;
            s = 0L;
            n = 0;
            v = null;
            s2 = 0L;
            n2 = null;
            // Each decoded element ORs its own bit into n: 0x1 amountAuthorized, 0x2
            // transactionType, 0x4 timeMillis, 0x8 paymentVolumePercent. Example: a stream [0, 2,
            // -1] gives n = 0x1|0x4 = 5, with v and n2 left null.
            while (b2) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                switch (decodeElementIndex) {
                    default: {
                        // An index outside 0 to 3 and -1 goes to
                        // DecodingErrors.unknownElementIndex, and null is returned if that call
                        // comes back.
                        DecodingErrors.unknownElementIndex(decodeElementIndex);
                        return null;
                    }
                    case 1: {
                        // The previous v is passed in, so a repeated transactionType is decoded
                        // against the value already read.
                        v = (PaymentFeatureMessage.PaymentTransactionType) beginStructure.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy) lazy[1].getValue(), (Object) v);
                        n |= 0x2;
                        continue;
                    }
                    case 2: {
                        s2 = beginStructure.decodeLongElement(serialDesc, 2);
                        n |= 0x4;
                        continue;
                    }
                    case 3: {
                        n2 = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 3, (DeserializationStrategy) IntSerializer.INSTANCE, (Object) n2);
                        n |= 0x8;
                        continue;
                    }
                    // The order of the case labels has no effect; each index sets its own bit
                    // regardless of where it appears in the stream.
                    case 0: {
                        s = beginStructure.decodeLongElement(serialDesc, 0);
                        n |= 0x1;
                        continue;
                    }
                    case -1: {
                        b2 = false;
                        continue;
                    }
                }
            }
        }
        beginStructure.endStructure(serialDesc);
        // The bitmask n comes first, followed by the four values in descriptor order.
        return new PaymentFeatureMessage.StartPinOnlyInteraction(n, s, v, s2, n2, null);
    }
}
