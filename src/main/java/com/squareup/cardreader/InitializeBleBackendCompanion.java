/*
 * Exposes the serializer of BleBackendMessage.InitializeBleBackend by forwarding the serializer()
 * call to that type's Companion object.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class InitializeBleBackendCompanion {

  @NotNull
  public final KSerializer<BleBackendMessage.InitializeBleBackend> serializer() {
    return BleBackendMessage.InitializeBleBackend.Companion.serializer();
  }
}
