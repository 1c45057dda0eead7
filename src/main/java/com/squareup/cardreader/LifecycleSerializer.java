/*
 * Builds the polymorphic serializer for the sealed Lifecycle hierarchy, which lists eleven
 * concrete subclasses: cleanup, a restart signal and the family of CreateFeatures variants. Each
 * call to serializer() creates two parallel arrays, one of subclass types and one of serializers
 * in the same order. It passes them with the base type to the library's sealed class serializer.
 * Ten of the subclasses are singleton objects and get an ObjectSerializer, while
 * CreateRemoteFeatures is the only one whose serializer comes from its companion. A shared
 * INSTANCE is created once in the static initializer.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class LifecycleSerializer {
    /**
     * Set once when the class loads and final, so it never changes afterwards.
     */
    public static final LifecycleSerializer INSTANCE;

    static {
        LifecycleSerializer lifecycleSerializer = new LifecycleSerializer();
        INSTANCE = lifecycleSerializer;
    }

    /**
     * Returns a new serializer on each call rather than caching one, so every call rebuilds both
     * arrays and all ten ObjectSerializers.
     */
    @NotNull
    public final KSerializer<Lifecycle> serializer() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Lifecycle.class);
        // Eleven subclass types in the same order as kSerializers below; index n in one must
        // describe the type at index n in the other, or values would be written and read with the
        // wrong serializer.
        KClass[] kClassArr =
                {Reflection.getOrCreateKotlinClass(Lifecycle.CleanupFeatures.class), Reflection
                        .getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateAudioFeatures
                                .class), Reflection.getOrCreateKotlinClass(
                        Lifecycle.CreateFeatures.CreateBleFeatures.class), Reflection
                        .getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateEcrFeatures.class),
                        Reflection.getOrCreateKotlinClass(
                        Lifecycle.CreateFeatures.CreateInternalFeatures.Bran
                                .class),
                        Reflection.getOrCreateKotlinClass(
                                Lifecycle.CreateFeatures.CreateInternalFeatures.Default
                                        .class), Reflection.getOrCreateKotlinClass(
                        Lifecycle.CreateFeatures.CreateInternalFeatures.SecureTouch
                                .class), Reflection.getOrCreateKotlinClass(
                                Lifecycle.CreateFeatures.CreateInternalFeatures
                                        .VirtualWithSecureSession.class), Reflection
                        .getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateRemoteFeatures
                                .class), Reflection.getOrCreateKotlinClass(
                        Lifecycle.CreateFeatures.CreateUsbFeatures.class), Reflection
                        .getOrCreateKotlinClass(Lifecycle.SpeRestarted.class)};
        // Each ObjectSerializer's name string is its subclass's serial name, which the sealed
        // serializer uses to tell variants apart in encoded data. Names must be unique across the
        // list, and changing a string changes the encoded form of that variant.
        KSerializer[] kSerializers = {
                                       new ObjectSerializer("com.squareup.cardreader.Lifecycle" +
                                               ".CleanupFeatures", Lifecycle.CleanupFeatures.INSTANCE,
                                               new Annotation[0]), new ObjectSerializer(
                "com.squareup.cardreader.Lifecycle.CreateFeatures.CreateAudioFeatures",
                Lifecycle.CreateFeatures.CreateAudioFeatures.INSTANCE, new Annotation[0]),
                                       new ObjectSerializer("com.squareup.cardreader.Lifecycle" +
                                               ".CreateFeatures.CreateBleFeatures",
                                               Lifecycle.CreateFeatures.CreateBleFeatures
                                                       .INSTANCE, new Annotation[0]),
                                       new ObjectSerializer("com.squareup.cardreader.Lifecycle" +
                                               ".CreateFeatures.CreateEcrFeatures",
                                               Lifecycle.CreateFeatures.CreateEcrFeatures
                                                       .INSTANCE, new Annotation[0]),
                                       new ObjectSerializer("com.squareup.cardreader.Lifecycle" +
                                               ".CreateFeatures.CreateInternalFeatures.Bran",
                                               Lifecycle.CreateFeatures.CreateInternalFeatures.Bran
                                                       .INSTANCE, new Annotation[0]),
                                       new ObjectSerializer("com.squareup.cardreader.Lifecycle" +
                                               ".CreateFeatures.CreateInternalFeatures.Default",
                                               Lifecycle.CreateFeatures.CreateInternalFeatures
                                                       .Default.INSTANCE,
                                               new Annotation[0]),
                                       new ObjectSerializer("com.squareup.cardreader.Lifecycle" +
                                               ".CreateFeatures.CreateInternalFeatures" +
                                               ".SecureTouch", Lifecycle.CreateFeatures
                                               .CreateInternalFeatures.SecureTouch.INSTANCE,
                                               new Annotation[0]),
                                       new ObjectSerializer("com.squareup.cardreader.Lifecycle" +
                                               ".CreateFeatures.CreateInternalFeatures" +
                                               ".VirtualWithSecureSession",
                                               Lifecycle.CreateFeatures.CreateInternalFeatures
                                                       .VirtualWithSecureSession.INSTANCE,
                                               new Annotation[0]),
                                       Lifecycle.CreateFeatures.CreateRemoteFeatures.Companion.serializer(),
                                       new ObjectSerializer("com.squareup.cardreader.Lifecycle" +
                                               ".CreateFeatures.CreateUsbFeatures",
                                               Lifecycle.CreateFeatures.CreateUsbFeatures
                                                       .INSTANCE, new Annotation[0]),
                                       new ObjectSerializer("com.squareup.cardreader.Lifecycle" +
                                               ".SpeRestarted", Lifecycle.SpeRestarted.INSTANCE,
                                               new Annotation[0])};
        // No class-level annotations are attached to the sealed descriptor.
        Annotation[] annotationArr = new Annotation[0];
        // Serial name of the base type; the library requires subclass and serializer arrays of
        // equal length, and here both have eleven entries.
        return new SealedClassSerializer<>("com.squareup.cardreader.Lifecycle", orCreateKotlinClass,
                kClassArr, kSerializers, annotationArr);
    }
}
