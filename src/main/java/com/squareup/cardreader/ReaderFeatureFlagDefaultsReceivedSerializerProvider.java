/*
 * Supplies the kotlinx serializer for SystemFeatureOutput.ReaderFeatureFlagDefaultsReceived by
 * returning the one that class's companion object provides.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderFeatureFlagDefaultsReceivedSerializerProvider {
   @NotNull
   public final KSerializer<SystemFeatureOutput.ReaderFeatureFlagDefaultsReceived> serializer() {
      return SystemFeatureOutput.ReaderFeatureFlagDefaultsReceived.Companion.serializer();
   }
}
