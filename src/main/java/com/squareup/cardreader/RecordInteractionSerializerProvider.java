/*
 * Builds a SealedClassSerializer for RecordInteraction from its three subclasses, under the serial
 * name "com.squareup.cardreader.RecordInteraction". Each subclass is paired with the serializer
 * its own companion supplies, so none is wrapped here. A new sealed serializer is built on each
 * call.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the sealed-class serializer for {@link RecordInteraction}.
 */
public final class RecordInteractionSerializerProvider {
    public static final RecordInteractionSerializerProvider INSTANCE = new RecordInteractionSerializerProvider();

    @NotNull
    public final KSerializer<RecordInteraction> serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(RecordInteraction.class);
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(RecordInteraction.RequestMidResponse.class),
                Reflection.getOrCreateKotlinClass(RecordInteraction.RequestReadRecord.class),
                Reflection.getOrCreateKotlinClass(RecordInteraction.RequestWriteRecord.class)};
        // Order must match the subclasses array (RequestMidResponse, RequestReadRecord,
        // RequestWriteRecord), or a class would be paired with the wrong serializer.
        KSerializer[] serializers = {RecordInteraction.RequestMidResponse.Companion.serializer(), RecordInteraction.RequestReadRecord.Companion.serializer(),
                RecordInteraction.RequestWriteRecord.Companion.serializer()};
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer<>("com.squareup.cardreader.RecordInteraction", baseClass, subclasses,
                serializers, annotations);
    }
}
