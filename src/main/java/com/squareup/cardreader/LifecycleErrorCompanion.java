/*
 * Builds the polymorphic serializer for the sealed type LifecycleOutput.Error, whose two listed
 * subtypes are singleton objects. Each subtype gets an ObjectSerializer that always yields its
 * INSTANCE. SealedClassSerializer picks the subtype by class when encoding and by serial name when
 * decoding.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class LifecycleErrorCompanion {
    /**
     * Shared instance; serializer() keeps no state, so each call builds and returns a new
     * serializer.
     */
    public static final LifecycleErrorCompanion instance = new LifecycleErrorCompanion();
    
    @NotNull
    public final KSerializer<LifecycleOutput.Error> serializer() {
        KClass kClass = Reflection.getOrCreateKotlinClass(LifecycleOutput.Error.class);
        // Position matters: the subclass at each index here is paired with the serializer at the
        // same index in kSerializers.
        KClass[] kClassArray = new KClass [] {
            Reflection.getOrCreateKotlinClass(LifecycleOutput.Error.DuplicateCardreader.class),
            Reflection.getOrCreateKotlinClass(LifecycleOutput.Error.NonExistantCardReader.class)};
        ObjectSerializer objectSerializer = new ObjectSerializer("com.squareup.cardreader.LifecycleOutput.Error.DuplicateCardreader", LifecycleOutput.Error.DuplicateCardreader.INSTANCE, new Annotation[0]);
        ObjectSerializer objectSerializer1 = new ObjectSerializer("com.squareup.cardreader.LifecycleOutput.Error.NonExistantCardReader", LifecycleOutput.Error.NonExistantCardReader.INSTANCE, new Annotation[0]);
        KSerializer[] kSerializers = new KSerializer[] { objectSerializer, objectSerializer1 };
        return new SealedClassSerializer<>("com.squareup.cardreader.LifecycleOutput.Error", kClass, kClassArray, kSerializers, new Annotation[0]);
    }
}
