/*
 * Builds a polymorphic serializer for the sealed TransportSecurityFeatureOutput type, covering
 * three subclasses. The two session-state cases are singleton objects served by ObjectSerializer,
 * while TransportSecurityResult uses the serializer from its own companion. A new
 * SealedClassSerializer is built each time serializer() runs.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class TransportSecurityFeatureOutputSerializers {
    public static final TransportSecurityFeatureOutputSerializers INSTANCE = new TransportSecurityFeatureOutputSerializers();

    @NotNull
    public final KSerializer<TransportSecurityFeatureOutput> serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(TransportSecurityFeatureOutput.class);
        // The order here must match the serializers array (OnSessionInvalid, OnSessionValid,
        // TransportSecurityResult), because the sealed serializer pairs each class with a
        // serializer by index.
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(TransportSecurityFeatureOutput.OnSessionInvalid.class),
                Reflection.getOrCreateKotlinClass(TransportSecurityFeatureOutput.OnSessionValid.class),
                Reflection.getOrCreateKotlinClass(TransportSecurityFeatureOutput.TransportSecurityResult.class)};
        TransportSecurityFeatureOutput.OnSessionInvalid invalid = TransportSecurityFeatureOutput.OnSessionInvalid.INSTANCE;
        Annotation[] invalidAnnotations = new Annotation[0];
        ObjectSerializer invalidSerializer = new ObjectSerializer("com.squareup.cardreader.TransportSecurityFeatureOutput.OnSessionInvalid", invalid,
                invalidAnnotations);
        TransportSecurityFeatureOutput.OnSessionValid valid = TransportSecurityFeatureOutput.OnSessionValid.INSTANCE;
        Annotation[] validAnnotations = new Annotation[0];
        // Decoding either object name returns its shared INSTANCE, while the third entry delegates
        // to TransportSecurityResult's own serializer instead of encoding an empty structure.
        KSerializer[] serializers = {invalidSerializer,
                new ObjectSerializer("com.squareup.cardreader.TransportSecurityFeatureOutput.OnSessionValid", valid, validAnnotations),
                TransportSecurityFeatureOutput.TransportSecurityResult.Companion.serializer()};
        Annotation[] classAnnotations = new Annotation[0];
        return new SealedClassSerializer<>("com.squareup.cardreader.TransportSecurityFeatureOutput",
                baseClass, subclasses, serializers, classAnnotations);
    }
}
