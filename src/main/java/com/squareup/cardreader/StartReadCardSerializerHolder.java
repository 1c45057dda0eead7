/*
 * Returns the kotlinx.serialization serializer for SimpleCardReadFeatureMessage.StartReadCard by
 * delegating to that class's companion object.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StartReadCardSerializerHolder {
   @NotNull
   public final KSerializer<SimpleCardReadFeatureMessage.StartReadCard> serializer() {
      return SimpleCardReadFeatureMessage.StartReadCard.Companion.serializer();
   }
}
