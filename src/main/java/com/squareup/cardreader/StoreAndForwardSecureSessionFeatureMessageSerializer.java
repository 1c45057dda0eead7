/*
 * Builds a kotlinx SealedClassSerializer for the StoreAndForwardSecureSessionFeatureMessage
 * hierarchy. Values of the base type are encoded and decoded as one of its two listed subclasses,
 * ApplyCachedSession or SetSecureSessionOfflineMode. The shared INSTANCE is the entry point, and
 * each call to serializer() assembles a new serializer from the base class, the subclass list and
 * the matching subclass serializers.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

public final class StoreAndForwardSecureSessionFeatureMessageSerializer {
   public static final StoreAndForwardSecureSessionFeatureMessageSerializer INSTANCE = new StoreAndForwardSecureSessionFeatureMessageSerializer();

   @NotNull
   public final KSerializer<SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage> serializer() {
      KClass baseClass = Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.class);
      // Subclasses and serializers are paired by position, so this array and the one below must
      // list the same classes in the same order; adding a subclass means adding it to both.
      KClass[] subclasses = {Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession.class),
            Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode.class)};
      KSerializer[] subclassSerializers = {SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession.Companion.serializer(), SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode.Companion.serializer()};
      // No class-level annotations are attached to the sealed serializer's descriptor.
      Annotation[] annotations = new Annotation[0];
      return new SealedClassSerializer<>("com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage",
            baseClass, subclasses, subclassSerializers, annotations);
   }
}
