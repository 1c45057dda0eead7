/*
 * Exposes the kotlinx serializer of EcrFeatureMessage.EcrExtractPan by returning the one that
 * type's own Companion provides.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EcrExtractPanCompanion {
   @NotNull
   public final KSerializer<EcrFeatureMessage.EcrExtractPan> serializer() {
      return EcrFeatureMessage.EcrExtractPan.Companion.serializer();
   }
}
