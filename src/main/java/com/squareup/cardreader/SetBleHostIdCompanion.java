/*
 * Supplies the kotlinx serializer of SystemFeatureMessage.SetBleHostId, delegating entirely to the
 * Companion of that message class.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SetBleHostIdCompanion {
   @NotNull
   public final KSerializer<SystemFeatureMessage.SetBleHostId> serializer() {
      return SystemFeatureMessage.SetBleHostId.Companion.serializer();
   }
}
