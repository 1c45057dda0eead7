/*
 * Exposes the serializer of AudioBackendMessage.InitializeAudioBackend through an instance method
 * that delegates to its Companion, with no state of its own.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class InitializeAudioBackendCompanion {

  /**
   * Returns the plugin's serializer.
   */
  @NotNull
  public final KSerializer<AudioBackendMessage.InitializeAudioBackend> serializer() {
    return AudioBackendMessage.InitializeAudioBackend.Companion.serializer();
  }
}
