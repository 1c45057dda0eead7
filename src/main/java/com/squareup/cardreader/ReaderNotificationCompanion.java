/*
 * Returns the kotlinx serializer for SystemFeatureOutput.ReaderNotification as provided by that
 * class's Companion, with no extra handling.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReaderNotificationCompanion {
   @NotNull
   public final KSerializer<SystemFeatureOutput.ReaderNotification> serializer() {
      return SystemFeatureOutput.ReaderNotification.Companion.serializer();
   }
}
