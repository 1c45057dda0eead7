/*
 * Supplies the kotlinx serializer for HceCardReaderFeatureInput.CancelHce by returning the one its
 * companion object provides.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CancelHceSerializerProvider {
   @NotNull
   public final KSerializer<HceCardReaderFeatureInput.CancelHce> serializer() {
      return HceCardReaderFeatureInput.CancelHce.Companion.serializer();
   }
}
