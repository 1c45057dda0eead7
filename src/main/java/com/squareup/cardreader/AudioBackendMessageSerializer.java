/*
 * Builds a kotlinx.serialization SealedClassSerializer for AudioBackendMessage that pairs each of
 * its five listed subclasses with the serializer at the same array position.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

/** Builds the polymorphic serializer for the sealed {@link AudioBackendMessage} hierarchy. */
public final class AudioBackendMessageSerializer {
  /**
   * This is a stateless shared instance. Each serializer() call builds a new sealed serializer.
   */
  public static final AudioBackendMessageSerializer INSTANCE = new AudioBackendMessageSerializer();

  @NotNull
  public final KSerializer<AudioBackendMessage> serializer() {
    KClass lcr_data_models_release = Reflection.getOrCreateKotlinClass(AudioBackendMessage.class);
    Annotation[] annotationArray = new Annotation[0];
    // The first argument is the serial name of the sealed descriptor. Encoded data may depend on
    // it, so renaming the Kotlin class does not change it. The trailing empty array means the base
    // class carries no serial annotations.
    return new SealedClassSerializer(
        "com.squareup.cardreader.AudioBackendMessage",
        lcr_data_models_release,
        new KClass[] {
          Reflection.getOrCreateKotlinClass(
              AudioBackendMessage.AudioReaderFeatureInitialized.class),
          Reflection.getOrCreateKotlinClass(AudioBackendMessage.DecodeR4Packet.class),
          Reflection.getOrCreateKotlinClass(AudioBackendMessage.FeedSamples.class),
          Reflection.getOrCreateKotlinClass(AudioBackendMessage.InitializeAudioBackend.class),
          Reflection.getOrCreateKotlinClass(AudioBackendMessage.SetLegacyReaderType.class)
        },
        new KSerializer[] {
          new ObjectSerializer(
              "com.squareup.cardreader.AudioBackendMessage.AudioReaderFeatureInitialized",
              AudioBackendMessage.AudioReaderFeatureInitialized.INSTANCE,
              annotationArray),
          AudioBackendMessage.DecodeR4Packet.Companion.serializer(),
          AudioBackendMessage.FeedSamples.Companion.serializer(),
          AudioBackendMessage.InitializeAudioBackend.Companion.serializer(),
          AudioBackendMessage.SetLegacyReaderType.Companion.serializer()},
        new Annotation[0]);
  }
}
