/*
 * Builds a polymorphic kotlinx serializer for the sealed PaymentFeatureOutput hierarchy, which
 * covers its EMV, NDEF, record, TMN and result outputs. serializer() collects the subclass KClass
 * objects and a matching serializer for each one, then passes both arrays to
 * SealedClassSerializer. That serializer picks the subclass serializer by runtime class when
 * encoding and by serial name when decoding. The two NDEF completion outputs are singleton
 * objects, so they get ObjectSerializer instances built here instead of companion serializers.
 * Nothing is cached, so every call constructs a new set of serializer objects.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput;
import com.squareup.cardreader.PaymentFeatureOutput.NdefPaymentFeatureOutput;
import com.squareup.cardreader.PaymentFeatureOutput.NdefPaymentFeatureOutput.OnReadNdefComplete;
import com.squareup.cardreader.PaymentFeatureOutput.NdefPaymentFeatureOutput.OnWriteNdefComplete;
import com.squareup.cardreader.PaymentFeatureOutput.PaymentFeatureResult;
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentAudioOutput;
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput;
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput;

import kotlinx.serialization.internal.ObjectSerializer;

public final class PaymentFeatureOutputSerializer {
    /**
     * The class holds no state, so this one shared instance serves every caller.
     */
    public static final PaymentFeatureOutputSerializer instance = new PaymentFeatureOutputSerializer();

    @NotNull
    public final KSerializer<PaymentFeatureOutput> serializer() {
        // Base class handed to SealedClassSerializer as the root of the hierarchy.
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(PaymentFeatureOutput.class);
        // SealedClassSerializer pairs the two arrays by index, so position i here must name the
        // same type as position i in the serializers array. Each array has 23 entries, and a new
        // output has to be added to both at the same position.
        KClass[] kcs = {
                Reflection.getOrCreateKotlinClass(EmvPaymentFeatureOutput.OnAccountSelectionRequired.class),
                Reflection.getOrCreateKotlinClass(EmvPaymentFeatureOutput.OnApplicationSelectionRequired.class),
                Reflection.getOrCreateKotlinClass(EmvPaymentFeatureOutput.OnAudioVisualRequest.class),
                Reflection.getOrCreateKotlinClass(EmvPaymentFeatureOutput.OnCardActionRequired.class),
                Reflection.getOrCreateKotlinClass(EmvPaymentFeatureOutput.OnCardPresenceChanged.class),
                Reflection.getOrCreateKotlinClass(EmvPaymentFeatureOutput.OnCardholderNameReceived.class),
                Reflection.getOrCreateKotlinClass(EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest.class),
                Reflection.getOrCreateKotlinClass(EmvPaymentFeatureOutput.OnEmvAuthRequest.class),
                Reflection.getOrCreateKotlinClass(EmvPaymentFeatureOutput.OnPaymentComplete.class),
                Reflection.getOrCreateKotlinClass(EmvPaymentFeatureOutput.OnSwipePassthrough.class),
                Reflection.getOrCreateKotlinClass(EmvPaymentFeatureOutput.OnSwipeTranslationRequest.class),
                Reflection.getOrCreateKotlinClass(EmvPaymentFeatureOutput.OnVasResponse.class),
                Reflection.getOrCreateKotlinClass(NdefPaymentFeatureOutput.OnReadNdefComplete.class),
                Reflection.getOrCreateKotlinClass(NdefPaymentFeatureOutput.OnWriteNdefComplete.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureResult.class),
                Reflection.getOrCreateKotlinClass(RecordPaymentFeatureOutput.OnMidRequest.class),
                Reflection.getOrCreateKotlinClass(RecordPaymentFeatureOutput.OnRecordRequestComplete.class),
                Reflection.getOrCreateKotlinClass(TmnPaymentAudioOutput.OnAudioRequest.class),
                Reflection.getOrCreateKotlinClass(TmnPaymentTransactionOutput.OnTmnAuthRequest.class),
                Reflection.getOrCreateKotlinClass(TmnPaymentTransactionOutput.OnTmnDataToTmn.class),
                Reflection.getOrCreateKotlinClass(TmnPaymentTransactionOutput.OnTmnTransactionComplete.class),
                Reflection.getOrCreateKotlinClass(TmnPaymentTransactionOutput.OnTmnWriteNotify.class),
                Reflection.getOrCreateKotlinClass(TmnPaymentUiOutput.OnDisplayRequest.class)
        };
        // OnReadNdefComplete is a singleton object, so its serializer is an ObjectSerializer that
        // writes no fields and decodes back to this INSTANCE.
        OnReadNdefComplete onReadNdefComplete = NdefPaymentFeatureOutput.OnReadNdefComplete.INSTANCE;
        Annotation[] readAnnotations = new Annotation[0];
        // This string becomes the serial name that tags the object in encoded data, so changing it
        // stops data written under the old name from decoding.
        ObjectSerializer readNdefSerializer = new ObjectSerializer("com.squareup.cardreader.PaymentFeatureOutput.NdefPaymentFeatureOutput.OnReadNdefComplete", onReadNdefComplete, readAnnotations);
        OnWriteNdefComplete onWriteNdefComplete = NdefPaymentFeatureOutput.OnWriteNdefComplete.INSTANCE;
        Annotation[] writeAnnotations = new Annotation[0];
        // OnWriteNdefComplete gets the same construction, with its own serial name and an empty
        // annotation list.
        ObjectSerializer writeNdefSerializer = new ObjectSerializer("com.squareup.cardreader.PaymentFeatureOutput.NdefPaymentFeatureOutput.OnWriteNdefComplete", onWriteNdefComplete, writeAnnotations);
        // Entries 12 and 13 are the two ObjectSerializers above, matching the NDEF classes at the
        // same indices of kcs; every other entry comes from its class's companion.
        KSerializer[] serializers = {EmvPaymentFeatureOutput.OnAccountSelectionRequired.Companion.serializer(),
                EmvPaymentFeatureOutput.OnApplicationSelectionRequired.Companion.serializer(),
                EmvPaymentFeatureOutput.OnAudioVisualRequest.Companion.serializer(),
                EmvPaymentFeatureOutput.OnCardActionRequired.Companion.serializer(),
                EmvPaymentFeatureOutput.OnCardPresenceChanged.Companion.serializer(),
                EmvPaymentFeatureOutput.OnCardholderNameReceived.Companion.serializer(),
                EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest.Companion.serializer(),
                EmvPaymentFeatureOutput.OnEmvAuthRequest.Companion.serializer(),
                EmvPaymentFeatureOutput.OnPaymentComplete.Companion.serializer(),
                EmvPaymentFeatureOutput.OnSwipePassthrough.Companion.serializer(),
                EmvPaymentFeatureOutput.OnSwipeTranslationRequest.Companion.serializer(),
                EmvPaymentFeatureOutput.OnVasResponse.Companion.serializer(),
                readNdefSerializer,
                writeNdefSerializer,
                PaymentFeatureResult.Companion.serializer(),
                RecordPaymentFeatureOutput.OnMidRequest.Companion.serializer(),
                RecordPaymentFeatureOutput.OnRecordRequestComplete.Companion.serializer(),
                TmnPaymentAudioOutput.OnAudioRequest.Companion.serializer(),
                TmnPaymentTransactionOutput.OnTmnAuthRequest.Companion.serializer(),
                TmnPaymentTransactionOutput.OnTmnDataToTmn.Companion.serializer(),
                TmnPaymentTransactionOutput.OnTmnTransactionComplete.Companion.serializer(),
                TmnPaymentTransactionOutput.OnTmnWriteNotify.Companion.serializer(),
                TmnPaymentUiOutput.OnDisplayRequest.Companion.serializer()};
        // No class-level annotations are attached to the sealed descriptor.
        Annotation[] sealedAnnotations = new Annotation[0];
        // The first argument is the base type's serial name; SealedClassSerializer throws
        // IllegalArgumentException if kcs and serializers differ in length.
        return new SealedClassSerializer("com.squareup.cardreader.PaymentFeatureOutput", orCreateKotlinClass, kcs, serializers, sealedAnnotations);
    }
}
