/*
 * Builds a kotlinx.serialization SealedClassSerializer for LifecycleOutput by pairing each of its
 * three subclasses with a serializer. A value of the base type is then written and read with its
 * concrete subclass recorded under the serial name "com.squareup.cardreader.LifecycleOutput". All
 * three subclasses are singletons, so each gets an ObjectSerializer around its INSTANCE rather
 * than a companion serializer. The serializer is built anew on every call and nothing is cached.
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
 * Provides the sealed-class serializer for {@link LifecycleOutput}.
 */
public final class LifecycleOutputSerializerProvider {
    /**
     * The class has no fields, so callers can share this one instance.
     */
    public static final LifecycleOutputSerializerProvider INSTANCE = new LifecycleOutputSerializerProvider();

    @NotNull
    public final KSerializer<LifecycleOutput> serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(LifecycleOutput.class);
        // This array and the serializers array below are matched by position: entry i of one must
        // describe the same class as entry i of the other, so a new subclass goes into the same
        // slot of both.
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(LifecycleOutput.CreatedFeatures.class),
                Reflection.getOrCreateKotlinClass(LifecycleOutput.Error.DuplicateCardreader.class),
                Reflection.getOrCreateKotlinClass(LifecycleOutput.Error.NonExistantCardReader.class)};
        LifecycleOutput.CreatedFeatures features = LifecycleOutput.CreatedFeatures.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        // An ObjectSerializer writes no fields and decodes to the given INSTANCE, so the
        // singleton's identity survives a round trip.
        ObjectSerializer featuresSerializer = new ObjectSerializer("com.squareup.cardreader.LifecycleOutput.CreatedFeatures", features, annotations);
        LifecycleOutput.Error.DuplicateCardreader cardreader = LifecycleOutput.Error.DuplicateCardreader.INSTANCE;
        Annotation[] duplicateAnnotations = new Annotation[0];
        ObjectSerializer duplicateSerializer = new ObjectSerializer("com.squareup.cardreader.LifecycleOutput.Error.DuplicateCardreader", cardreader, duplicateAnnotations);
        LifecycleOutput.Error.NonExistantCardReader reader = LifecycleOutput.Error.NonExistantCardReader.INSTANCE;
        Annotation[] nonExistentAnnotations = new Annotation[0];
        KSerializer[] serializers = {featuresSerializer, duplicateSerializer,
                new ObjectSerializer("com.squareup.cardreader.LifecycleOutput.Error.NonExistantCardReader", reader, nonExistentAnnotations)};
        Annotation[] classAnnotations = new Annotation[0];
        return new SealedClassSerializer<>("com.squareup.cardreader.LifecycleOutput", baseClass, subclasses,
                serializers, classAnnotations);
    }
}
