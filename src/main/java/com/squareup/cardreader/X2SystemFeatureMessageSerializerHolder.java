/*
 * Wraps the single X2SystemFeatureMessage subclass, SetDockedState, in a SealedClassSerializer.
 * The message is written under its subclass's serial name and read back through the matching
 * companion serializer. A new serializer is built on each call.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

public final class X2SystemFeatureMessageSerializerHolder {
  public static final X2SystemFeatureMessageSerializerHolder instance = new X2SystemFeatureMessageSerializerHolder();

  @NotNull
  public final KSerializer<X2SystemFeatureMessage> serializer() {
    KClass<X2SystemFeatureMessage> x2Class = Reflection.getOrCreateKotlinClass(X2SystemFeatureMessage.class);
    // A subclass added to the hierarchy must be appended here and in serializers at the same
    // index.
    KClass[] subclasses = {Reflection.getOrCreateKotlinClass(X2SystemFeatureMessage.SetDockedState.class)};

    KSerializer[] serializers = {X2SystemFeatureMessage.SetDockedState.Companion.serializer()};
    Annotation[] annotations = new Annotation[0];
    return new SealedClassSerializer<>(
            "com.squareup.cardreader.X2SystemFeatureMessage",
            x2Class,
            subclasses,
            serializers,
            annotations
    );
  }
}
