/*
 * Supplies the kotlinx serializer for SecureSessionFeatureMessage.ProcessServerMessage by
 * returning the one that class's companion object provides.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProcessServerMessageSerializerProvider {
   @NotNull
   public final KSerializer<SecureSessionFeatureMessage.ProcessServerMessage> serializer() {
      return SecureSessionFeatureMessage.ProcessServerMessage.Companion.serializer();
   }
}
