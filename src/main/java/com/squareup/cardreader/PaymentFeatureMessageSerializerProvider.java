/*
 * Builds the kotlinx.serialization serializer for the sealed PaymentFeatureMessage hierarchy,
 * which also takes in subtypes nested in RecordInteraction and TmnInteraction. serializer() lists
 * the 29 subtype classes in one array and a serializer for each in a second array, then hands both
 * to a SealedClassSerializer. That serializer picks an entry by a value's runtime class when
 * encoding and by serial name when decoding. Each call builds fresh arrays and a new serializer,
 * and nothing is cached between calls.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class PaymentFeatureMessageSerializerProvider {
    /**
     * Shared instance; the class holds no fields, so one instance can serve every caller.
     */
    public static final PaymentFeatureMessageSerializerProvider INSTANCE = new PaymentFeatureMessageSerializerProvider();

    /**
     * Rebuilds everything on each call: 30 Reflection.getOrCreateKotlinClass lookups, four
     * ObjectSerializer wrappers and one SealedClassSerializer, so repeated calls return equal but
     * distinct serializer objects.
     */
    @NotNull
    public final KSerializer<PaymentFeatureMessage> serializer() {
        // KClass of the sealed base type, given to SealedClassSerializer as the root of the
        // hierarchy that the listed subclasses belong to.
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.class);
        // Position matters: entry i here pairs with entry i of the serializer array passed to
        // SealedClassSerializer below, so both arrays must hold 29 entries in the same order. For
        // example, StartReadNdef sits at index 16 here and StartReadNdef.Companion.serializer() is
        // the 17th serializer. A new subtype has to go into both arrays at the same index, and
        // SealedClassSerializer rejects arrays of unequal length.
        KClass[] subclasses = new KClass[29];
        subclasses[0] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.CancelPayment.class);
        subclasses[1] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.CheckCardPresence.class);
        subclasses[2] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.DisableDipSlot.class);
        subclasses[3] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.EnableDipSlot.class);
        subclasses[4] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.EnableSwipePassthrough.class);
        subclasses[5] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.GetCardInfo.class);
        subclasses[6] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.InitializePaymentFeature.class);
        subclasses[7] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.ProcessARPC.class);
        subclasses[8] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.ProcessExternalSwipeData.class);
        subclasses[9] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.ProcessTranslatedSwipeData.class);
        subclasses[10] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.SelectAccountType.class);
        subclasses[11] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.SelectApplication.class);
        subclasses[12] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.SendReaderPowerupHint.class);
        subclasses[13] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.SetCardDetectionTimeout.class);
        subclasses[14] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.StartEmvPaymentInteraction.class);
        subclasses[15] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.StartPinOnlyInteraction.class);
        subclasses[16] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.StartReadNdef.class);
        subclasses[17] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction.class);
        subclasses[18] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.StartVasOnly.class);
        subclasses[19] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.StartVasPaymentInteraction.class);
        subclasses[20] = Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.StartWriteNdef.class);
        // From index 21 on, the classes come from RecordInteraction, and from index 24 on from
        // TmnInteraction. Listing them here makes values of those classes encode and decode
        // through this PaymentFeatureMessage serializer.
        subclasses[21] = Reflection.getOrCreateKotlinClass(RecordInteraction.RequestMidResponse.class);
        subclasses[22] = Reflection.getOrCreateKotlinClass(RecordInteraction.RequestReadRecord.class);
        subclasses[23] = Reflection.getOrCreateKotlinClass(RecordInteraction.RequestWriteRecord.class);
        subclasses[24] = Reflection.getOrCreateKotlinClass(TmnInteraction.AckTmnWriteNotify.class);
        subclasses[25] = Reflection.getOrCreateKotlinClass(TmnInteraction.CancelTmnRequest.class);
        subclasses[26] = Reflection.getOrCreateKotlinClass(TmnInteraction.StartTmnMiryo.class);
        subclasses[27] = Reflection.getOrCreateKotlinClass(TmnInteraction.StartTmnPaymentInteraction.class);
        subclasses[28] = Reflection.getOrCreateKotlinClass(TmnInteraction.TmnSendBytesToReader.class);
        // Subtypes that are singleton objects have no generated serializer. Each one is wrapped in
        // ObjectSerializer with its serial name, its INSTANCE and no annotations.
        PaymentFeatureMessage.CheckCardPresence checkCardPresence = PaymentFeatureMessage.CheckCardPresence.INSTANCE;
        Annotation[] checkCardPresenceAnnotations = new Annotation[0];
        // The string is the serial name written for this object when encoding and matched when
        // decoding, so renaming it stops data written under the old name from being read back.
        KSerializer checkCardPresenceSerializer = new ObjectSerializer("com.squareup.cardreader.PaymentFeatureMessage.CheckCardPresence", checkCardPresence, checkCardPresenceAnnotations);
        PaymentFeatureMessage.DisableDipSlot disableDipSlot = PaymentFeatureMessage.DisableDipSlot.INSTANCE;
        Annotation[] disableDipSlotAnnotations = new Annotation[0];
        KSerializer disableDipSlotSerializer = new ObjectSerializer("com.squareup.cardreader.PaymentFeatureMessage.DisableDipSlot", disableDipSlot, disableDipSlotAnnotations);
        PaymentFeatureMessage.EnableDipSlot enableDipSlot = PaymentFeatureMessage.EnableDipSlot.INSTANCE;
        Annotation[] enableDipSlotAnnotations = new Annotation[0];
        KSerializer enableDipSlotSerializer = new ObjectSerializer("com.squareup.cardreader.PaymentFeatureMessage.EnableDipSlot", enableDipSlot, enableDipSlotAnnotations);
        TmnInteraction.AckTmnWriteNotify ackTmnWriteNotify = TmnInteraction.AckTmnWriteNotify.INSTANCE;
        Annotation[] ackTmnWriteNotifyAnnotations = new Annotation[0];
        KSerializer ackTmnWriteNotifySerializer = new ObjectSerializer("com.squareup.cardreader.TmnInteraction.AckTmnWriteNotify", ackTmnWriteNotify, ackTmnWriteNotifyAnnotations);
        // The first argument is the serial name of the sealed type itself. The four object
        // serializers sit at positions 1, 2, 3 and 24, matching CheckCardPresence, DisableDipSlot,
        // EnableDipSlot and AckTmnWriteNotify in the class array, and the trailing empty array
        // means the sealed type carries no annotations.
        KSerializer<PaymentFeatureMessage> sealedSerializer = new SealedClassSerializer<>("com.squareup.cardreader.PaymentFeatureMessage", orCreateKotlinClass, subclasses, new KSerializer[]{PaymentFeatureMessage.CancelPayment.Companion.serializer(), checkCardPresenceSerializer, disableDipSlotSerializer, enableDipSlotSerializer, PaymentFeatureMessage.EnableSwipePassthrough.Companion.serializer(), PaymentFeatureMessage.GetCardInfo.Companion.serializer(), PaymentFeatureMessage.InitializePaymentFeature.Companion.serializer(), PaymentFeatureMessage.ProcessARPC.Companion.serializer(), PaymentFeatureMessage.ProcessExternalSwipeData.Companion.serializer(), PaymentFeatureMessage.ProcessTranslatedSwipeData.Companion.serializer(), PaymentFeatureMessage.SelectAccountType.Companion.serializer(), PaymentFeatureMessage.SelectApplication.Companion.serializer(), PaymentFeatureMessage.SendReaderPowerupHint.Companion.serializer(), PaymentFeatureMessage.SetCardDetectionTimeout.Companion.serializer(), PaymentFeatureMessage.StartEmvPaymentInteraction.Companion.serializer(), PaymentFeatureMessage.StartPinOnlyInteraction.Companion.serializer(), PaymentFeatureMessage.StartReadNdef.Companion.serializer(), PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction.Companion.serializer(), PaymentFeatureMessage.StartVasOnly.Companion.serializer(), PaymentFeatureMessage.StartVasPaymentInteraction.Companion.serializer(), PaymentFeatureMessage.StartWriteNdef.Companion.serializer(), RecordInteraction.RequestMidResponse.Companion.serializer(), RecordInteraction.RequestReadRecord.Companion.serializer(), RecordInteraction.RequestWriteRecord.Companion.serializer(), ackTmnWriteNotifySerializer, TmnInteraction.CancelTmnRequest.Companion.serializer(), TmnInteraction.StartTmnMiryo.Companion.serializer(), TmnInteraction.StartTmnPaymentInteraction.Companion.serializer(), TmnInteraction.TmnSendBytesToReader.Companion.serializer()}, new Annotation[0]);
        return sealedSerializer;
    }
}
