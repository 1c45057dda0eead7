/*
 * Assembles a SealedClassSerializer for TmnInteraction so that any of its five subclasses can be
 * encoded and decoded polymorphically. AckTmnWriteNotify is a singleton object and gets an
 * ObjectSerializer that hands back its INSTANCE. The other four reuse their companion serializers.
 * Each call to serializer() builds a fresh instance; the static instance field only shares the
 * holder itself.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class TmnInteractionSerializerHolder {
  public static final TmnInteractionSerializerHolder instance = new TmnInteractionSerializerHolder();

  @NotNull
  public final KSerializer<TmnInteraction> serializer() {
    KClass<TmnInteraction> tmnInteractionClass = Reflection.getOrCreateKotlinClass(TmnInteraction.class);
    // Subclass order must line up with the serializers array, because SealedClassSerializer
    // matches the two index by index.
    KClass[] subclasses = {Reflection.getOrCreateKotlinClass(TmnInteraction.AckTmnWriteNotify.class),
            Reflection.getOrCreateKotlinClass(TmnInteraction.CancelTmnRequest.class),
            Reflection.getOrCreateKotlinClass(TmnInteraction.StartTmnMiryo.class),
            Reflection.getOrCreateKotlinClass(TmnInteraction.StartTmnPaymentInteraction.class),
            Reflection.getOrCreateKotlinClass(TmnInteraction.TmnSendBytesToReader.class)};

    // An object carries no fields, so this serializer writes an empty structure.
    ObjectSerializer ackNotify =
            new ObjectSerializer("com.squareup.cardreader.TmnInteraction.AckTmnWriteNotify", TmnInteraction.AckTmnWriteNotify.INSTANCE, new Annotation[0]);

    KSerializer[] serializers = {ackNotify, TmnInteraction.CancelTmnRequest.Companion.serializer(), TmnInteraction.StartTmnMiryo.Companion.serializer(), TmnInteraction.StartTmnPaymentInteraction.Companion.serializer(), TmnInteraction.TmnSendBytesToReader.Companion.serializer()};
    Annotation[] annotations = new Annotation[0];

    return new SealedClassSerializer<>(
            "com.squareup.cardreader.TmnInteraction",
            tmnInteractionClass,
            subclasses,
            serializers,
            annotations
    );
  }
}
