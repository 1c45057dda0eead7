/*
 * Builds a polymorphic serializer for the sealed CreateInternalFeatures type, whose four subtypes
 * are all singleton objects. Each call gathers the Kotlin class of the base, the Kotlin classes of
 * the four subtypes and one ObjectSerializer per subtype, then hands them to
 * SealedClassSerializer. That serializer writes a value under its subtype's serial name and maps a
 * name back to the matching subtype serializer. Nothing is cached, so every call returns a freshly
 * built serializer.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class CreateInternalFeaturesSerializer {

  /**
   * Shared instance; the class holds no state, so callers can use this instead of constructing
   * their own.
   */
  public static final CreateInternalFeaturesSerializer instance = new CreateInternalFeaturesSerializer();

  @NotNull
  public final KSerializer<Lifecycle.CreateFeatures.CreateInternalFeatures> serializer() {
    KClass baseClass = Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateInternalFeatures.class);
    // Position matters: SealedClassSerializer pairs this array with subclassSerializers index by
    // index, so Bran at 0 must line up with branSerializer at 0, and so on.
    KClass[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateInternalFeatures.Bran.class), Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateInternalFeatures.Default.class), Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateInternalFeatures.SecureTouch.class), Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateInternalFeatures.VirtualWithSecureSession.class)};
    Lifecycle.CreateFeatures.CreateInternalFeatures.Bran bran = Lifecycle.CreateFeatures.CreateInternalFeatures.Bran.INSTANCE;
    Annotation[] branAnnotations = new Annotation[0];
    // Each ObjectSerializer carries the subtype's serial name and its INSTANCE, so decoding
    // returns that same singleton rather than a new object.
    ObjectSerializer branSerializer = new ObjectSerializer("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateInternalFeatures.Bran", bran, branAnnotations);
    Lifecycle.CreateFeatures.CreateInternalFeatures.Default aDefault = Lifecycle.CreateFeatures.CreateInternalFeatures.Default.INSTANCE;
    Annotation[] defaultAnnotations = new Annotation[0];
    ObjectSerializer defaultSerializer = new ObjectSerializer("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateInternalFeatures.Default", aDefault, defaultAnnotations);
    Lifecycle.CreateFeatures.CreateInternalFeatures.SecureTouch secureTouch = Lifecycle.CreateFeatures.CreateInternalFeatures.SecureTouch.INSTANCE;
    Annotation[] secureTouchAnnotations = new Annotation[0];
    ObjectSerializer secureTouchSerializer = new ObjectSerializer("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateInternalFeatures.SecureTouch", secureTouch, secureTouchAnnotations);
    Lifecycle.CreateFeatures.CreateInternalFeatures.VirtualWithSecureSession virtualWithSecureSession = Lifecycle.CreateFeatures.CreateInternalFeatures.VirtualWithSecureSession.INSTANCE;
    Annotation[] sessionAnnotations = new Annotation[0];
    ObjectSerializer sessionSerializer = new ObjectSerializer("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateInternalFeatures.VirtualWithSecureSession", virtualWithSecureSession, sessionAnnotations);
    KSerializer[] subclassSerializers = new KSerializer[]{branSerializer, defaultSerializer, secureTouchSerializer, sessionSerializer};
    Annotation[] classAnnotations = new Annotation[0];
    // The base serial name identifies the sealed type itself; the four subtype names above must
    // stay distinct from one another for lookup by name to work.
    return new SealedClassSerializer<>("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateInternalFeatures", baseClass, subclasses, subclassSerializers, classAnnotations);
  }
}
