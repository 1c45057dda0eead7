package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.ug2;

public final class EventLogFeatureMessageSerializer {

  public static final EventLogFeatureMessageSerializer instance;

  static {
    EventLogFeatureMessageSerializer eventLogFeatureMessage = new EventLogFeatureMessageSerializer();
    instance = eventLogFeatureMessage;
  }

  /**
   * Builds a new sealed-class serializer on every call. Its only subclass is the
   * InitializeEventLogFeature object, handled by ug2 under its full serial name.
   */
  @NotNull
  public final KSerializer<EventLogFeatureMessage> serializer() {
    return new SealedClassSerializer<>("com.squareup.cardreader.EventLogFeatureMessage", Reflection.getOrCreateKotlinClass(EventLogFeatureMessage.class), new KClass[]{Reflection.getOrCreateKotlinClass(EventLogFeatureMessage.InitializeEventLogFeature.class)}, new KSerializer[]{new ug2("com.squareup.cardreader.EventLogFeatureMessage.InitializeEventLogFeature", EventLogFeatureMessage.InitializeEventLogFeature.INSTANCE, new Annotation[0])}, new Annotation[0]);
  }
}
