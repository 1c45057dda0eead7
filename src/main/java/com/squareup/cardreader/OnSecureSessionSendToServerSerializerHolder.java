/*
 * Supplies the kotlinx.serialization serializer for the OnSecureSessionSendToServer secure session
 * output, fetched from that class's companion object on each call.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnSecureSessionSendToServerSerializerHolder {
   @NotNull
   public final KSerializer<SecureSessionFeatureOutput.OnSecureSessionSendToServer> serializer() {
      // Returns the plugin's shared serializer on every call.
      return SecureSessionFeatureOutput.OnSecureSessionSendToServer.Companion.serializer();
   }
}
