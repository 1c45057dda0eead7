/*
 * Builds a polymorphic serializer for the sealed CardReaderFeatureMessage hierarchy by pairing
 * each of its eight subclasses with a serializer for that subclass. Singleton subclasses are
 * wrapped in ObjectSerializer, and subclasses that carry data reuse their companion's serializer.
 * SealedClassSerializer then picks the child serializer that matches a value's class when
 * encoding, and the serial name when decoding. Every call to serializer() builds a new set of
 * these objects, because nothing here is cached.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class CardReaderFeatureMessageSerializer {
    /**
     * The class holds no state, so this one shared instance can serve every caller.
     */
    public static final CardReaderFeatureMessageSerializer instance = new CardReaderFeatureMessageSerializer();

    @NotNull
    public final KSerializer<CardReaderFeatureMessage> serializer() {
        // KClass of the sealed base, which SealedClassSerializer treats as the polymorphic base
        // type.
        KClass clazz = Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.class);
        // The order here must match childSerializers position by position, because entry i in this
        // array is encoded and decoded by entry i of that array. Both arrays must also have the
        // same length, which is eight here.
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.ConnectEcr.class), Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.ConnectRpc.class), Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.ConnectStandard.class), Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.GetLcrFeatureFlagDefaults.class), Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.InitializeCardReaderFeature.class), Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.PrepareCardReaderFeature.class), Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.ProcessEcrCallback.class), Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.SetLcrFeatureFlags.class)};
        CardReaderFeatureMessage.ConnectEcr connectEcr = CardReaderFeatureMessage.ConnectEcr.INSTANCE;
        Annotation[] annotationArr = new Annotation[0];
        // Each singleton subclass gets a ObjectSerializer built from its serial name, its INSTANCE and no
        // annotations. The name string must match that subclass's serial name.
        ObjectSerializer objectSerializer = new ObjectSerializer("com.squareup.cardreader.CardReaderFeatureMessage.ConnectEcr", connectEcr, annotationArr);
        CardReaderFeatureMessage.ConnectStandard connectStandard = CardReaderFeatureMessage.ConnectStandard.INSTANCE;
        Annotation[] annotationArr2 = new Annotation[0];
        ObjectSerializer objectSerializer2 = new ObjectSerializer("com.squareup.cardreader.CardReaderFeatureMessage.ConnectStandard", connectStandard, annotationArr2);
        CardReaderFeatureMessage.GetLcrFeatureFlagDefaults getLcrFeatureFlagDefaults = CardReaderFeatureMessage.GetLcrFeatureFlagDefaults.INSTANCE;
        Annotation[] annotationArr3 = new Annotation[0];
        ObjectSerializer objectSerializer3 = new ObjectSerializer("com.squareup.cardreader.CardReaderFeatureMessage.GetLcrFeatureFlagDefaults", getLcrFeatureFlagDefaults, annotationArr3);
        CardReaderFeatureMessage.ProcessEcrCallback processEcrCallback = CardReaderFeatureMessage.ProcessEcrCallback.INSTANCE;
        Annotation[] annotationArr4 = new Annotation[0];
        ObjectSerializer objectSerializer4 = new ObjectSerializer("com.squareup.cardreader.CardReaderFeatureMessage.ProcessEcrCallback", processEcrCallback, annotationArr4);
        // The order matches subclasses: ConnectEcr, ConnectRpc, ConnectStandard,
        // GetLcrFeatureFlagDefaults, InitializeCardReaderFeature, PrepareCardReaderFeature,
        // ProcessEcrCallback, SetLcrFeatureFlags. A new subclass must go into both arrays at the
        // same index.
        KSerializer[] childSerializers = {objectSerializer, CardReaderFeatureMessage.ConnectRpc.Companion.serializer(), objectSerializer2, objectSerializer3, CardReaderFeatureMessage.InitializeCardReaderFeature.Companion.serializer(), CardReaderFeatureMessage.PrepareCardReaderFeature.Companion.serializer(), objectSerializer4, CardReaderFeatureMessage.SetLcrFeatureFlags.Companion.serializer()};
        Annotation[] classAnnotations = new Annotation[0];
        // The string is the base type's serial name in the resulting descriptor, and the class
        // annotations array is empty.
        return new SealedClassSerializer<>("com.squareup.cardreader.CardReaderFeatureMessage", clazz, subclasses, childSerializers, classAnnotations);
    }
}
