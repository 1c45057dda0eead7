/*
 * Assembles a polymorphic serializer for the sealed InitializeType hierarchy, covering its Ecr,
 * Rpc and Standard subclasses. Each call builds fresh arrays of subclass types and matching
 * serializers. It hands them with the base type to the library's sealed class serializer, which
 * picks the entry for a value by its runtime class.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class InitializeTypeSerializer {
    /**
     * Single shared instance; the class keeps no fields, so callers need no more than one.
     */
    public static final InitializeTypeSerializer INSTANCE = new InitializeTypeSerializer();

    @NotNull
    public final KSerializer<CardReaderFeatureMessage.InitializeType> serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(
                CardReaderFeatureMessage.InitializeType.class);
        // Entries here line up by index with the serializer array below; reordering one without
        // the other would pair a subclass with the wrong serializer.
        KClass[] subclasses = new KClass[]{
                Reflection.getOrCreateKotlinClass(
                        CardReaderFeatureMessage.InitializeType.Ecr.class),
                Reflection.getOrCreateKotlinClass(
                        CardReaderFeatureMessage.InitializeType.Rpc.class),
                Reflection.getOrCreateKotlinClass(
                        CardReaderFeatureMessage.InitializeType.Standard.class)
        };
        KSerializer[] kSerializerArr = new KSerializer[]{
                CardReaderFeatureMessage.InitializeType.Ecr.Companion.serializer(),
                CardReaderFeatureMessage.InitializeType.Rpc.Companion.serializer(),
                new ObjectSerializer("com.squareup.cardreader.CardReaderFeatureMessage.InitializeType.Standard",
                        CardReaderFeatureMessage.InitializeType.Standard.INSTANCE,
                        new Annotation[0])
        };
        Annotation[] emptyArr = new Annotation[0];
        // Both arrays hold three entries; the library rejects subclass and serializer arrays of
        // unequal length when constructing this.
        return new SealedClassSerializer<>(
                "com.squareup.cardreader.CardReaderFeatureMessage.InitializeType",
                baseClass, subclasses, kSerializerArr, emptyArr);
    }
}
