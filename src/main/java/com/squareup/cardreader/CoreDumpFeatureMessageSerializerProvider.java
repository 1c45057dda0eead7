/*
 * Builds the polymorphic serializer for the sealed CoreDumpFeatureMessage type, whose five
 * subtypes are all singleton objects. Each call to serializer() creates the Kotlin class handles
 * and one ObjectSerializer per singleton, keyed by its fully qualified serial name. It then wraps
 * them in a SealedClassSerializer, which picks the subtype by serial name when decoding and by
 * runtime class when encoding. INSTANCE is the shared entry point.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class CoreDumpFeatureMessageSerializerProvider {
  /**
   * Single shared provider, set once in the static initializer; the class holds no other state.
   */
  public static final CoreDumpFeatureMessageSerializerProvider INSTANCE;

  @NotNull
  public final KSerializer<CoreDumpFeatureMessage> serializer() {
    KClass baseClass = Reflection.getOrCreateKotlinClass(CoreDumpFeatureMessage.class);
    // Subclass order here must match subclassSerializers below, because SealedClassSerializer
    // pairs the two arrays by index: entry 0, CheckForCoreDump, goes with
    // checkForCoreDumpSerializer, and so on through entry 4, TriggerCoreDump.
    KClass[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(CoreDumpFeatureMessage.CheckForCoreDump.class), Reflection.getOrCreateKotlinClass(CoreDumpFeatureMessage.EraseCoreDump.class), Reflection.getOrCreateKotlinClass(CoreDumpFeatureMessage.InitializeCoreDumpFeature.class), Reflection.getOrCreateKotlinClass(CoreDumpFeatureMessage.RetrieveCoreDump.class), Reflection.getOrCreateKotlinClass(CoreDumpFeatureMessage.TriggerCoreDump.class)};
    CoreDumpFeatureMessage[] objects = new CoreDumpFeatureMessage[]{CoreDumpFeatureMessage.CheckForCoreDump.INSTANCE, CoreDumpFeatureMessage.EraseCoreDump.INSTANCE, CoreDumpFeatureMessage.InitializeCoreDumpFeature.INSTANCE, CoreDumpFeatureMessage.RetrieveCoreDump.INSTANCE, CoreDumpFeatureMessage.TriggerCoreDump.INSTANCE};
    Annotation[] annotations = new Annotation[0];
    // Each ObjectSerializer writes its singleton as an empty structure and returns that same
    // instance on decode; a fresh empty annotation array is made for each one.
    ObjectSerializer checkForCoreDumpSerializer = new ObjectSerializer("com.squareup.cardreader.CoreDumpFeatureMessage.CheckForCoreDump", objects[0], annotations);
    annotations = new Annotation[0];
    ObjectSerializer eraseCoreDumpSerializer = new ObjectSerializer("com.squareup.cardreader.CoreDumpFeatureMessage.EraseCoreDump", objects[1], annotations);
    annotations = new Annotation[0];
    ObjectSerializer initializeCoreDumpFeatureSerializer = new ObjectSerializer("com.squareup.cardreader.CoreDumpFeatureMessage.InitializeCoreDumpFeature", objects[2], annotations);
    annotations = new Annotation[0];
    ObjectSerializer retrieveCoreDumpSerializer = new ObjectSerializer("com.squareup.cardreader.CoreDumpFeatureMessage.RetrieveCoreDump", objects[3], annotations);
    annotations = new Annotation[0];
    ObjectSerializer triggerCoreDumpSerializer = new ObjectSerializer("com.squareup.cardreader.CoreDumpFeatureMessage.TriggerCoreDump", objects[4], annotations);
    KSerializer[] subclassSerializers = new KSerializer[]{(KSerializer) checkForCoreDumpSerializer, (KSerializer) eraseCoreDumpSerializer, (KSerializer) initializeCoreDumpFeatureSerializer, (KSerializer) retrieveCoreDumpSerializer, (KSerializer) triggerCoreDumpSerializer};
    String serialName = "com.squareup.cardreader.CoreDumpFeatureMessage";
    Annotation[] classAnnotations = new Annotation[0];
    return (KSerializer) (new SealedClassSerializer(serialName, baseClass, subclasses, subclassSerializers, classAnnotations));
  }

  static {
    INSTANCE = new CoreDumpFeatureMessageSerializerProvider();
  }
}
