package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.ug2;

/**
 * Builds the polymorphic serializer for the sealed TmnInteraction from five subclasses.
 */
public final class TmnInteractionSerializerHolder {
  public static final TmnInteractionSerializerHolder instance = new TmnInteractionSerializerHolder();

  @NotNull
  public final KSerializer<TmnInteraction> serializer() {
    KClass<TmnInteraction> tmnInteractionClass = Reflection.getOrCreateKotlinClass(TmnInteraction.class);
    KClass[] subclasses = {Reflection.getOrCreateKotlinClass(TmnInteraction.AckTmnWriteNotify.class),
            Reflection.getOrCreateKotlinClass(TmnInteraction.CancelTmnRequest.class),
            Reflection.getOrCreateKotlinClass(TmnInteraction.StartTmnMiryo.class),
            Reflection.getOrCreateKotlinClass(TmnInteraction.StartTmnPaymentInteraction.class),
            Reflection.getOrCreateKotlinClass(TmnInteraction.TmnSendBytesToReader.class)};

    // Serial names must be distinct across the five entries, since the sealed serializer tells
    // subclasses apart by name.
    ug2 ackNotify =
            new ug2("com.squareup.cardreader.TmnInteraction.AckTmnWriteNotify", TmnInteraction.AckTmnWriteNotify.INSTANCE, new Annotation[0]);

    // These are paired by position with the subclasses above. Both arrays need the same length and
    // order.
    KSerializer[] serializers = {ackNotify, CancelTmnRequestSerializer.instance, StartTmnMiryoSerializer.instance, StartTmnPaymentInteractionSerializer.instance, TmnSendBytesToReaderSerializer.INSTANCE};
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
