/*
 * Builds the kotlinx.serialization polymorphic serializer for the sealed EcrFeatureMessage type.
 * serializer() pairs each of nine subclass KClass objects with a serializer at the same position.
 * EcrExtractPan, EcryptEcrPinEntry and SendResponseApdu use their companion serializers. The six
 * singleton messages are wrapped in ObjectSerializer, so decoding one of them gives back its
 * shared INSTANCE. The serial-name strings identify the base type and each singleton, so changing
 * one changes what already-encoded data must carry. Callers reach serializer() through INSTANCE.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class EcrFeatureMessageSerializer {
    /**
     * Never returns null, because every call returns a newly built object.
     */
    @NotNull
    public final KSerializer<EcrFeatureMessage> serializer() {
        // A new SealedClassSerializer is built on each call and nothing is cached. The KClass
        // array and the KSerializer array are read as parallel lists. Adding, removing or
        // reordering a subclass means editing both arrays at the same index. For example,
        // SendCardError is sixth in both arrays. The trailing empty Annotation array gives the
        // base descriptor no annotations.
        return new SealedClassSerializer<>(
                "com.squareup.cardreader.EcrFeatureMessage",
                Reflection.getOrCreateKotlinClass(EcrFeatureMessage.class),
                new KClass[]{
                        Reflection.getOrCreateKotlinClass(EcrFeatureMessage.EcrExtractPan.class),
                        Reflection.getOrCreateKotlinClass(EcrFeatureMessage.EcryptEcrPinEntry.class),
                        Reflection.getOrCreateKotlinClass(EcrFeatureMessage.InitializeEcrFeature.class),
                        Reflection.getOrCreateKotlinClass(EcrFeatureMessage.SendCardDeactivated.class),
                        Reflection.getOrCreateKotlinClass(
                                EcrFeatureMessage.SendCardDetected.class
                        ),
                        Reflection.getOrCreateKotlinClass(EcrFeatureMessage.SendCardError.class),
                        Reflection.getOrCreateKotlinClass(EcrFeatureMessage.SendCardRemoved.class),
                        Reflection.getOrCreateKotlinClass(EcrFeatureMessage.SendEcrTimedOut.class),
                        Reflection.getOrCreateKotlinClass(
                                EcrFeatureMessage.SendResponseApdu.class
                        ),
                },
                new KSerializer[]{
                        EcrFeatureMessage.EcrExtractPan.Companion.serializer(),
                        EcrFeatureMessage.EcryptEcrPinEntry.Companion.serializer(),
                        new ObjectSerializer(
                                "com.squareup.cardreader.EcrFeatureMessage.InitializeEcrFeature",
                                EcrFeatureMessage.InitializeEcrFeature.INSTANCE,
                                new Annotation[0]
                        ),
                        new ObjectSerializer(
                                "com.squareup.cardreader.EcrFeatureMessage.SendCardDeactivated",
                                EcrFeatureMessage.SendCardDeactivated.INSTANCE,
                                new Annotation[0]
                        ),
                        new ObjectSerializer(
                                "com.squareup.cardreader.EcrFeatureMessage.SendCardDetected",
                                EcrFeatureMessage.SendCardDetected.INSTANCE,
                                new Annotation[0]
                        ),
                        new ObjectSerializer(
                                "com.squareup.cardreader.EcrFeatureMessage.SendCardError",
                                EcrFeatureMessage.SendCardError.INSTANCE,
                                new Annotation[0]
                        ),
                        new ObjectSerializer(
                                "com.squareup.cardreader.EcrFeatureMessage.SendCardRemoved",
                                EcrFeatureMessage.SendCardRemoved.INSTANCE,
                                new Annotation[0]
                        ),
                        new ObjectSerializer(
                                "com.squareup.cardreader.EcrFeatureMessage.SendEcrTimedOut",
                                EcrFeatureMessage.SendEcrTimedOut.INSTANCE,
                                new Annotation[0]
                        ),
                        EcrFeatureMessage.SendResponseApdu.Companion.serializer()},
                new Annotation[0]
        );
    }

    /**
     * Created eagerly when the class loads. The class holds no other state, so one shared instance
     * serves every caller.
     */
    public static final EcrFeatureMessageSerializer INSTANCE = new EcrFeatureMessageSerializer();
}
