/*
 * Gives out the serializer for SystemFeatureOutput.ReaderCapabilitiesReceived by forwarding
 * serializer() to that nested type's Companion, holding no state itself.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderCapabilitiesReceivedCompanion {

  @NotNull
  public final KSerializer<SystemFeatureOutput.ReaderCapabilitiesReceived> serializer() {
    return SystemFeatureOutput.ReaderCapabilitiesReceived.Companion.serializer();
  }
}
