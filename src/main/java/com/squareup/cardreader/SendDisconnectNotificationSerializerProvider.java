/*
 * Supplies the kotlinx serializer for SystemFeatureMessage.SendDisconnectNotification by returning
 * the one that class's companion object provides.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SendDisconnectNotificationSerializerProvider {
   @NotNull
   public final KSerializer<SystemFeatureMessage.SendDisconnectNotification> serializer() {
      return SystemFeatureMessage.SendDisconnectNotification.Companion.serializer();
   }
}
