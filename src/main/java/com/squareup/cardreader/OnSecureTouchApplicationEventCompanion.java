/*
 * Gives access to the kotlinx serializer of
 * SecureTouchFeatureMessage.OnSecureTouchApplicationEvent, returned unchanged from the event
 * class's Companion object.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnSecureTouchApplicationEventCompanion {
   @NotNull
   public final KSerializer<SecureTouchFeatureMessage.OnSecureTouchApplicationEvent> serializer() {
      return SecureTouchFeatureMessage.OnSecureTouchApplicationEvent.Companion.serializer();
   }
}
