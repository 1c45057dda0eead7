/*
 * Returns the kotlinx serializer for HceCardReaderFeatureInput.StartHce, taken as it is from that
 * input type's Companion object.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StartHceCompanion {
   @NotNull
   public final KSerializer<HceCardReaderFeatureInput.StartHce> serializer() {
      return HceCardReaderFeatureInput.StartHce.Companion.serializer();
   }
}
