/*
 * Supplies the kotlinx serializer for BleBackendMessage.OnMtuReceived by returning the one its
 * companion object provides.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnMtuReceivedSerializerProvider {
   @NotNull
   public final KSerializer<BleBackendMessage.OnMtuReceived> serializer() {
      return BleBackendMessage.OnMtuReceived.Companion.serializer();
   }
}
