/*
 * Hands out the serializer for BleBackendMessage.OnDataReceived, delegating to its companion
 * object's serializer() without caching or wrapping it.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnDataReceivedSerializerProvider {
  @NotNull
  public final KSerializer<BleBackendMessage.OnDataReceived> serializer() {
    return BleBackendMessage.OnDataReceived.Companion.serializer();
  }
}
