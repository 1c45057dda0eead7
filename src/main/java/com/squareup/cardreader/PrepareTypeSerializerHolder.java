/*
 * Builds a polymorphic kotlinx.serialization serializer for the
 * CardReaderFeatureMessage.PrepareType hierarchy by pairing each of its three subclasses with a
 * serializer. Ecr uses its companion serializer. The singleton objects Rpc and Standard get
 * ObjectSerializers that yield their INSTANCE on decode. A new serializer is assembled on every
 * call; the static instance field only shares the holder.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class PrepareTypeSerializerHolder {
  public static final PrepareTypeSerializerHolder instance = new PrepareTypeSerializerHolder();

  @NotNull
  public final KSerializer<CardReaderFeatureMessage.PrepareType> serializer() {

    KClass<CardReaderFeatureMessage.PrepareType> prepareTypeClass = Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.PrepareType.class);

    // Order matters: SealedClassSerializer pairs subclasses and serializers by position, so Ecr,
    // Rpc, Standard here must match the serializers array.
    KClass[] subclasses = {Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.PrepareType.Ecr.class),
            Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.PrepareType.Rpc.class),
            Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.PrepareType.Standard.class)};

    ObjectSerializer rpcSerializer =
            new ObjectSerializer("com.squareup.cardreader.CardReaderFeatureMessage.PrepareType.Rpc", CardReaderFeatureMessage.PrepareType.Rpc.INSTANCE, new Annotation[0]);

    ObjectSerializer standardSerializer =
            new ObjectSerializer("com.squareup.cardreader.CardReaderFeatureMessage.PrepareType.Standard", CardReaderFeatureMessage.PrepareType.Standard.INSTANCE, new Annotation[0]);

    KSerializer[] serializers = {CardReaderFeatureMessage.PrepareType.Ecr.Companion.serializer(), rpcSerializer, standardSerializer};
    Annotation[] annotations = new Annotation[0];

    // The first argument is the serial name of the base type; the empty annotation arrays add no
    // extra serial metadata.
    return new SealedClassSerializer<>(
            "com.squareup.cardreader.CardReaderFeatureMessage.PrepareType",
            prepareTypeClass,
            subclasses,
            serializers,
            annotations
    );
  }
}
