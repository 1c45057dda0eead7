/*
 * Builds a SealedClassSerializer for SimpleCardReadFeatureMessage over four subclasses, under the
 * serial name "com.squareup.cardreader.SimpleCardReadFeatureMessage". Three subclasses bring
 * companion serializers. InitializeSimpleCardReadFeature is a singleton and gets an
 * ObjectSerializer around its INSTANCE. A new serializer is built on every call.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Provides the sealed-class serializer for {@link SimpleCardReadFeatureMessage}.
 */
public final class SimpleCardReadFeatureMessageSerializerProvider {
    public static final SimpleCardReadFeatureMessageSerializerProvider INSTANCE = new SimpleCardReadFeatureMessageSerializerProvider();

    @NotNull
    public final KSerializer<SimpleCardReadFeatureMessage> serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(SimpleCardReadFeatureMessage.class);
        // These four classes line up one to one with the serializers array below, from
        // CancelReadCard first to StartTapToSetUp last.
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(SimpleCardReadFeatureMessage.CancelReadCard.class),
                Reflection.getOrCreateKotlinClass(SimpleCardReadFeatureMessage.InitializeSimpleCardReadFeature.class),
                Reflection.getOrCreateKotlinClass(SimpleCardReadFeatureMessage.StartReadCard.class),
                Reflection.getOrCreateKotlinClass(SimpleCardReadFeatureMessage.StartTapToSetUp.class)};
        SimpleCardReadFeatureMessage.InitializeSimpleCardReadFeature feature = SimpleCardReadFeatureMessage.InitializeSimpleCardReadFeature.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        // This string is written as the type name for InitializeSimpleCardReadFeature, so renaming
        // it stops data written under the old name from being read.
        ObjectSerializer featureSerializer = new ObjectSerializer("com.squareup.cardreader.SimpleCardReadFeatureMessage.InitializeSimpleCardReadFeature",
                feature, annotations);
        // The second slot holds the ObjectSerializer, matching InitializeSimpleCardReadFeature as
        // the second entry of the subclasses array.
        KSerializer[] serializers = {SimpleCardReadFeatureMessage.CancelReadCard.Companion.serializer(), featureSerializer,
                SimpleCardReadFeatureMessage.StartReadCard.Companion.serializer(), SimpleCardReadFeatureMessage.StartTapToSetUp.Companion.serializer()};
        Annotation[] classAnnotations = new Annotation[0];
        return new SealedClassSerializer<>("com.squareup.cardreader.SimpleCardReadFeatureMessage", baseClass,
                subclasses, serializers, classAnnotations);
    }
}
