/*
 * Holds one shared instance whose serializer method builds a kotlinx SealedClassSerializer for
 * EventLogFeatureMessage. The subclass array and the serializer array are parallel, so entry 0 of
 * each describes InitializeEventLogFeature. A new subclass would need an entry at the same
 * position in both arrays.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class EventLogFeatureMessageSerializer {

  /**
   * Created once in the static initializer; the class has no instance fields, so sharing it
   * carries no state.
   */
  public static final EventLogFeatureMessageSerializer instance;

  static {
    EventLogFeatureMessageSerializer eventLogFeatureMessage = new EventLogFeatureMessageSerializer();
    instance = eventLogFeatureMessage;
  }

  /**
   * Builds a new sealed-class serializer on every call. Its only subclass is the
   * InitializeEventLogFeature object, handled by ObjectSerializer under its full serial name.
   */
  @NotNull
  public final KSerializer<EventLogFeatureMessage> serializer() {
    return new SealedClassSerializer<>("com.squareup.cardreader.EventLogFeatureMessage", Reflection.getOrCreateKotlinClass(EventLogFeatureMessage.class), new KClass[]{Reflection.getOrCreateKotlinClass(EventLogFeatureMessage.InitializeEventLogFeature.class)}, new KSerializer[]{new ObjectSerializer("com.squareup.cardreader.EventLogFeatureMessage.InitializeEventLogFeature", EventLogFeatureMessage.InitializeEventLogFeature.INSTANCE, new Annotation[0])}, new Annotation[0]);
  }
}
