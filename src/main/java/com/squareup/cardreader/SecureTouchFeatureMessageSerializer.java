/*
 * Builds the polymorphic serializer for the sealed SecureTouchFeatureMessage type and its two
 * subclasses. InitializeSecureTouchFeature is a singleton that decodes to its INSTANCE through an
 * ObjectSerializer. OnSecureTouchApplicationEvent is handled by its companion serializer.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class SecureTouchFeatureMessageSerializer {
    public static final SecureTouchFeatureMessageSerializer INSTANCE = new SecureTouchFeatureMessageSerializer();

    @NotNull
    public final KSerializer<SecureTouchFeatureMessage> serializer() {
        // The subclass and serializer arrays are matched by position, so both must change
        // together. Each call builds a fresh serializer.
        return new SealedClassSerializer<>("com.squareup.cardreader.SecureTouchFeatureMessage", Reflection.getOrCreateKotlinClass(SecureTouchFeatureMessage.class), new KClass[]{Reflection.getOrCreateKotlinClass(SecureTouchFeatureMessage.InitializeSecureTouchFeature.class), Reflection.getOrCreateKotlinClass(SecureTouchFeatureMessage.OnSecureTouchApplicationEvent.class)}, new KSerializer[]{new ObjectSerializer("com.squareup.cardreader.SecureTouchFeatureMessage.InitializeSecureTouchFeature", SecureTouchFeatureMessage.InitializeSecureTouchFeature.INSTANCE, new Annotation[0]), SecureTouchFeatureMessage.OnSecureTouchApplicationEvent.Companion.serializer()}, new Annotation[0]);
    }
}
