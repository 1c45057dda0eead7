/*
 * Builds the polymorphic serializer for the sealed HceCardReaderFeatureInput type and maps its
 * three subclasses to serializers by position. CancelHce and StartHce use their companion
 * serializers. InitializeHceCardReaderFeature is a singleton wrapped in ObjectSerializer, so
 * decoding it gives back its shared INSTANCE.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class HceCardReaderFeatureInputSerializer {
    @NotNull
    public final KSerializer<HceCardReaderFeatureInput> serializer() {
        // The two arrays must line up index for index: CancelHce first,
        // InitializeHceCardReaderFeature second, StartHce third. A fresh serializer object is
        // built on every call.
        return new SealedClassSerializer<>(
                "com.squareup.cardreader.HceCardReaderFeatureInput",
                Reflection.getOrCreateKotlinClass(HceCardReaderFeatureInput.class),
                new KClass[]{
                        Reflection.getOrCreateKotlinClass(HceCardReaderFeatureInput.CancelHce.class),
                        Reflection.getOrCreateKotlinClass(
                                HceCardReaderFeatureInput.InitializeHceCardReaderFeature.class
                        ),
                        Reflection.getOrCreateKotlinClass(
                                HceCardReaderFeatureInput.StartHce.class
                        ),
                },
                new KSerializer[]{
                        HceCardReaderFeatureInput.CancelHce.Companion.serializer(),
                        new ObjectSerializer(
                                "com.squareup.cardreader.HceCardReaderFeatureInput.InitializeHceCardReaderFeature",
                                HceCardReaderFeatureInput.InitializeHceCardReaderFeature.INSTANCE,
                                new Annotation[0]
                        ),
                        HceCardReaderFeatureInput.StartHce.Companion.serializer()},
                new Annotation[0]
        );
    }

    /**
     * Eager shared instance, used to reach serializer(); the class keeps no other state.
     */
    public static final HceCardReaderFeatureInputSerializer INSTANCE
            = new HceCardReaderFeatureInputSerializer();
}
