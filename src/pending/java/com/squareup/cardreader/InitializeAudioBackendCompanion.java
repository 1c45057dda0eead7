package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class InitializeAudioBackendCompanion {

  /**
   * Returns the static delegate field of InitializeAudioBackendSerializer, not an instance field.
   */
  @NotNull
  public final KSerializer<AudioBackendMessage.InitializeAudioBackend> serializer() {
    return InitializeAudioBackendSerializer.delegate;
  }
}
