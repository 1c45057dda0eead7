/*
 * Builds the polymorphic kotlinx.serialization serializer for the sealed type
 * SecureSessionFeatureOutput. A SealedClassSerializer registers eleven concrete subclasses, four
 * of them nested under StoreAndForwardSecureSessionOutput, and pairs each with its own serializer.
 * When encoding it picks the pair by the value's runtime class, and when decoding by the serial
 * name read from the input.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class SecureSessionFeatureOutputSerializer {
    /**
     * Shared instance; the class has no fields, so one instance can serve every caller.
     */
    public static final SecureSessionFeatureOutputSerializer INSTANCE = new SecureSessionFeatureOutputSerializer();

    /**
     * The returned serializer's descriptor is named after the base type. A value whose class is
     * not among the eleven registered subclasses cannot be encoded through it, and
     * kotlinx.serialization raises SerializationException for such a subclass.
     */
    @NotNull
    public final KSerializer<SecureSessionFeatureOutput> serializer() {
        // Base class handed to SealedClassSerializer; the subclasses listed with it are the
        // implementations the serializer accepts.
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.class);
        // No class-level annotations are attached to the resulting descriptor.
        Annotation[] annotationArr = new Annotation[0];
        // The subclass array and the serializer array are matched by position, so both must keep
        // the same order and length. OnSecureSessionInvalid is a singleton object, so it goes
        // through ObjectSerializer with its INSTANCE. Each call builds a new serializer.
        return new SealedClassSerializer<>("com.squareup.cardreader.SecureSessionFeatureOutput", orCreateKotlinClass, new KClass[]{Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.OnLocalSecureSessionRevoked.class), Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.OnPinRequested.class), Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.OnSecureSessionInvalid.class), Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.OnSecureSessionResult.class), Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.OnSecureSessionSendToServer.class), Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.OnSecureSessionValid.class), Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.SecureSessionResult.class), Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnClearCache.class), Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnExpirationTime.class), Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnReadCache.class), Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnWriteCache.class)}, new KSerializer[]{SecureSessionFeatureOutput.OnLocalSecureSessionRevoked.Companion.serializer(), SecureSessionFeatureOutput.OnPinRequested.Companion.serializer(), new ObjectSerializer("com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionInvalid", SecureSessionFeatureOutput.OnSecureSessionInvalid.INSTANCE, new Annotation[0]), SecureSessionFeatureOutput.OnSecureSessionResult.Companion.serializer(), SecureSessionFeatureOutput.OnSecureSessionSendToServer.Companion.serializer(), SecureSessionFeatureOutput.OnSecureSessionValid.Companion.serializer(), SecureSessionFeatureOutput.SecureSessionResult.Companion.serializer(), SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnClearCache.Companion.serializer(), SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnExpirationTime.Companion.serializer(), SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnReadCache.Companion.serializer(), SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnWriteCache.Companion.serializer()}, annotationArr);
    }
}
