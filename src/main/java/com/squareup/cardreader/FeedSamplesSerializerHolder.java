/*
 * Exposes the kotlinx.serialization serializer for AudioBackendMessage.FeedSamples by delegating
 * to that class's companion object.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FeedSamplesSerializerHolder {
   @NotNull
   public final KSerializer<AudioBackendMessage.FeedSamples> serializer() {
      return AudioBackendMessage.FeedSamples.Companion.serializer();
   }
}
