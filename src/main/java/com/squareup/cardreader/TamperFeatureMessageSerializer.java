/*
 * Builds a polymorphic serializer for the sealed TamperFeatureMessage type, whose four subtypes
 * are singleton objects. Each call collects the base Kotlin class, the four subtype Kotlin classes
 * and a matching ObjectSerializer for each, and passes them to SealedClassSerializer. That
 * serializer encodes a message under its subtype's serial name and decodes a name back to the
 * singleton. No result is cached; each call builds a fresh set.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class TamperFeatureMessageSerializer {

  /**
   * Stateless shared instance for callers that need this serializer.
   */
  public static final TamperFeatureMessageSerializer instance = new TamperFeatureMessageSerializer();

  @NotNull
  public final KSerializer<TamperFeatureMessage> serializer() {
    KClass baseClass = Reflection.getOrCreateKotlinClass(TamperFeatureMessage.class);
    // Entry i here is paired with entry i of subclassSerializers, so reordering one array without
    // the other would map a subtype to the wrong serializer.
    KClass[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(TamperFeatureMessage.ClearFlaggedStatus.class), Reflection.getOrCreateKotlinClass(TamperFeatureMessage.InitializeTamperFeature.class), Reflection.getOrCreateKotlinClass(TamperFeatureMessage.RequestTamperData.class), Reflection.getOrCreateKotlinClass(TamperFeatureMessage.RequestTamperStatus.class)};
    TamperFeatureMessage.ClearFlaggedStatus clearFlaggedStatus = TamperFeatureMessage.ClearFlaggedStatus.INSTANCE;
    Annotation[] clearAnnotations = new Annotation[0];
    // These messages carry no fields, so the ObjectSerializer writes only an empty structure and,
    // when decoding, hands back the same INSTANCE passed here.
    ObjectSerializer clearSerializer = new ObjectSerializer("com.squareup.cardreader.TamperFeatureMessage.ClearFlaggedStatus", clearFlaggedStatus, clearAnnotations);
    TamperFeatureMessage.InitializeTamperFeature initializeTamperFeature = TamperFeatureMessage.InitializeTamperFeature.INSTANCE;
    Annotation[] initializeAnnotations = new Annotation[0];
    ObjectSerializer initializeSerializer = new ObjectSerializer("com.squareup.cardreader.TamperFeatureMessage.InitializeTamperFeature", initializeTamperFeature, initializeAnnotations);
    TamperFeatureMessage.RequestTamperData requestTamperData = TamperFeatureMessage.RequestTamperData.INSTANCE;
    Annotation[] dataAnnotations = new Annotation[0];
    ObjectSerializer dataSerializer = new ObjectSerializer("com.squareup.cardreader.TamperFeatureMessage.RequestTamperData", requestTamperData, dataAnnotations);
    TamperFeatureMessage.RequestTamperStatus requestTamperStatus = TamperFeatureMessage.RequestTamperStatus.INSTANCE;
    Annotation[] statusAnnotations = new Annotation[0];
    ObjectSerializer statusSerializer = new ObjectSerializer("com.squareup.cardreader.TamperFeatureMessage.RequestTamperStatus", requestTamperStatus, statusAnnotations);
    KSerializer[] subclassSerializers = new KSerializer[]{clearSerializer, initializeSerializer, dataSerializer, statusSerializer};
    Annotation[] classAnnotations = new Annotation[0];
    return new SealedClassSerializer<>("com.squareup.cardreader.TamperFeatureMessage", baseClass, subclasses, subclassSerializers, classAnnotations);
  }
}
