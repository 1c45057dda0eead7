/*
 * Converts PaymentReaderEventRawData to and from kotlinx.serialization encoders and decoders as a
 * 23-element structure. The static block builds one shared instance and the descriptor naming the
 * elements; getDescriptor gives that descriptor to serialize and deserialize, so they agree with
 * childSerializers on index order. Indices 0 to 5 carry the same six names as the protocol-version
 * event, followed by payment fields and a nullable firmware map at 22. Decoding accumulates values
 * plus a bitmask of the elements seen and passes both to the data class constructor; encoding
 * writes all 23 elements in order.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import com.squareup.cdx.analytics.reader.PaymentReaderEventRawData;

public final class PaymentReaderEventRawDataSerializer implements GeneratedSerializer {
    /**
     * Shared serializer instance, created first so the descriptor can be constructed with it as
     * owner.
     */
    public static final PaymentReaderEventRawDataSerializer INSTANCE;
    /**
     * Twenty-three element names in index order; the same index means the same field in every
     * method below.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PaymentReaderEventRawDataSerializer paymentReaderEventRawDataSerializer = new PaymentReaderEventRawDataSerializer();
        INSTANCE = paymentReaderEventRawDataSerializer;
        // The capacity of 23 has to equal the number of addElement calls that follow, because each
        // call fills the next slot.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.PaymentReaderEventRawData", paymentReaderEventRawDataSerializer, 23);
        // Every element is added with false, so none is marked optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("inCommsRate", false);
        pluginGeneratedSerialDescriptor.addElement("outCommsRate", false);
        pluginGeneratedSerialDescriptor.addElement("chargeCycleCount", false);
        pluginGeneratedSerialDescriptor.addElement("sessionId", false);
        pluginGeneratedSerialDescriptor.addElement("cardReaderId", false);
        pluginGeneratedSerialDescriptor.addElement("connectionSessionTraceId", false);
        pluginGeneratedSerialDescriptor.addElement("paymentResult", false);
        pluginGeneratedSerialDescriptor.addElement("standardMessage", false);
        pluginGeneratedSerialDescriptor.addElement("cardAction", false);
        pluginGeneratedSerialDescriptor.addElement("approvedOffline", false);
        pluginGeneratedSerialDescriptor.addElement("cardBrand", false);
        pluginGeneratedSerialDescriptor.addElement("present", false);
        pluginGeneratedSerialDescriptor.addElement("willContinuePayment", false);
        pluginGeneratedSerialDescriptor.addElement("transactionType", false);
        pluginGeneratedSerialDescriptor.addElement("amountAuthorized", false);
        pluginGeneratedSerialDescriptor.addElement("startPaymentResult", false);
        pluginGeneratedSerialDescriptor.addElement("brandId", false);
        pluginGeneratedSerialDescriptor.addElement("requestType", false);
        pluginGeneratedSerialDescriptor.addElement("tmnTransactionResult", false);
        pluginGeneratedSerialDescriptor.addElement("transactionId", false);
        pluginGeneratedSerialDescriptor.addElement("loyaltyPassUrl", false);
        pluginGeneratedSerialDescriptor.addElement("merchantLoyaltyId", false);
        // Last element, index 22, whose serializer comes from the data class's lazy table rather
        // than a built-in one.
        pluginGeneratedSerialDescriptor.addElement("splitFirmwareVersion", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Entry 22 of this lazy table supplies the firmware map's serializer; getValue builds it
        // on first access and reuses it after.
        Lazy[] lazyArr = PaymentReaderEventRawData.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches element indices: index 2 uses IntSerializer, 5 and 22 are wrapped by
        // getNullable, and the remaining twenty indices use the plain string serializer.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) lazyArr[22].getValue())};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        // Reads the descriptor through getDescriptor, so decoding uses the same element table as
        // encoding.
        SerialDescriptor descriptor2 = getDescriptor();
        // The matching endStructure call comes after all elements are read; an unknown index
        // returns before reaching it.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Only entry 22 of this table is used below, on both the ordered and the looping path.
        Lazy[] lazyArr = PaymentReaderEventRawData.childSerializers;
        // Bit n is set once element n has been read.
        int seenMask = 0;
        // Each field starts as null, or 0 for chargeCycleCount, and keeps that when its element is
        // absent.
        String inCommsRate = null;
        String outCommsRate = null;
        int chargeCycleCount = 0;
        String sessionId = null;
        String cardReaderId = null;
        String connectionSessionTraceId = null;
        String paymentResult = null;
        String standardMessage = null;
        String cardAction = null;
        String approvedOffline = null;
        String cardBrand = null;
        String present = null;
        String willContinuePayment = null;
        String transactionType = null;
        String amountAuthorized = null;
        String startPaymentResult = null;
        String brandId = null;
        String requestType = null;
        String tmnTransactionResult = null;
        String transactionId = null;
        String loyaltyPassUrl = null;
        String merchantLoyaltyId = null;
        Map splitFirmwareVersion = null;
        // With a decoder that supports strictly ordered reading, all 23 elements are read by fixed
        // index with no call to decodeElementIndex.
        if (beginStructure.decodeSequentially()) {
            inCommsRate = beginStructure.decodeStringElement(descriptor2, 0);
            outCommsRate = beginStructure.decodeStringElement(descriptor2, 1);
            chargeCycleCount = beginStructure.decodeIntElement(descriptor2, 2);
            sessionId = beginStructure.decodeStringElement(descriptor2, 3);
            cardReaderId = beginStructure.decodeStringElement(descriptor2, 4);
            // A null previous value is given, since nothing has been read for this element yet.
            connectionSessionTraceId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, null);
            paymentResult = beginStructure.decodeStringElement(descriptor2, 6);
            standardMessage = beginStructure.decodeStringElement(descriptor2, 7);
            cardAction = beginStructure.decodeStringElement(descriptor2, 8);
            approvedOffline = beginStructure.decodeStringElement(descriptor2, 9);
            cardBrand = beginStructure.decodeStringElement(descriptor2, 10);
            present = beginStructure.decodeStringElement(descriptor2, 11);
            willContinuePayment = beginStructure.decodeStringElement(descriptor2, 12);
            transactionType = beginStructure.decodeStringElement(descriptor2, 13);
            amountAuthorized = beginStructure.decodeStringElement(descriptor2, 14);
            startPaymentResult = beginStructure.decodeStringElement(descriptor2, 15);
            brandId = beginStructure.decodeStringElement(descriptor2, 16);
            requestType = beginStructure.decodeStringElement(descriptor2, 17);
            tmnTransactionResult = beginStructure.decodeStringElement(descriptor2, 18);
            transactionId = beginStructure.decodeStringElement(descriptor2, 19);
            loyaltyPassUrl = beginStructure.decodeStringElement(descriptor2, 20);
            merchantLoyaltyId = beginStructure.decodeStringElement(descriptor2, 21);
            // The firmware map uses the same lazily built serializer as serialize and
            // childSerializers.
            splitFirmwareVersion = (Map) beginStructure.decodeNullableSerializableElement(descriptor2, 22, (DeserializationStrategy) lazyArr[22].getValue(), null);
            // 8388607 is 2 to the 23rd minus 1, bits 0 to 22 all set, matching the 23 elements
            // read on this path.
            seenMask = 8388607;
        } else {
            boolean hasMore = true;
            while (hasMore) {
                // Each pass asks the decoder for the next index; -1 means the input is exhausted
                // and ends the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        hasMore = false;
                        break;
                    case 0:
                        inCommsRate = beginStructure.decodeStringElement(descriptor2, 0);
                        // Bit values double with each index, so index n sets 2 to the n: index 10
                        // sets 1024 and index 19 sets 524288.
                        seenMask |= 1;
                        break;
                    case 1:
                        outCommsRate = beginStructure.decodeStringElement(descriptor2, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        // The count keeps 0 if absent; when present it is decoded with
                        // decodeIntElement rather than as a string.
                        chargeCycleCount = beginStructure.decodeIntElement(descriptor2, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        sessionId = beginStructure.decodeStringElement(descriptor2, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        cardReaderId = beginStructure.decodeStringElement(descriptor2, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        // The value read so far is given as the previous value, so a trace id
                        // appearing twice is decoded with the first as its starting point.
                        connectionSessionTraceId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, connectionSessionTraceId);
                        seenMask |= 32;
                        break;
                    case 6:
                        paymentResult = beginStructure.decodeStringElement(descriptor2, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        standardMessage = beginStructure.decodeStringElement(descriptor2, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        cardAction = beginStructure.decodeStringElement(descriptor2, 8);
                        seenMask |= 256;
                        break;
                    case 9:
                        approvedOffline = beginStructure.decodeStringElement(descriptor2, 9);
                        seenMask |= 512;
                        break;
                    case 10:
                        // Input carrying only cardBrand and transactionId ends with seenMask 1024
                        // + 524288 = 525312, and every other field keeps its default.
                        cardBrand = beginStructure.decodeStringElement(descriptor2, 10);
                        seenMask |= 1024;
                        break;
                    case 11:
                        present = beginStructure.decodeStringElement(descriptor2, 11);
                        seenMask |= 2048;
                        break;
                    case 12:
                        willContinuePayment = beginStructure.decodeStringElement(descriptor2, 12);
                        seenMask |= 4096;
                        break;
                    case 13:
                        transactionType = beginStructure.decodeStringElement(descriptor2, 13);
                        seenMask |= 8192;
                        break;
                    case 14:
                        amountAuthorized = beginStructure.decodeStringElement(descriptor2, 14);
                        seenMask |= 16384;
                        break;
                    case 15:
                        startPaymentResult = beginStructure.decodeStringElement(descriptor2, 15);
                        seenMask |= 32768;
                        break;
                    case 16:
                        brandId = beginStructure.decodeStringElement(descriptor2, 16);
                        seenMask |= 65536;
                        break;
                    case 17:
                        requestType = beginStructure.decodeStringElement(descriptor2, 17);
                        seenMask |= 131072;
                        break;
                    case 18:
                        tmnTransactionResult = beginStructure.decodeStringElement(descriptor2, 18);
                        seenMask |= 262144;
                        break;
                    case 19:
                        transactionId = beginStructure.decodeStringElement(descriptor2, 19);
                        // Setting a bit with |= has no further effect once set, so a repeated
                        // element overwrites its value but leaves seenMask unchanged.
                        seenMask |= 524288;
                        break;
                    case 20:
                        loyaltyPassUrl = beginStructure.decodeStringElement(descriptor2, 20);
                        seenMask |= 1048576;
                        break;
                    case 21:
                        merchantLoyaltyId = beginStructure.decodeStringElement(descriptor2, 21);
                        seenMask |= 2097152;
                        break;
                    case 22:
                        // Like index 5, the previous map is passed in when the firmware element
                        // repeats.
                        splitFirmwareVersion = (Map) beginStructure.decodeNullableSerializableElement(descriptor2, 22, (DeserializationStrategy) lazyArr[22].getValue(), splitFirmwareVersion);
                        seenMask |= 4194304;
                        break;
                    default:
                        // Indices outside 0 to 22 are handed to the error reporter; should it
                        // return, the method returns null and endStructure is not called.
                        DecodingErrors.reportUnknownElement(decodeElementIndex);
                        return null;
                }
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask goes first, followed by the 23 values in element order; fields never read
        // arrive as null or 0.
        return new PaymentReaderEventRawData(seenMask, inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId, connectionSessionTraceId, paymentResult, standardMessage, cardAction, approvedOffline, cardBrand, present, willContinuePayment, transactionType, amountAuthorized, startPaymentResult, brandId, requestType, tmnTransactionResult, transactionId, loyaltyPassUrl, merchantLoyaltyId, splitFirmwareVersion);
    }

    @Override // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        // Returns the single static descriptor shared by all three methods.
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        // Throws ClassCastException if obj is not a PaymentReaderEventRawData.
        PaymentReaderEventRawData value = (PaymentReaderEventRawData) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        // Every encode call below must come between this beginStructure and the endStructure at
        // the end.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Fetched here only for entry 22, the firmware map at the end.
        Lazy[] lazyArr = PaymentReaderEventRawData.childSerializers;
        // All 23 elements are written unconditionally in index order, each with the kind its
        // childSerializers entry declares.
        beginStructure.encodeStringElement(descriptor2, 0, value.inCommsRate);
        beginStructure.encodeStringElement(descriptor2, 1, value.outCommsRate);
        // Index 2 is the only int element.
        beginStructure.encodeIntElement(descriptor2, 2, value.chargeCycleCount);
        beginStructure.encodeStringElement(descriptor2, 3, value.sessionId);
        beginStructure.encodeStringElement(descriptor2, 4, value.cardReaderId);
        // The trace id goes through the nullable path, so null is accepted.
        beginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, value.connectionSessionTraceId);
        beginStructure.encodeStringElement(descriptor2, 6, value.paymentResult);
        beginStructure.encodeStringElement(descriptor2, 7, value.standardMessage);
        beginStructure.encodeStringElement(descriptor2, 8, value.cardAction);
        beginStructure.encodeStringElement(descriptor2, 9, value.approvedOffline);
        beginStructure.encodeStringElement(descriptor2, 10, value.cardBrand);
        beginStructure.encodeStringElement(descriptor2, 11, value.present);
        beginStructure.encodeStringElement(descriptor2, 12, value.willContinuePayment);
        beginStructure.encodeStringElement(descriptor2, 13, value.transactionType);
        beginStructure.encodeStringElement(descriptor2, 14, value.amountAuthorized);
        beginStructure.encodeStringElement(descriptor2, 15, value.startPaymentResult);
        beginStructure.encodeStringElement(descriptor2, 16, value.brandId);
        beginStructure.encodeStringElement(descriptor2, 17, value.requestType);
        beginStructure.encodeStringElement(descriptor2, 18, value.tmnTransactionResult);
        beginStructure.encodeStringElement(descriptor2, 19, value.transactionId);
        beginStructure.encodeStringElement(descriptor2, 20, value.loyaltyPassUrl);
        beginStructure.encodeStringElement(descriptor2, 21, value.merchantLoyaltyId);
        // The firmware map uses the lazily built serializer from entry 22 and, like the trace id,
        // may be null.
        beginStructure.encodeNullableSerializableElement(descriptor2, 22, (SerializationStrategy) lazyArr[22].getValue(), value.splitFirmwareVersion);
        // Closes the structure opened above, pairing with beginStructure.
        beginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        // Delegates to GeneratedSerializer's default implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
